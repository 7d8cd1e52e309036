/*
 * Wraps one boolean written as field 1; BooleanOption, BooleanResult, BooleanSetting and
 * BooleanValue share this layout and differ only in their TypedParcelCreator number.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlag extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<BooleanFlag> CREATOR = new TypedParcelCreator(3);
    public final boolean flag;

    public BooleanFlag(boolean flag) {
        this.flag = flag;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, flag);
    }
}
