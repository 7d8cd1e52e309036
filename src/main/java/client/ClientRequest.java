/*
 * Immutable request record of 26 final fields, each assigned from the constructor parameter of the
 * same name. The fields comprise ints, longs, Bundles, string lists, flags and strings, plus a
 * TokenEntry, a Location and the calling app's KeyNamePair. Nothing is checked on the way in, so
 * any reference field may hold null.
 */
package client;

import android.location.Location;
import android.os.Bundle;
import java.util.List;

public final class ClientRequest {
    public final int clientVersionCode, decryptTime, decryptTimeUtc, version, clientType, savePolicy;
    public final long startTime, loginHintTimeCutoff;
    public final Bundle authExtras, venueDetails, eventLog;
    public final List<String> authList, hints, deleteCookies;
    public final boolean additionalAccountParameters, forcePath, authRequired;
    public final String authPlaylist, authPrompt, antiLinkNonce, nonce, query, callingPkg;
    public final TokenEntry idToken;
    public final Location location;
    public final KeyNamePair callingApp;

    /**
     * Parameters come in a mixed order that differs from the type grouping of the fields above, so
     * callers must follow this sequence. Same-typed values such as nonce and antiLinkNonce, or
     * decryptTime and decryptTimeUtc, can be swapped without a compile error and land in the wrong
     * fields.
     */
    public ClientRequest(int clientVersionCode, long startTime, Bundle authExtras, int decryptTime, List<String> authList,
            boolean additionalAccountParameters, int decryptTimeUtc, boolean forcePath, String authPlaylist, TokenEntry idToken, Location location,
            String authPrompt, Bundle venueDetails, Bundle eventLog, List<String> hints, String antiLinkNonce, String nonce, boolean authRequired,
            KeyNamePair callingApp, int version, String query, List<String> deleteCookies, int clientType, String callingPkg, int savePolicy,
            long loginHintTimeCutoff) {
        this.clientVersionCode = clientVersionCode;
        this.startTime = startTime;
        this.authExtras = authExtras;
        this.decryptTime = decryptTime;
        this.authList = authList;
        this.additionalAccountParameters = additionalAccountParameters;
        this.decryptTimeUtc = decryptTimeUtc;
        this.forcePath = forcePath;
        this.authPlaylist = authPlaylist;
        this.idToken = idToken;
        this.location = location;
        this.authPrompt = authPrompt;
        this.venueDetails = venueDetails;
        this.eventLog = eventLog;
        this.hints = hints;
        this.antiLinkNonce = antiLinkNonce;
        this.nonce = nonce;
        this.authRequired = authRequired;
        this.callingApp = callingApp;
        this.version = version;
        this.query = query;
        this.deleteCookies = deleteCookies;
        this.clientType = clientType;
        this.callingPkg = callingPkg;
        this.savePolicy = savePolicy;
        this.loginHintTimeCutoff = loginHintTimeCutoff;
    }
}
