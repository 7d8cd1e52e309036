/*
 * Wraps one long so it can cross a Parcel. writeToParcel frames the value as field 1 inside an
 * object header, and CREATOR (TypedParcelCreator type 2) reads field 1 back. Equality and hashing
 * both depend only on that long.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongValue extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<LongValue> CREATOR = new TypedParcelCreator(2);
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof LongValue)) {
            return false;
        }
        return this.value == ((LongValue) obj).value;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override // parcelable.ParcelableBase
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = writer.ParcelWriter.beginObjectHeader(20293, parcel);
        // The size argument 8 equals the byte count of the long written next.
        writer.ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.value);
        writer.ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
