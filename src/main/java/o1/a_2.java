/*
 * Parcelable holding one string. writeToParcel writes it as a plain Parcel string, and CREATOR
 * reads it back the same way, without the object frame that ParcelableBase.writeFields builds.
 */
package o1;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel parcel) {
            return new a_2(parcel.readString());
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
    public final String value;

    public a_2(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
