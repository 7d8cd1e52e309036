/*
 * Wraps one Bundle in a final field and exposes a CREATOR built from the shared ParcelableCreator.
 */
package records;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class MetadataBundle {
    public static final Parcelable.Creator<MetadataBundle> CREATOR = new ParcelableCreator(23);
    public final android.os.Bundle field2;

    public MetadataBundle(android.os.Bundle field2) {
        this.field2 = field2;
    }
}
