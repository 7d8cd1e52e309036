/*
 * Parcelable channel-ID record of an int and two strings, written under field ids 2 to 4;
 * typeFromValue maps a number to its ChannelIdValueType.
 */
package u2f;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

public final class ChannelIdValueEntry extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<ChannelIdValueEntry> CREATOR = new fido.parcel.SwitchParcelCreator(12);
    public final int isPrivate;
    public final String cid, idHash;

    public ChannelIdValueEntry(int isPrivate, String cid, String idHash) {
        this.isPrivate = isPrivate;
        this.cid = cid;
        this.idHash = idHash;
    }

    public static ChannelIdValueType typeFromValue(int value) throws ChannelIdValue.UnsupportedChannelIdValueTypeException {
        // Linear scan of the three constants: 2 gives OBJECT, while 3 or -1 throws
        // UnsupportedChannelIdValueTypeException with the number as its message.
        for (ChannelIdValueType type : ChannelIdValueType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        throw new ChannelIdValue.UnsupportedChannelIdValueTypeException(String.valueOf(value));
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 2, isPrivate, 3, cid, 4, idHash);
    }
}
