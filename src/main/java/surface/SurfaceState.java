/*
 * Immutable record of surface flags, a locale identifier, a density and a height. It is written to
 * a Parcel as field-id/value pairs through ParcelableBase.writeFields, and its CREATOR comes from
 * SwitchParcelCreator.
 */
package surface;

import android.os.Parcel;
import android.os.Parcelable;

public final class SurfaceState extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<SurfaceState> CREATOR = new fido.parcel.SwitchParcelCreator(10);
    public final boolean x, y, width, touchSupport, storageSupport, textSupport;
    public final String localeIdentifier;
    public final float screenDensity;
    public final int height;

    public SurfaceState(boolean x, boolean y, String localeIdentifier, boolean width, float screenDensity, int height, boolean touchSupport,
            boolean storageSupport, boolean textSupport) {
        this.x = x;
        this.y = y;
        this.localeIdentifier = localeIdentifier;
        this.width = width;
        this.screenDensity = screenDensity;
        this.height = height;
        this.touchSupport = touchSupport;
        this.storageSupport = storageSupport;
        this.textSupport = textSupport;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Ids 2 to 10 follow the constructor's parameter order, not the order the fields are
        // declared in, so localeIdentifier is id 4 and screenDensity is id 6.
        writeFields(parcel, flags, 2, x, 3, y, 4, localeIdentifier, 5, width, 6, screenDensity, 7, height, 8, touchSupport, 9, storageSupport, 10,
                textSupport);
    }
}
