/*
 * Holds three strings, which are written to the parcel under tags 2, 3 and 4 in field order, with
 * no tag 1. CREATOR is a TypedParcelCreator built with 12.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class PartyEntity extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<PartyEntity> CREATOR = new TypedParcelCreator(12);
    public final String first, second, third;

    public PartyEntity(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 2, first, 3, second, 4, third);
    }
}
