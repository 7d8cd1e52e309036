/*
 * Parcelable carrying ten extension values, one per field. writeToParcel passes them to
 * writeFields as tag and value pairs numbered 2 through 11 in declaration order, with no tag 1.
 * CREATOR is a TypedParcelCreator built with 24.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class Extensions extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<Extensions> CREATOR = new TypedParcelCreator(24);
    public final PrimaryExtension primary;
    public final SecondaryExtension secondary;
    public final BooleanOption option;
    public final BooleanValue value;
    public final LongValue number;
    public final BooleanFlag flag;
    public final AuxiliaryExtension auxiliary;
    public final StringValue text;
    public final BooleanSetting setting;
    public final ByteArraysValue arrays;

    /**
     * Each argument is stored as passed, with no null checks and no copies.
     */
    public Extensions(PrimaryExtension primary, SecondaryExtension secondary, BooleanOption option, BooleanValue value, LongValue number,
            BooleanFlag flag, AuxiliaryExtension auxiliary, StringValue text, BooleanSetting setting, ByteArraysValue arrays) {
        this.primary = primary;
        this.secondary = secondary;
        this.option = option;
        this.value = value;
        this.number = number;
        this.flag = flag;
        this.auxiliary = auxiliary;
        this.text = text;
        this.setting = setting;
        this.arrays = arrays;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Tags start at 2, so the primary extension goes out under tag 2 and the array values
        // under 11.
        writeFields(parcel, flags, 2, primary, 3, secondary, 4, option, 5, value, 6, number, 7, flag, 8, auxiliary, 9, text, 10, setting, 11, arrays);
    }
}
