/*
 * Wraps one boolean written as field 1, the same layout as BooleanFlag; only its
 * TypedParcelCreator number, 18, differs.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanOption extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<BooleanOption> CREATOR = new TypedParcelCreator(18);
    public final boolean flag;

    public BooleanOption(boolean flag) {
        this.flag = flag;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, flag);
    }
}
