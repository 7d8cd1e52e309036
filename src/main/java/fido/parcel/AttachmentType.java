/*
 * Maps the attachment strings "platform" and "cross-platform" to constants and throws for anything
 * else.
 */
package fido.parcel;

import com.google.android.gms.fido.fido2.api.common.Attachment;

public enum AttachmentType {
    PLATFORM("platform"), CROSS_PLATFORM("cross-platform");

    public final String value;

    AttachmentType(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match; a null argument matches nothing, because equals(null) is false,
     * so it throws.
     */
    public static AttachmentType fromString(String value) throws Attachment.UnsupportedAttachmentException {
        for (AttachmentType c : values()) {
            if (c.value.equals(value)) {
                return c;
            }
        }
        throw new Attachment.UnsupportedAttachmentException(value);
    }
}
