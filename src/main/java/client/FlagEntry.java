/*
 * Immutable set of three independent booleans for login, account selection and consent, each fixed
 * at construction.
 */
package client;

public final class FlagEntry {
    public final boolean loginRequired, accountSelectionRequired, consentRequired;

    public FlagEntry(boolean loginRequired, boolean accountSelectionRequired, boolean consentRequired) {
        this.loginRequired = loginRequired;
        this.accountSelectionRequired = accountSelectionRequired;
        this.consentRequired = consentRequired;
    }
}
