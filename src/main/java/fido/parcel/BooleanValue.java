/*
 * Wraps one boolean written as field 1, the same layout as BooleanFlag; only its
 * TypedParcelCreator number, 1, differs.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanValue extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<BooleanValue> CREATOR = new TypedParcelCreator(1);
    public final boolean flag;

    public BooleanValue(boolean flag) {
        this.flag = flag;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, flag);
    }
}
