/*
 * Parcelable with no fields: writeFields gets just the parcel and flags, and CREATOR comes from
 * emptyCreator.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrimaryExtension extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<PrimaryExtension> CREATOR = emptyCreator(PrimaryExtension::new, PrimaryExtension[]::new);

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags);
    }
}
