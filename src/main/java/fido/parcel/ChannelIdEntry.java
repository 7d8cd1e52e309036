/*
 * Groups a ChannelEntryValue, a Uri and a byte array in final fields, the same shape as
 * AppIdEntry.
 */
package fido.parcel;

import android.net.Uri;

public final class ChannelIdEntry {
    public final ChannelEntryValue value;
    public final Uri uri;
    public final byte[] bytes;

    public ChannelIdEntry(ChannelEntryValue value, Uri uri, byte[] bytes) {
        this.value = value;
        this.uri = uri;
        this.bytes = bytes;
    }
}
