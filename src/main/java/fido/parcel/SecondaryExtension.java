/*
 * Parcelable without fields: writeToParcel forwards only parcel and flags to writeFields, and
 * CREATOR is built by emptyCreator.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecondaryExtension extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<SecondaryExtension> CREATOR = emptyCreator(SecondaryExtension::new, SecondaryExtension[]::new);

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags);
    }
}
