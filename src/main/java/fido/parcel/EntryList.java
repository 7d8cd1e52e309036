/*
 * Wraps a list of IndexedEntry objects, written as a single value under field 1.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class EntryList extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<EntryList> CREATOR = new TypedParcelCreator(20);
    public final List<IndexedEntry> entries;

    /**
     * Keeps the caller's list by reference, so later changes to it are what gets written.
     */
    public EntryList(List<IndexedEntry> entries) {
        this.entries = entries;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, entries);
    }
}
