/*
 * Plain holder, not parcelable itself, of request options: bytes, boxed numbers that may be null,
 * two strings, descriptors, token binding and extensions. The constructor takes its parameters in
 * a different order from the fields, with second coming after tokenBinding, so positional callers
 * must follow the constructor.
 */
package fido.parcel;

import java.util.List;

public final class RequestOptions {
    public final byte[] bytes;
    public final Double doubleValue;
    public final String first, second;
    public final List<CredentialDescriptor> descriptors;
    public final Integer intValue;
    public final TokenBindingInfo tokenBinding;
    public final Extensions extensions;
    public final Long longValue;

    public RequestOptions(byte[] bytes, Double doubleValue, String first, List<CredentialDescriptor> descriptors, Integer intValue,
            TokenBindingInfo tokenBinding, String second, Extensions extensions, Long longValue) {
        this.bytes = bytes;
        this.doubleValue = doubleValue;
        this.first = first;
        this.descriptors = descriptors;
        this.intValue = intValue;
        this.tokenBinding = tokenBinding;
        this.second = second;
        this.extensions = extensions;
        this.longValue = longValue;
    }
}
