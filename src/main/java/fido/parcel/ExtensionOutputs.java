/*
 * Parcelable bundling four extension results. writeToParcel hands writeFields each field preceded
 * by an integer tag, 1 to 4 in declaration order, and CREATOR is a TypedParcelCreator built with
 * 23.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtensionOutputs extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<ExtensionOutputs> CREATOR = new TypedParcelCreator(23);
    public final EntryList entries;
    public final BytePair pair;
    public final BooleanResult result;
    public final FlaggedBytes flagged;

    public ExtensionOutputs(EntryList entries, BytePair pair, BooleanResult result, FlaggedBytes flagged) {
        this.entries = entries;
        this.pair = pair;
        this.result = result;
        this.flagged = flagged;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, entries, 2, pair, 3, result, 4, flagged);
    }
}
