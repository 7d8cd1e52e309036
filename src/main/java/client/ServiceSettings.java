/*
 * Parcelable record of stored service state: one string, four ints, nine booleans and an array of
 * nested ServiceSettings. All are final and set once in the constructor. writeToParcel forwards
 * every field to the base class's writeFields, each preceded by its field id. CREATOR supplies the
 * reading side that Parcelable requires.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceSettings extends parcelable.ParcelableBase {
    public static final Parcelable.Creator<ServiceSettings> CREATOR = new fido.parcel.SwitchParcelCreator(27);
    public final String lastEmail;
    public final int chimeraVersion, animationDurationMs, duration, shapeId;
    public final boolean showShortcutsAfterInitialLaunch, showWhatsNewForUpgrade, requireFirstRun, hasSeenTermsOfService, hasSeenGuidedFlow,
            termsOfServiceAccepted, didFinishAdding, didAcceptTerms, needsHistoryRefresh;
    public final ServiceSettings[] accountStates;

    /**
     * Parameters arrive in the same order as the fields are written, so zero-based position n maps
     * to field id n + 2. For example, lastEmail is id 2, accountStates (position 6) is id 8, and
     * needsHistoryRefresh (position 14) is id 16.
     */
    public ServiceSettings(String lastEmail, int chimeraVersion, int animationDurationMs, boolean showShortcutsAfterInitialLaunch, int duration,
            int shapeId, ServiceSettings[] accountStates, boolean showWhatsNewForUpgrade, boolean requireFirstRun, boolean hasSeenTermsOfService,
            boolean hasSeenGuidedFlow, boolean termsOfServiceAccepted, boolean didFinishAdding, boolean didAcceptTerms, boolean needsHistoryRefresh) {
        this.lastEmail = lastEmail;
        this.chimeraVersion = chimeraVersion;
        this.animationDurationMs = animationDurationMs;
        this.showShortcutsAfterInitialLaunch = showShortcutsAfterInitialLaunch;
        this.duration = duration;
        this.shapeId = shapeId;
        this.accountStates = accountStates;
        this.showWhatsNewForUpgrade = showWhatsNewForUpgrade;
        this.requireFirstRun = requireFirstRun;
        this.hasSeenTermsOfService = hasSeenTermsOfService;
        this.hasSeenGuidedFlow = hasSeenGuidedFlow;
        this.termsOfServiceAccepted = termsOfServiceAccepted;
        this.didFinishAdding = didFinishAdding;
        this.didAcceptTerms = didAcceptTerms;
        this.needsHistoryRefresh = needsHistoryRefresh;
    }

    /**
     * Ids run from 2 to 16 with no gaps, unlike the sibling classes whose ids start at 1. Changing
     * an id, or swapping two id/value pairs, changes which value the parcel holds under each id.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        writeFields(parcel, flags, 2, lastEmail, 3, chimeraVersion, 4, animationDurationMs, 5, showShortcutsAfterInitialLaunch, 6, duration, 7,
                shapeId, 8, accountStates, 9, showWhatsNewForUpgrade, 10, requireFirstRun, 11, hasSeenTermsOfService, 12, hasSeenGuidedFlow, 13,
                termsOfServiceAccepted, 14, didFinishAdding, 15, didAcceptTerms, 16, needsHistoryRefresh);
    }
}
