/*
 * Immutable record with all final fields set by its one constructor. Besides strings, longs and a
 * boolean, it links one SessionInfo and three EventEntry objects, stored as the references passed
 * in.
 */
package records;

public final class ConsentRecord {
    public final String field2, field3;
    public final SessionInfo session;
    public final long field5;
    public final boolean field6;
    public final String field7;
    public final EventEntry eventEntry;
    public final long field9;
    public final EventEntry eventEntry2;
    public final long field11;
    public final EventEntry eventEntry3;

    /**
     * The three EventEntry arguments share a type, so only their order decides which becomes
     * eventEntry, eventEntry2 or eventEntry3.
     */
    public ConsentRecord(String field2, String field3, SessionInfo session, long field5, boolean field6,
            String field7, EventEntry eventEntry, long field9, EventEntry eventEntry2, long field11,
            EventEntry eventEntry3) {
        this.field2 = field2;
        this.field3 = field3;
        this.session = session;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.eventEntry = eventEntry;
        this.field9 = field9;
        this.eventEntry2 = eventEntry2;
        this.field11 = field11;
        this.eventEntry3 = eventEntry3;
    }
}
