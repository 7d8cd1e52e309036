/*
 * Pairs a list of strings and a string with an Android PendingIntent. The list is kept by
 * reference, not copied, so changes the caller makes show through.
 */
package location;

import java.util.ArrayList;

public final class PendingIntentRequest {
    public final ArrayList<String> field1;
    public final android.app.PendingIntent pendingIntent;
    public final String field3;

    public PendingIntentRequest(ArrayList<String> field1, android.app.PendingIntent pendingIntent,
            String field3) {
        this.field1 = field1;
        this.pendingIntent = pendingIntent;
        this.field3 = field3;
    }
}
