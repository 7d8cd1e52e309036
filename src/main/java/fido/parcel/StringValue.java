/*
 * Parcelable wrapping one string, written under tag 1. CREATOR is a TypedParcelCreator built with
 * 5.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringValue extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<StringValue> CREATOR = new TypedParcelCreator(5);
    public final String text;

    public StringValue(String text) {
        this.text = text;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, text);
    }
}
