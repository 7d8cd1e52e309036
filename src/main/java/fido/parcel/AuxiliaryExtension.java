/*
 * Parcelable with no fields: it writes no id/value pairs, and emptyCreator is given its
 * no-argument and array constructors.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuxiliaryExtension extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<AuxiliaryExtension> CREATOR = emptyCreator(AuxiliaryExtension::new, AuxiliaryExtension[]::new);

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags);
    }
}
