/*
 * Holds three strings and a byte array. writeToParcel puts the bytes first, under tag 2, then the
 * strings under tags 3 to 5, and CREATOR is built with 14.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserEntity extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<UserEntity> CREATOR = new TypedParcelCreator(14);
    public final String first, second, third;
    public final byte[] bytes;

    public UserEntity(String first, String second, String third, byte[] bytes) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.bytes = bytes;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 2, bytes, 3, first, 4, second, 5, third);
    }
}
