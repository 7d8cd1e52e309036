/*
 * Pairs a gms Status with a FeatureFlags instance, which is kept in the field named version.
 */
package location;

public final class StatusResult {
    public final com.google.android.gms.common.api.Status status;
    public final FeatureFlags version;

    public StatusResult(com.google.android.gms.common.api.Status status, FeatureFlags version) {
        this.status = status;
        this.version = version;
    }
}
