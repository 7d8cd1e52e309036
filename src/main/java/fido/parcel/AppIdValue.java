/*
 * Parcelable with no fields: writeFields gets no id/value pairs, and the creator comes from
 * emptyCreator.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppIdValue extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<AppIdValue> CREATOR = emptyCreator(AppIdValue::new, AppIdValue[]::new);

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags);
    }
}
