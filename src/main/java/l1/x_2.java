/*
 * Carries one string value across an Android Parcel by writing and reading exactly that single
 * field.
 */
package l1;

import android.os.Parcel;
import android.os.Parcelable;

public final class x_2 extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<x_2> CREATOR = new Parcelable.Creator<x_2>() {
        @Override
        public x_2 createFromParcel(Parcel parcel) {
            // Reads the string from the position where writeToParcel wrote it, so any added field
            // must be written and read in the same order.
            return new x_2(parcel.readString());
        }

        @Override
        public x_2[] newArray(int size) {
            return new x_2[size];
        }
    };
    public final String value;

    public x_2(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
