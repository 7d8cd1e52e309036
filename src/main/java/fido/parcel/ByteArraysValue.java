/*
 * Wraps a two-dimensional byte array, passed to writeFields as a single value for field 1.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArraysValue extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<ByteArraysValue> CREATOR = new TypedParcelCreator(6);
    /**
     * Neither the outer nor the inner arrays are copied; the constructor keeps the caller's
     * reference.
     */
    public final byte[][] arrays;

    public ByteArraysValue(byte[][] arrays) {
        this.arrays = arrays;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, arrays);
    }
}
