/*
 * Parcelable with no fields: writeFields gets no pairs, and emptyCreator receives the no-argument
 * and array constructors.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreationCriteria extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<CreationCriteria> CREATOR = emptyCreator(CreationCriteria::new, CreationCriteria[]::new);

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags);
    }
}
