/*
 * Immutable record of two strings, a MetadataBundle and a long, set once by the constructor. It
 * also exposes a Parcelable.Creator as CREATOR, built by the shared ParcelableCreator with its own
 * kind number.
 */
package records;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class EventEntry {
    public static final Parcelable.Creator<EventEntry> CREATOR = new ParcelableCreator(24);
    public final String field2;
    public final MetadataBundle metadataBundle;
    public final String field4;
    public final long field5;

    public EventEntry(String field2, MetadataBundle metadataBundle, String field4, long field5) {
        this.field2 = field2;
        this.metadataBundle = metadataBundle;
        this.field4 = field4;
        this.field5 = field5;
    }
}
