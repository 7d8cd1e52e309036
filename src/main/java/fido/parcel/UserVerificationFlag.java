/*
 * Holds one boolean, userVerificationRequired, which is fixed at construction.
 */
package fido.parcel;

public final class UserVerificationFlag {
    public final boolean userVerificationRequired;

    public UserVerificationFlag(boolean userVerificationRequired) {
        this.userVerificationRequired = userVerificationRequired;
    }
}
