/*
 * Immutable holder of two integers and an Intent, all set at construction.
 */
package actions;

public final class ActionRequest {
    public final int field1, field2;
    public final android.content.Intent intent;

    public ActionRequest(int field1, int field2, android.content.Intent intent) {
        this.field1 = field1;
        this.field2 = field2;
        this.intent = intent;
    }
}
