/*
 * Immutable action record holding a string id, a long time, a callback descriptor, a parameter
 * Bundle, and the url, mode, from and to strings. All are set once by the constructor.
 */
package client;

import android.os.Bundle;

public final class ActionEntry {
    public final String id, url, mode, from, to;
    public final long time;
    public final CallbackDescriptor descriptor;
    public final Bundle parameters;

    public ActionEntry(String id, long time, CallbackDescriptor descriptor, Bundle parameters, String url, String mode, String from, String to) {
        this.id = id;
        this.time = time;
        this.descriptor = descriptor;
        this.parameters = parameters;
        this.url = url;
        this.mode = mode;
        this.from = from;
        this.to = to;
    }
}
