/*
 * Bundles eleven values in final fields: party and user entities, a byte array, two lists, boxed
 * numbers, criteria, token binding info, a string and extensions. None of it is parcelled here.
 */
package fido.parcel;

import java.util.List;

public final class CreationOptions {
    public final PartyEntity party;
    public final UserEntity user;
    public final byte[] bytes;
    /**
     * Each AnimatedDrawable in this list parcels itself as fields 2 and 3.
     */
    public final List<AnimatedDrawable> parameters;
    /**
     * doubleValue and intValue are boxed, so either can hold null.
     */
    public final Double doubleValue;
    public final List<CredentialDescriptor> descriptors;
    public final CreationCriteria criteria;
    public final Integer intValue;
    public final TokenBindingInfo tokenBinding;
    public final String text;
    public final Extensions extensions;

    /**
     * The argument order matches the field order exactly, so callers that pass arguments by
     * position must keep to it.
     */
    public CreationOptions(PartyEntity party, UserEntity user, byte[] bytes, List<AnimatedDrawable> parameters, Double doubleValue,
            List<CredentialDescriptor> descriptors, CreationCriteria criteria, Integer intValue, TokenBindingInfo tokenBinding, String text,
            Extensions extensions) {
        this.party = party;
        this.user = user;
        this.bytes = bytes;
        this.parameters = parameters;
        this.doubleValue = doubleValue;
        this.descriptors = descriptors;
        this.criteria = criteria;
        this.intValue = intValue;
        this.tokenBinding = tokenBinding;
        this.text = text;
        this.extensions = extensions;
    }
}
