/*
 * Carries a string and an Integer that may be null, written as fields 2 and 3. Its creator is a
 * TypedParcelCreator built with 10.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnimatedDrawable extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<AnimatedDrawable> CREATOR = new TypedParcelCreator(10);
    public final String text;
    public final Integer intValue;

    public AnimatedDrawable(String text, Integer intValue) {
        this.text = text;
        this.intValue = intValue;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 2, text, 3, intValue);
    }
}
