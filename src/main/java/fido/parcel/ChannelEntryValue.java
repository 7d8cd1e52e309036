/*
 * Parcelable with no fields, like AppIdValue: it writes no pairs, and its creator is built by
 * emptyCreator from its constructors.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelEntryValue extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<ChannelEntryValue> CREATOR = emptyCreator(ChannelEntryValue::new, ChannelEntryValue[]::new);

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags);
    }
}
