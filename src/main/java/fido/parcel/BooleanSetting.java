/*
 * Wraps one boolean written as field 1, the same layout as BooleanFlag; only its
 * TypedParcelCreator number, 4, differs.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanSetting extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<BooleanSetting> CREATOR = new TypedParcelCreator(4);
    public final boolean flag;

    public BooleanSetting(boolean flag) {
        this.flag = flag;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, flag);
    }
}
