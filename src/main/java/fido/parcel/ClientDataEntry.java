/*
 * Holds challenge, origin and nonce strings plus a Boolean that may be null, in final fields.
 */
package fido.parcel;

public final class ClientDataEntry {
    public final String challenge, origin, nonce;
    public final Boolean validProp;

    /**
     * validProp is the second argument, between challenge and origin.
     */
    public ClientDataEntry(String challenge, Boolean validProp, String origin, String nonce) {
        this.challenge = challenge;
        this.validProp = validProp;
        this.origin = origin;
        this.nonce = nonce;
    }
}
