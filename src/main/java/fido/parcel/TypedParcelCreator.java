/*
 * Rebuilds FIDO option, request, response and extension objects from a Parcel, choosing one of
 * thirty result classes by the number given at construction. Most numbers read a framed object:
 * validateObjectHeader yields an end position, then a loop reads int headers whose low 16 bits
 * name a field. Known fields go to ParcelReader helpers, other fields are skipped, and the
 * collected locals feed the result constructor. Numbers 0, 13, 15, 16, 19 and 21 instead read a
 * bare string and map it through that class's fromString lookup. newArray uses the same numbering,
 * so the two switches must stay in step.
 */
package fido.parcel;

import parcelutil.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.zzax;

import java.util.ArrayList;

/**
 * Declared with the raw Parcelable.Creator type, so createFromParcel returns Object and callers
 * learn the concrete class only through the type number.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both methods; LongValue.CREATOR, for example, passes 2.
     * Any value outside 0 to 28, negative ones included, reaches the default branches.
     */
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep their initial null, false or 0. A field that appears
        // twice keeps its last value, because each read simply overwrites the local.
        switch (this.type) {
            case 0: {
                // String-mapped kinds have no object header: the value is a plain string read at
                // the current position.
                String value = parcel.readString();
                try {
                    return AttachmentType.fromString(value);
                } catch (Attachment.UnsupportedAttachmentException e) {
                    // An unrecognized string aborts unmarshalling with an unchecked exception,
                    // since createFromParcel cannot declare the checked lookup exception.
                    throw new RuntimeException(e);
                }
            }
            case 1: {
                // The returned end bounds the loop below. Every branch must consume its whole
                // field so that dataPosition advances; a branch that read nothing would keep the
                // loop from ending.
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                // The position is re-read on each pass, so fields may arrive in any order and are
                // matched by number rather than by place.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Masking keeps the low 16 bits as the field number: a header of 0x00040001
                    // masks to 1 and is read as the boolean, while any other number is skipped.
                    if ((65535 & header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // When field 1 never appears, the flag stays false.
                return new BooleanValue(flag);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Defaults to 0 when field 1 is missing. LongValue.writeToParcel writes its value
                // as field 1, so a round trip restores it.
                long number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        number = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LongValue(number);
            }
            // Types 3, 4, 18 and 25 share type 1's layout of one boolean in field 1; only the
            // class built differs.
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BooleanFlag(flag);
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BooleanSetting(flag);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // text stays null unless field 1 is present.
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new StringValue(text);
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // arrays stays null if field 1 never appears.
                byte[][] arrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // size is the field's declared byte length. The position just after it is
                        // saved so the read can be realigned once the elements are consumed.
                        int size = ParcelReader.readSize(header, parcel);
                        int dataPosition = parcel.dataPosition();
                        // A zero-length field yields a null array rather than an empty one.
                        if (size == 0) {
                            arrays = null;
                        } else {
                            // The payload is a count followed by that many byte arrays. A negative
                            // count makes the allocation below throw NegativeArraySizeException.
                            int count = parcel.readInt();
                            // Only the outer array is allocated here; each inner slot is filled by
                            // createByteArray in index order.
                            byte[][] read = new byte[count][];
                            for (int index = 0; index < count; index++) {
                                read[index] = parcel.createByteArray();
                            }
                            // Jumps to the end given by the field size, whatever the element reads
                            // consumed, so the next header is read from the right place.
                            parcel.setDataPosition(dataPosition + size);
                            arrays = read;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ByteArraysValue(arrays);
            }
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PartyEntity party = null;
                UserEntity user = null;
                byte[] bytes = null;
                ArrayList parameters = null;
                Double doubleValue = null;
                ArrayList descriptors = null;
                CreationCriteria criteria = null;
                Integer intValue = null;
                TokenBindingInfo tokenBinding = null;
                String text = null;
                Extensions extensions = null;
                // Field numbers 2 to 12 are recognized; field 1 and anything above 12 are skipped.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) (65535 & header)) {
                        case 2:
                            // Nested objects are built by the given CREATOR from their own framed
                            // layout; this class reads the PartyEntity and UserEntity layouts
                            // under types 12 and 14.
                            party = ParcelReader.createParcelable(parcel, header, PartyEntity.CREATOR);
                            break;
                        case 3:
                            user = ParcelReader.createParcelable(parcel, header, UserEntity.CREATOR);
                            break;
                        case 4:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 5:
                            // Field 5 is a typed list whose elements are built by
                            // AnimatedDrawable.CREATOR.
                            parameters = ParcelReader.createTypedList(parcel, header, AnimatedDrawable.CREATOR);
                            break;
                        case 6:
                            // Boxed Double and Integer stay null when their fields are missing, so
                            // absence stays distinguishable from zero.
                            doubleValue = ParcelReader.readDoubleObject(header, parcel);
                            break;
                        case 7:
                            // Descriptor list elements use the CredentialDescriptor layout that
                            // this class reads as type 9.
                            descriptors = ParcelReader.createTypedList(parcel, header, CredentialDescriptor.CREATOR);
                            break;
                        case 8:
                            criteria = ParcelReader.createParcelable(parcel, header, CreationCriteria.CREATOR);
                            break;
                        case 9:
                            intValue = ParcelReader.readIntegerObject(header, parcel);
                            break;
                        case 10:
                            // TokenBindingInfo is the two-string layout read here as type 17, and
                            // Extensions in field 12 is type 24.
                            tokenBinding = ParcelReader.createParcelable(parcel, header, TokenBindingInfo.CREATOR);
                            break;
                        case 11:
                            text = ParcelReader.createString(header, parcel);
                            break;
                        case 12:
                            extensions = ParcelReader.createParcelable(parcel, header, Extensions.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow wire order, fields 2 through 12.
                return new CreationOptions(party, user, bytes, parameters, doubleValue, descriptors, criteria, intValue, tokenBinding, text, extensions);
            }
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                byte[] bytes = null;
                AttestationResponseData attestationResponse = null;
                AssertionResponseData assertionResponse = null;
                ErrorResponseData errorResponse = null;
                ExtensionOutputs outputs = null;
                String thirdText = null;
                // Fields 1 to 8 are read. The attestation, assertion and error responses in fields
                // 4, 5 and 6 are read independently, so the constructor receives whichever of them
                // appeared.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) (65535 & header)) {
                        case 1:
                            firstText = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            secondText = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 4:
                            // AttestationResponseData's layout is read here by the default branch,
                            // and AssertionResponseData's by type 28.
                            attestationResponse = ParcelReader.createParcelable(parcel, header, AttestationResponseData.CREATOR);
                            break;
                        case 5:
                            assertionResponse = ParcelReader.createParcelable(parcel, header, AssertionResponseData.CREATOR);
                            break;
                        case 6:
                            errorResponse = ParcelReader.createParcelable(parcel, header, ErrorResponseData.CREATOR);
                            break;
                        case 7:
                            // ExtensionOutputs uses the four-field layout read here as type 23.
                            outputs = ParcelReader.createParcelable(parcel, header, ExtensionOutputs.CREATOR);
                            break;
                        case 8:
                            thirdText = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow field order 1 to 8.
                return new CredentialResult(firstText, secondText, bytes, attestationResponse, assertionResponse, errorResponse, outputs, thirdText);
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) (65535 & header);
                    if (field == 2) {
                        text = ParcelReader.createString(header, parcel);
                    } else if (field == 3) {
                        bytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Field 4 is a list of Transport entries built by Transport.CREATOR.
                        transports = ParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new CredentialDescriptor(text, bytes, transports);
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                Integer intValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) (65535 & header);
                    if (field == 2) {
                        text = ParcelReader.createString(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // An Integer object that stays null when field 3 is absent.
                        intValue = ParcelReader.readIntegerObject(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AnimatedDrawable(text, intValue);
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                Double doubleValue = null;
                String firstText = null;
                ArrayList descriptors = null;
                Integer intValue = null;
                TokenBindingInfo tokenBinding = null;
                String secondText = null;
                Extensions extensions = null;
                Long longValue = null;
                // Fields 2 to 10 are recognized. Unlike type 7, this layout has no party, user or
                // parameter list, and it adds a Long in field 10.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) (65535 & header)) {
                        case 2:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 3:
                            doubleValue = ParcelReader.readDoubleObject(header, parcel);
                            break;
                        case 4:
                            firstText = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            // Same descriptor list element type as field 7 of type 7.
                            descriptors = ParcelReader.createTypedList(parcel, header, CredentialDescriptor.CREATOR);
                            break;
                        case 6:
                            intValue = ParcelReader.readIntegerObject(header, parcel);
                            break;
                        case 7:
                            tokenBinding = ParcelReader.createParcelable(parcel, header, TokenBindingInfo.CREATOR);
                            break;
                        case 8:
                            secondText = ParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            extensions = ParcelReader.createParcelable(parcel, header, Extensions.CREATOR);
                            break;
                        case 10:
                            // A Long object that stays null when field 10 is absent.
                            longValue = ParcelReader.readLongObject(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow field order 2 to 10.
                return new RequestOptions(bytes, doubleValue, firstText, descriptors, intValue, tokenBinding, secondText, extensions, longValue);
            }
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) (65535 & header);
                    if (field == 2) {
                        firstText = ParcelReader.createString(header, parcel);
                    } else if (field == 3) {
                        secondText = ParcelReader.createString(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        thirdText = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Fields 2, 3 and 4 map to the three constructor arguments in that order.
                return new PartyEntity(firstText, secondText, thirdText);
            }
            case 13: {
                String value = parcel.readString();
                try {
                    // Reads a bare string like type 0 and maps it through
                    // KeyCredentialType.fromString.
                    return KeyCredentialType.fromString(value);
                } catch (PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) (65535 & header);
                    if (field == 2) {
                        bytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 3) {
                        firstText = ParcelReader.createString(header, parcel);
                    } else if (field == 4) {
                        secondText = ParcelReader.createString(header, parcel);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        thirdText = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor order differs from wire order: the byte array from field 2 goes
                // last, after the strings from fields 3, 4 and 5.
                return new UserEntity(firstText, secondText, thirdText, bytes);
            }
            case 15: {
                String value = parcel.readString();
                // A missing string is replaced so that fromString always receives a non-null
                // argument; whether the replacement is accepted is left to ResidentKeyOption.
                if (value == null) {
                    value = "";
                }
                try {
                    return ResidentKeyOption.fromString(value);
                } catch (ResidentKeyRequirement.UnsupportedResidentKeyRequirementException e) {
                    throw new RuntimeException(e);
                }
            }
            case 16: {
                String value = parcel.readString();
                try {
                    // An unknown status string surfaces as a RuntimeException wrapping the lookup
                    // exception.
                    return BindingStatus.fromString(value);
                } catch (TokenBinding.UnsupportedTokenBindingStatusException e) {
                    throw new RuntimeException(e);
                }
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) (65535 & header);
                    if (field == 2) {
                        firstText = ParcelReader.createString(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        secondText = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Fields 2 and 3, both strings, are passed in that order.
                return new TokenBindingInfo(firstText, secondText);
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BooleanOption(flag);
            }
            case 19: {
                String value = parcel.readString();
                try {
                    // Failures from NamedOption.fromString arrive as zzax and are rethrown
                    // wrapped.
                    return NamedOption.fromString(value);
                } catch (zzax e) {
                    throw new RuntimeException(e);
                }
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Field 1 is a list whose elements are built by IndexedEntry.CREATOR; this
                        // class reads that layout as type 22.
                        entries = ParcelReader.createTypedList(parcel, header, IndexedEntry.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new EntryList(entries);
            }
            case 21: {
                String value = parcel.readString();
                try {
                    // Maps a bare string the same way as type 0.
                    return ConveyancePreference.fromString(value);
                } catch (AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException e) {
                    throw new RuntimeException(e);
                }
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                short firstShort = 0;
                short secondShort = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) (65535 & header);
                    if (field == 1) {
                        // Field 1 is a plain int that defaults to 0.
                        intValue = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        // Fields 2 and 3 are stored as 4-byte ints. checkSize receives the
                        // declared size together with 4 before the int is read and narrowed.
                        ParcelReader.checkSize(parcel, ParcelReader.readSize(header, parcel), 4);
                        // The cast keeps only the low 16 bits: a stored 65537 becomes 1, and 40000
                        // becomes -25536.
                        firstShort = (short) parcel.readInt();
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        ParcelReader.checkSize(parcel, ParcelReader.readSize(header, parcel), 4);
                        secondShort = (short) parcel.readInt();
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new IndexedEntry(intValue, firstShort, secondShort);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                EntryList entryList = null;
                BytePair bytePair = null;
                BooleanResult booleanResult = null;
                FlaggedBytes flaggedBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) (65535 & header);
                    if (field == 1) {
                        // Fields 1 to 4 each hold a nested framed object. This class reads the
                        // EntryList, BytePair, BooleanResult and FlaggedBytes layouts as types 20,
                        // 26, 25 and 27.
                        entryList = ParcelReader.createParcelable(parcel, header, EntryList.CREATOR);
                    } else if (field == 2) {
                        bytePair = ParcelReader.createParcelable(parcel, header, BytePair.CREATOR);
                    } else if (field == 3) {
                        booleanResult = ParcelReader.createParcelable(parcel, header, BooleanResult.CREATOR);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        flaggedBytes = ParcelReader.createParcelable(parcel, header, FlaggedBytes.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ExtensionOutputs(entryList, bytePair, booleanResult, flaggedBytes);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PrimaryExtension primaryExtension = null;
                SecondaryExtension secondaryExtension = null;
                BooleanOption booleanOption = null;
                BooleanValue booleanValue = null;
                LongValue longValue = null;
                BooleanFlag booleanFlag = null;
                AuxiliaryExtension auxiliaryExtension = null;
                StringValue stringValue = null;
                BooleanSetting booleanSetting = null;
                ByteArraysValue byteArraysValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields 2 to 11 each hold one nested extension object. Field 6 is read by
                    // LongValue.CREATOR, which is this class with type 2.
                    switch ((char) (65535 & header)) {
                        case 2:
                            primaryExtension = ParcelReader.createParcelable(parcel, header, PrimaryExtension.CREATOR);
                            break;
                        case 3:
                            secondaryExtension = ParcelReader.createParcelable(parcel, header, SecondaryExtension.CREATOR);
                            break;
                        case 4:
                            booleanOption = ParcelReader.createParcelable(parcel, header, BooleanOption.CREATOR);
                            break;
                        case 5:
                            booleanValue = ParcelReader.createParcelable(parcel, header, BooleanValue.CREATOR);
                            break;
                        case 6:
                            longValue = ParcelReader.createParcelable(parcel, header, LongValue.CREATOR);
                            break;
                        case 7:
                            booleanFlag = ParcelReader.createParcelable(parcel, header, BooleanFlag.CREATOR);
                            break;
                        case 8:
                            auxiliaryExtension = ParcelReader.createParcelable(parcel, header, AuxiliaryExtension.CREATOR);
                            break;
                        case 9:
                            stringValue = ParcelReader.createParcelable(parcel, header, StringValue.CREATOR);
                            break;
                        case 10:
                            booleanSetting = ParcelReader.createParcelable(parcel, header, BooleanSetting.CREATOR);
                            break;
                        case 11:
                            byteArraysValue = ParcelReader.createParcelable(parcel, header, ByteArraysValue.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow field order 2 to 11; any extension not present stays null.
                return new Extensions(primaryExtension, secondaryExtension, booleanOption, booleanValue, longValue, booleanFlag, auxiliaryExtension, stringValue, booleanSetting, byteArraysValue);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((65535 & header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BooleanResult(flag);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) (65535 & header);
                    if (field == 1) {
                        // Two byte arrays, fields 1 and 2, passed to the constructor in that
                        // order.
                        firstBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        secondBytes = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BytePair(firstBytes, secondBytes);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) (65535 & header);
                    if (field == 1) {
                        flag = ParcelReader.readBoolean(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        bytes = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The wire has the flag in field 1 and the bytes in field 2, but the constructor
                // takes the bytes first.
                return new FlaggedBytes(bytes, flag);
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                byte[] fourthBytes = null;
                byte[] fifthBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) (65535 & header);
                    // Five byte arrays in fields 2 to 6, passed in field order.
                    if (field == 2) {
                        firstBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 3) {
                        secondBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 4) {
                        thirdBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 5) {
                        fourthBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 6) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        fifthBytes = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AssertionResponseData(firstBytes, secondBytes, thirdBytes, fourthBytes, fifthBytes);
            }
            default: {
                // Every type number other than 0 to 28 builds AttestationResponseData: three byte
                // arrays in fields 2 to 4 and a string array in field 5.
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                String[] texts = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) (65535 & header);
                    if (field == 2) {
                        firstBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 3) {
                        secondBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 4) {
                        thirdBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        texts = ParcelReader.createStringArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AttestationResponseData(firstBytes, secondBytes, thirdBytes, texts);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each number maps to the same class as in createFromParcel, so typed arrays built through
        // this creator can hold the objects it produces. The default branch likewise covers every
        // number outside 0 to 28.
        switch (this.type) {
            case 0:
                return new AttachmentType[i];
            case 1:
                return new BooleanValue[i];
            case 2:
                return new LongValue[i];
            case 3:
                return new BooleanFlag[i];
            case 4:
                return new BooleanSetting[i];
            case 5:
                return new StringValue[i];
            case 6:
                return new ByteArraysValue[i];
            case 7:
                return new CreationOptions[i];
            case 8:
                return new CredentialResult[i];
            case 9:
                return new CredentialDescriptor[i];
            case 10:
                return new AnimatedDrawable[i];
            case 11:
                return new RequestOptions[i];
            case 12:
                return new PartyEntity[i];
            case 13:
                return new KeyCredentialType[i];
            case 14:
                return new UserEntity[i];
            case 15:
                return new ResidentKeyOption[i];
            case 16:
                return new BindingStatus[i];
            case 17:
                return new TokenBindingInfo[i];
            case 18:
                return new BooleanOption[i];
            case 19:
                return new NamedOption[i];
            case 20:
                return new EntryList[i];
            case 21:
                return new ConveyancePreference[i];
            case 22:
                return new IndexedEntry[i];
            case 23:
                return new ExtensionOutputs[i];
            case 24:
                return new Extensions[i];
            case 25:
                return new BooleanResult[i];
            case 26:
                return new BytePair[i];
            case 27:
                return new FlaggedBytes[i];
            case 28:
                return new AssertionResponseData[i];
            default:
                return new AttestationResponseData[i];
        }
    }
}
