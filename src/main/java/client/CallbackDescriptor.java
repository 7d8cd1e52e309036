/*
 * Parcelable description of a callback target: a uid, a package and a name string, a nested
 * descriptor of the same type, and a binder. writeToParcel hands each field to the base class's
 * writeFields, preceded by a field id running 1 to 5 in declaration order. Any code reading these
 * parcels depends on those ids. CREATOR supplies the reading side that Parcelable requires.
 */
package client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class CallbackDescriptor extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<CallbackDescriptor> CREATOR = new fido.parcel.SwitchParcelCreator(22);
    public final int uid;
    public final String pkg, name;
    public final CallbackDescriptor info;
    public final IBinder service;

    public CallbackDescriptor(int uid, String pkg, String name, CallbackDescriptor info, IBinder service) {
        this.uid = uid;
        this.pkg = pkg;
        this.name = name;
        this.info = info;
        this.service = service;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 1, uid, 2, pkg, 3, name, 4, info, 5, service);
    }
}
