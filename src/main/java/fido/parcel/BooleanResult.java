/*
 * Wraps one boolean written as field 1, the same layout as BooleanFlag; only its
 * TypedParcelCreator number, 25, differs.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanResult extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<BooleanResult> CREATOR = new TypedParcelCreator(25);
    public final boolean flag;

    public BooleanResult(boolean flag) {
        this.flag = flag;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, flag);
    }
}
