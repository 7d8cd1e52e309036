/*
 * Gathers three strings, a byte array, and attestation, assertion, error and extension output
 * objects in final fields. It does not extend the parcelable base.
 */
package fido.parcel;

public final class CredentialResult {
    public final String first, second, third;
    public final byte[] bytes;
    public final AttestationResponseData attestation;
    public final AssertionResponseData assertion;
    public final ErrorResponseData error;
    public final ExtensionOutputs outputs;

    /**
     * third is the last argument even though it is declared with first and second, and bytes comes
     * third; positional callers must follow this order.
     */
    public CredentialResult(String first, String second, byte[] bytes, AttestationResponseData attestation, AssertionResponseData assertion,
            ErrorResponseData error, ExtensionOutputs outputs, String third) {
        this.first = first;
        this.second = second;
        this.bytes = bytes;
        this.attestation = attestation;
        this.assertion = assertion;
        this.error = error;
        this.outputs = outputs;
        this.third = third;
    }
}
