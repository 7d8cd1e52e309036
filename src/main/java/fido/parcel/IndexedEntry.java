/*
 * Holds an int and two shorts, which are written to the parcel under tags 1, 2 and 3 in field
 * order. CREATOR is a TypedParcelCreator built with 22.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedEntry extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<IndexedEntry> CREATOR = new TypedParcelCreator(22);
    public final int value;
    public final short first, second;

    public IndexedEntry(int value, short first, short second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, value, 2, first, 3, second);
    }
}
