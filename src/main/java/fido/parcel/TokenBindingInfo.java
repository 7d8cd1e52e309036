/*
 * Holds two strings, written under tags 2 and 3 with no tag 1. CREATOR is a TypedParcelCreator
 * built with 17.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenBindingInfo extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<TokenBindingInfo> CREATOR = new TypedParcelCreator(17);
    public final String first, second;

    public TokenBindingInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 2, first, 3, second);
    }
}
