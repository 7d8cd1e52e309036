/*
 * Parcelable with no fields: writeToParcel passes writeFields only the parcel and flags, and
 * CREATOR builds instances through emptyCreator.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorResponseData extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<ErrorResponseData> CREATOR = emptyCreator(ErrorResponseData::new, ErrorResponseData[]::new);

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags);
    }
}
