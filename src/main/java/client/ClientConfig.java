/*
 * Immutable record of client configuration values, all assigned once by its single constructor in
 * parameter order. It holds seven strings, an Intent, an IBinder and a boolean. It also exposes a
 * static CREATOR typed as a Parcelable.Creator for this class, built by ParcelableCreator from a
 * fixed argument.
 */
package client;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class ClientConfig {
    public static final Parcelable.Creator<ClientConfig> CREATOR = new ParcelableCreator(2);
    public final String field2, field3, field4, field5, field6, field7, field8;
    public final android.content.Intent intent;
    public final android.os.IBinder binder;
    public final boolean field11;

    public ClientConfig(String field2, String field3, String field4, String field5, String field6,
            String field7, String field8, android.content.Intent intent, android.os.IBinder binder,
            boolean field11) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.intent = intent;
        this.binder = binder;
        this.field11 = field11;
    }
}
