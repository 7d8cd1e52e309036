/*
 * Rebuilds one of many value types from an Android Parcel, with a single creator class serving all
 * of them and the int given to the constructor choosing which one. createFromParcel and newArray
 * both switch on that same int, so index N in one must pair with index N in the other. Most
 * branches read an object header to get an end position, then loop over tagged fields, dispatching
 * on each tag's low 16 bits and skipping ids they do not handle, and finally pass the collected
 * values to a constructor. Branches 4, 8, 11 and 14 instead read one bare value and map it to a
 * constant through a lookup whose checked exception is rethrown unchecked.
 */
package fido.parcel;

import client.CallbackDescriptor;
import client.EncodedEntry;
import client.FlagEntry;
import client.IntHolder;
import client.KeyNamePair;
import client.ActionEntry;
import client.ClientRequest;
import client.RangeEntry;
import client.ServiceSettings;
import client.TimedKeyEntry;
import client.TokenEntry;

import parcelutil.ParcelReader;

import surface.SurfaceState;

import u2f.AuthenticatorEntry;
import u2f.ChannelIdValueEntry;
import u2f.ChannelIdValueType;
import u2f.ProtocolVersionHolder;
import u2f.RegisteredKeyEntry;
import u2f.TransportEntry;

import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException;
import com.google.android.gms.fido.fido2.api.common.ErrorCode.UnsupportedErrorCodeException;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue.UnsupportedChannelIdValueTypeException;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion.UnsupportedProtocolException;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import java.util.ArrayList;

/**
 * Parcelable.Creator shared by several parcelable types; the type index picks
 * which one is read. Unknown field ids in a parcel are skipped.
 */
public final class SwitchParcelCreator implements Parcelable.Creator
{
   /**
    * Selects the branch in both createFromParcel and newArray. It is final, so one instance always
    * builds the same type. Any value outside 0 to 28, negative ones included, reaches the default
    * branches and yields ActionEntry.
    */
   public final int type;

   /**
    * Accepts any int without a range check, so a mistyped index does not fail here. It quietly
    * selects the ActionEntry branches instead.
    */
   public SwitchParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Reads one object starting at the parcel's current position. The return type is Object because
    * this class implements the raw Parcelable.Creator, so the concrete class depends only on type.
    * Exceptions raised by ParcelReader or by the enum lookups are not caught here, apart from the
    * wrapping done in the bare-value branches.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The case labels here match those in newArray one for one. Adding a type means adding a
      // case with the same index to both switches.
      switch (this.type) {
      case 0: {
         // The returned value is used as an absolute end position rather than a length. The loop
         // compares it directly with dataPosition() and never adds it to anything.
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         // Every local starts at 0 or null. A field missing from the parcel keeps that default,
         // and the constructor receives it unchanged.
         int version = 0;
         String extensions = null;
         int channelIdPerOriginSupported = 0;

         // Each pass calls parcel.readInt(), which advances the cursor by four bytes. The loop
         // therefore always makes progress, even if a reader consumes nothing.
         while (parcel.dataPosition() < headerSize) {
            // One int opens every field. Casting it to char keeps only its low 16 bits as the
            // field id, so an int whose low 16 bits equal 3 selects extensions. The whole int, not
            // just the id, is still passed to the reader.
            int propAndVal = parcel.readInt();
            // Fields are matched by id, in whatever order the parcel holds them. A repeated id
            // overwrites the earlier value, so the last occurrence wins. Field 1 has no case here
            // and is skipped.
            switch ((char) propAndVal) {
            case 2:
               version = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 3:
               extensions = ParcelReader.createString(propAndVal, parcel);
               break;
            case 4:
               channelIdPerOriginSupported = ParcelReader.readInt(propAndVal, parcel);
               break;
            default:
               // Ids with no case are handed to skipUnknownField, so parcels carrying extra fields
               // still decode. The skip must consume the field's payload, or the next readInt
               // would land inside it and misread the following tag.
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         // Runs once the loop has stopped, with the same end position. The cursor may sit exactly
         // at that position or past it if the last field ran over, and what happens in either case
         // is decided inside ensureAtEnd.
         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments follow field-id order: version (2), extensions (3),
         // channelIdPerOriginSupported (4).
         return new AuthenticatorInfo(version, extensions, channelIdPerOriginSupported);
      }
      case 1: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         String challenge = null;
         // Kept as a boxed Boolean, so an absent field 3 leaves null, which callers can tell apart
         // from an explicit false.
         Boolean validProp = null;
         String origin = null;
         String nonce = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 2:
               challenge = ParcelReader.createString(propAndVal, parcel);
               break;
            case 3:
               validProp = ParcelReader.readBooleanObject(propAndVal, parcel);
               break;
            case 4:
               origin = ParcelReader.createString(propAndVal, parcel);
               break;
            case 5:
               nonce = ParcelReader.createString(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments run in field-id order 2 to 5: challenge, validProp, origin, nonce.
         return new ClientDataEntry(challenge, validProp, origin, nonce);
      }
      case 2: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         ChannelEntryValue channelEntryValue = null;
         Uri channelIdId = null;
         byte[] channelIdCertificate = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 2:
               // Nested objects are read through their own CREATOR, so their wire layout is set by
               // that class, not here. Field 3 uses the platform Uri.CREATOR.
               channelEntryValue = ParcelReader.createParcelable(parcel, propAndVal, ChannelEntryValue.CREATOR);
               break;
            case 3:
               channelIdId = ParcelReader.createParcelable(parcel, propAndVal, Uri.CREATOR);
               break;
            case 4:
               channelIdCertificate = ParcelReader.createByteArray(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments match ids 2, 3, 4. Any of the three may be null when its field was absent.
         return new ChannelIdEntry(channelEntryValue, channelIdId, channelIdCertificate);
      }
      // Same three-field layout as case 2: a nested parcelable at id 2, a Uri at id 3, a byte
      // array at id 4. Only the type read at id 2 and the result class differ.
      case 3: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         AppIdValue value = null;
         Uri appIdId = null;
         byte[] appIdCertificate = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 2:
               value = ParcelReader.createParcelable(parcel, propAndVal, AppIdValue.CREATOR);
               break;
            case 3:
               appIdId = ParcelReader.createParcelable(parcel, propAndVal, Uri.CREATOR);
               break;
            case 4:
               appIdCertificate = ParcelReader.createByteArray(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments in id order 2, 3, 4.
         return new AppIdEntry(value, appIdId, appIdCertificate);
      }
      case 4: {
         // No object header or field tag is read here; the value is a single bare int at the
         // cursor. The writer must have put exactly that int there.
         int code = parcel.readInt();

         try {
            // An unknown code raises the checked UnsupportedAlgorithmIdentifierException. It is
            // wrapped in RuntimeException because createFromParcel declares no checked exceptions
            // and cannot pass it on as is.
            return AlgorithmIdentifier.fromValue(code);
         } catch (UnsupportedAlgorithmIdentifierException e) {
            throw new RuntimeException(e);
         }
      }
      case 5: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         byte[] issuer = null;
         byte[] serialNumber = null;
         byte[] info = null;
         // A primitive long, so an absent field 1 yields 0L rather than null.
         long expiration = 0L;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            // Declaring id 1 before the others has no effect on reading. Dispatch is by id, so the
            // fields may arrive in any order.
            case 1:
               expiration = ParcelReader.readLong(propAndVal, parcel);
               break;
            case 2:
               issuer = ParcelReader.createByteArray(propAndVal, parcel);
               break;
            case 3:
               serialNumber = ParcelReader.createByteArray(propAndVal, parcel);
               break;
            case 4:
               info = ParcelReader.createByteArray(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments run in id order 1 to 4: expiration, issuer, serialNumber, info.
         return new KeyHandleEntry(expiration, issuer, serialNumber, info);
      }
      case 6: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         ArrayList<KeyHandleEntry> keyHandles = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            // A type with a single field. Any id other than 1 is skipped, so this if/else does the
            // work of a one-case switch.
            if ((char) propAndVal != 1) {
               ParcelReader.skipUnknownField(propAndVal, parcel);
            } else {
               // Each element is read with KeyHandleEntry.CREATOR, the type that case 5 builds. An
               // absent field leaves keyHandles null rather than an empty list.
               keyHandles = ParcelReader.createTypedList(parcel, propAndVal, KeyHandleEntry.CREATOR);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         return new KeyHandleList(keyHandles);
      }
      case 7: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         boolean userVerificationRequired = false;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            if ((char) propAndVal != 1) {
               ParcelReader.skipUnknownField(propAndVal, parcel);
            } else {
               // A primitive boolean, so an absent field reads as false.
               userVerificationRequired = ParcelReader.readBoolean(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         return new UserVerificationFlag(userVerificationRequired);
      }
      case 8: {
         // Another bare-value branch: one raw int, with no header or tag.
         int code = parcel.readInt();

         try {
            // Unlike cases 4, 11 and 14, the lookup failure is wrapped in
            // IllegalArgumentException. Code that catches IllegalArgumentException will therefore
            // catch this failure but not theirs.
            return ErrorCodeHolder.fromCode(code);
         } catch (UnsupportedErrorCodeException e) {
            throw new IllegalArgumentException(e);
         }
      }
      case 9: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         String protocol = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            // Only field 2 is read. Field 1 and every other id are skipped, and an absent field
            // leaves protocol null.
            if ((char) propAndVal != 2) {
               ParcelReader.skipUnknownField(propAndVal, parcel);
            } else {
               protocol = ParcelReader.createString(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         return new ProtocolEntry(protocol);
      }
      case 10: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         boolean x = false;
         boolean y = false;
         boolean width = false;
         // Defaults when a field is missing: false for the booleans, 0 for height, 0.0F for
         // screenDensity, and null for localeIdentifier.
         int height = 0;
         float screenDensity = 0.0F;
         boolean touchSupport = false;
         boolean storageSupport = false;
         boolean textSupport = false;
         String localeIdentifier = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 2:
               x = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 3:
               y = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 4:
               localeIdentifier = ParcelReader.createString(propAndVal, parcel);
               break;
            case 5:
               width = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 6:
               screenDensity = ParcelReader.readFloat(propAndVal, parcel);
               break;
            case 7:
               height = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 8:
               touchSupport = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 9:
               storageSupport = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 10:
               textSupport = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments follow id order 2 to 10, not the order of the local declarations. So
         // localeIdentifier (id 4) is the third argument and width (id 5) the fourth.
         return new SurfaceState(x, y, localeIdentifier, width, screenDensity, height, touchSupport, storageSupport, textSupport);
      }
      case 11: {
         // The third bare-value branch: a raw int at the cursor, with no header.
         int code = parcel.readInt();

         try {
            // Unsupported values raise UnsupportedChannelIdValueTypeException, which is rethrown
            // inside a RuntimeException, as in case 4.
            return ChannelIdValueEntry.typeFromValue(code);
         } catch (UnsupportedChannelIdValueTypeException e) {
            throw new RuntimeException(e);
         }
      }
      case 12: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         String cid = null;
         int isPrivate = 0;
         String idHash = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 2:
               isPrivate = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 3:
               cid = ParcelReader.createString(propAndVal, parcel);
               break;
            case 4:
               idHash = ParcelReader.createString(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments in id order 2, 3, 4: isPrivate, cid, idHash.
         return new ChannelIdValueEntry(isPrivate, cid, idHash);
      }
      case 13: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         byte[] hmac = null;
         String localeIdentifier = null;
         int id = 0;
         ArrayList<Transport> transports = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 1:
               id = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 2:
               hmac = ParcelReader.createByteArray(propAndVal, parcel);
               break;
            case 3:
               localeIdentifier = ParcelReader.createString(propAndVal, parcel);
               break;
            case 4:
               // List elements are read through the platform library's Transport.CREATOR. An
               // absent field leaves transports null.
               transports = ParcelReader.createTypedList(parcel, propAndVal, Transport.CREATOR);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments in id order 1 to 4: id, hmac, localeIdentifier, transports.
         return new TransportEntry(id, hmac, localeIdentifier, transports);
      }
      case 14: {
         // The only branch that reads a bare string instead of an int, so the parcel must hold a
         // string at the cursor.
         String protocolString = parcel.readString();

         try {
            // An unsupported protocol string raises UnsupportedProtocolException, which is
            // rethrown inside a RuntimeException.
            return ProtocolVersionHolder.fromString(protocolString);
         } catch (UnsupportedProtocolException e) {
            throw new RuntimeException(e);
         }
      }
      case 15: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         String uid = null;
         String registrationData = null;
         int flags = 0;
         byte[] metadata = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 1:
               flags = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 2:
               uid = ParcelReader.createString(propAndVal, parcel);
               break;
            case 3:
               metadata = ParcelReader.createByteArray(propAndVal, parcel);
               break;
            case 4:
               registrationData = ParcelReader.createString(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments are not in id order: uid (2), registrationData (4), flags (1), metadata (3).
         // Writers must tag each value with the id given in the switch, whatever position it takes
         // in the constructor.
         return new RegisteredKeyEntry(uid, registrationData, flags, metadata);
      }
      case 16: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         // Integer and Double are boxed, so absent fields 2 and 3 leave null instead of 0.
         Integer version = null;
         Double flags = null;
         Uri challenge = null;
         ArrayList<RegisteredKeyEntry> registeredKeys = null;
         ArrayList<AuthenticatorEntry> allowList = null;
         ChannelIdValueEntry channelIdValue = null;
         String extensions = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 2:
               version = ParcelReader.readIntegerObject(propAndVal, parcel);
               break;
            case 3:
               flags = ParcelReader.readDoubleObject(propAndVal, parcel);
               break;
            case 4:
               challenge = ParcelReader.createParcelable(parcel, propAndVal, Uri.CREATOR);
               break;
            case 5:
               // Reads a list of RegisteredKeyEntry, the type built by case 15. Field 6 likewise
               // reads AuthenticatorEntry, the type built by case 17.
               registeredKeys = ParcelReader.createTypedList(parcel, propAndVal, RegisteredKeyEntry.CREATOR);
               break;
            case 6:
               allowList = ParcelReader.createTypedList(parcel, propAndVal, AuthenticatorEntry.CREATOR);
               break;
            case 7:
               // Field 7 nests a ChannelIdValueEntry, the type built by case 12.
               channelIdValue = ParcelReader.createParcelable(parcel, propAndVal, ChannelIdValueEntry.CREATOR);
               break;
            case 8:
               extensions = ParcelReader.createString(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments run in id order 2 to 8.
         return new RegisterRequestParams(version, flags, challenge, registeredKeys, allowList, channelIdValue, extensions);
      }
      case 17: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         TransportEntry transportEntry = null;
         String validString = null;
         String authenticatorData = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 2:
               // Field 2 nests a TransportEntry, the type built by case 13, read through its
               // CREATOR.
               transportEntry = ParcelReader.createParcelable(parcel, propAndVal, TransportEntry.CREATOR);
               break;
            case 3:
               validString = ParcelReader.createString(propAndVal, parcel);
               break;
            case 4:
               authenticatorData = ParcelReader.createString(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments in id order 2, 3, 4.
         return new AuthenticatorEntry(transportEntry, validString, authenticatorData);
      }
      // Uses the same ids as case 16, except that field 5 here is a single byte array instead of a
      // list of RegisteredKeyEntry.
      case 18: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         Integer version = null;
         Double flags = null;
         Uri challenge = null;
         byte[] keyHandle = null;
         ArrayList<AuthenticatorEntry> allowList = null;
         ChannelIdValueEntry channelIdValue = null;
         String extensions = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 2:
               version = ParcelReader.readIntegerObject(propAndVal, parcel);
               break;
            case 3:
               flags = ParcelReader.readDoubleObject(propAndVal, parcel);
               break;
            case 4:
               challenge = ParcelReader.createParcelable(parcel, propAndVal, Uri.CREATOR);
               break;
            case 5:
               keyHandle = ParcelReader.createByteArray(propAndVal, parcel);
               break;
            case 6:
               allowList = ParcelReader.createTypedList(parcel, propAndVal, AuthenticatorEntry.CREATOR);
               break;
            case 7:
               channelIdValue = ParcelReader.createParcelable(parcel, propAndVal, ChannelIdValueEntry.CREATOR);
               break;
            case 8:
               extensions = ParcelReader.createString(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments run in id order 2 to 8, with keyHandle (id 5) as the fourth argument.
         return new SignRequestParams(version, flags, challenge, keyHandle, allowList, channelIdValue, extensions);
      }
      case 19: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         String tag = null;
         String data = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 1:
               tag = ParcelReader.createString(propAndVal, parcel);
               break;
            case 2:
               data = ParcelReader.createString(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments in id order: tag (1), data (2). Either one is null when its field is absent.
         return new KeyNamePair(tag, data);
      }
      case 20: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         int value = 0;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            // Only field 2 is read; field 1 is skipped. If field 2 is absent, value stays 0.
            if ((char) propAndVal != 2) {
               ParcelReader.skipUnknownField(propAndVal, parcel);
            } else {
               value = ParcelReader.readInt(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         return new IntHolder(value);
      }
      case 21: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         String id = null;
         int offset = 0;
         int count = 0;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 1:
               offset = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 2:
               count = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 3:
               id = ParcelReader.createString(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments in id order: offset (1), count (2), id (3).
         return new EncodedEntry(offset, count, id);
      }
      case 22: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         String pkg = null;
         String name = null;
         CallbackDescriptor info = null;
         IBinder service = null;
         int uid = 0;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 1:
               uid = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 2:
               pkg = ParcelReader.createString(propAndVal, parcel);
               break;
            case 3:
               name = ParcelReader.createString(propAndVal, parcel);
               break;
            case 4:
               // Field 4 is itself a CallbackDescriptor, read through CallbackDescriptor.CREATOR,
               // so one descriptor can carry another nested inside it.
               info = ParcelReader.createParcelable(parcel, propAndVal, CallbackDescriptor.CREATOR);
               break;
            case 5:
               // The binder is read with readIBinder and stays null when field 5 is absent.
               service = ParcelReader.readIBinder(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments in id order 1 to 5: uid, pkg, name, info, service.
         return new CallbackDescriptor(uid, pkg, name, info, service);
      }
      case 23: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         int min = 0;
         int max = 0;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 1:
               min = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 2:
               max = ParcelReader.readInt(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments in id order: min (1), max (2). No relation between the two values is checked
         // here.
         return new RangeEntry(min, max);
      }
      case 24: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         String idToken = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            // Only field 15 is read. Ids 1 to 14 and any others are skipped, so an absent field 15
            // leaves idToken null.
            if ((char) propAndVal != 15) {
               ParcelReader.skipUnknownField(propAndVal, parcel);
            } else {
               idToken = ParcelReader.createString(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         return new TokenEntry(idToken);
      }
      case 25: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         boolean loginRequired = false;
         boolean accountSelectionRequired = false;
         boolean consentRequired = false;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 2:
               loginRequired = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 3:
               accountSelectionRequired = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 4:
               consentRequired = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Three booleans at ids 2, 3 and 4. Each is false when its field is absent.
         return new FlagEntry(loginRequired, accountSelectionRequired, consentRequired);
      }
      // The largest branch: ids 1 to 26 each map to exactly one local. The constructor takes those
      // locals in id order, from clientVersionCode (1) to loginHintTimeCutoff (26).
      case 26: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         int clientVersionCode = 0;
         long startTime = 0L;
         long loginHintTimeCutoff = 0L;
         int decryptTime = 0;
         boolean additionalAccountParameters = false;
         int decryptTimeUtc = 0;
         boolean forcePath = false;
         boolean authRequired = false;
         int version = 0;
         int clientType = 0;
         int savePolicy = 0;
         Bundle authExtras = null;
         ArrayList<String> authList = null;
         String authPlaylist = null;
         TokenEntry idToken = null;
         Location location = null;
         String authPrompt = null;
         Bundle venueDetails = null;
         Bundle eventLog = null;
         ArrayList<String> hints = null;
         String antiLinkNonce = null;
         String nonce = null;
         KeyNamePair callingApp = null;
         String query = null;
         ArrayList<String> deleteCookies = null;
         String callingPkg = null;

         // A new field needs three matching edits: a local, a case here, and a constructor
         // argument at the position its id implies. Otherwise the arguments shift against their
         // ids.
         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 1:
               clientVersionCode = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 2:
               startTime = ParcelReader.readLong(propAndVal, parcel);
               break;
            case 3:
               authExtras = ParcelReader.createBundle(propAndVal, parcel);
               break;
            case 4:
               decryptTime = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 5:
               // Ids 5, 15 and 22 are read as string lists. Each stays null, not empty, when its
               // field is absent.
               authList = ParcelReader.createStringList(propAndVal, parcel);
               break;
            case 6:
               additionalAccountParameters = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 7:
               decryptTimeUtc = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 8:
               forcePath = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 9:
               authPlaylist = ParcelReader.createString(propAndVal, parcel);
               break;
            case 10:
               // Field 10 nests a TokenEntry, the type built by case 24. Field 19 below nests a
               // KeyNamePair, the type built by case 19.
               idToken = ParcelReader.createParcelable(parcel, propAndVal, TokenEntry.CREATOR);
               break;
            case 11:
               location = ParcelReader.createParcelable(parcel, propAndVal, Location.CREATOR);
               break;
            case 12:
               authPrompt = ParcelReader.createString(propAndVal, parcel);
               break;
            case 13:
               venueDetails = ParcelReader.createBundle(propAndVal, parcel);
               break;
            case 14:
               eventLog = ParcelReader.createBundle(propAndVal, parcel);
               break;
            case 15:
               hints = ParcelReader.createStringList(propAndVal, parcel);
               break;
            case 16:
               antiLinkNonce = ParcelReader.createString(propAndVal, parcel);
               break;
            case 17:
               nonce = ParcelReader.createString(propAndVal, parcel);
               break;
            case 18:
               authRequired = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 19:
               callingApp = ParcelReader.createParcelable(parcel, propAndVal, KeyNamePair.CREATOR);
               break;
            case 20:
               version = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 21:
               query = ParcelReader.createString(propAndVal, parcel);
               break;
            case 22:
               deleteCookies = ParcelReader.createStringList(propAndVal, parcel);
               break;
            case 23:
               clientType = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 24:
               callingPkg = ParcelReader.createString(propAndVal, parcel);
               break;
            case 25:
               savePolicy = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 26:
               // loginHintTimeCutoff is declared third among the locals but comes last in the
               // constructor call, because its id is 26.
               loginHintTimeCutoff = ParcelReader.readLong(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         return new ClientRequest(clientVersionCode, startTime, authExtras, decryptTime, authList, additionalAccountParameters, decryptTimeUtc,
               forcePath, authPlaylist, idToken, location, authPrompt, venueDetails, eventLog, hints, antiLinkNonce, nonce, authRequired,
               callingApp, version, query, deleteCookies, clientType, callingPkg, savePolicy, loginHintTimeCutoff);
      }
      // Reads ids 2 to 16. An id-1 field, like any other unknown id, is skipped.
      case 27: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         int chimeraVersion = 0;
         int animationDurationMs = 0;
         boolean showShortcutsAfterInitialLaunch = false;
         int duration = 0;
         int shapeId = 0;
         boolean showWhatsNewForUpgrade = false;
         boolean requireFirstRun = false;
         boolean hasSeenTermsOfService = false;
         boolean hasSeenGuidedFlow = false;
         boolean termsOfServiceAccepted = false;
         boolean didFinishAdding = false;
         boolean didAcceptTerms = false;
         boolean needsHistoryRefresh = false;
         String lastEmail = null;
         ServiceSettings[] accountStates = null;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 2:
               lastEmail = ParcelReader.createString(propAndVal, parcel);
               break;
            case 3:
               chimeraVersion = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 4:
               animationDurationMs = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 5:
               showShortcutsAfterInitialLaunch = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 6:
               duration = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 7:
               shapeId = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 8:
               // An absent field leaves accountStates null, not empty.
               accountStates = ParcelReader.createTypedArray(parcel, propAndVal, ServiceSettings.CREATOR);
               break;
            case 9:
               showWhatsNewForUpgrade = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 10:
               requireFirstRun = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 11:
               hasSeenTermsOfService = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 12:
               hasSeenGuidedFlow = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 13:
               termsOfServiceAccepted = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 14:
               didFinishAdding = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 15:
               didAcceptTerms = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            case 16:
               needsHistoryRefresh = ParcelReader.readBoolean(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments follow ids 2 to 16, so accountStates (id 8) is the seventh argument. It nests
         // values of the same ServiceSettings type this branch returns.
         return new ServiceSettings(lastEmail, chimeraVersion, animationDurationMs, showShortcutsAfterInitialLaunch, duration, shapeId, accountStates,
               showWhatsNewForUpgrade, requireFirstRun, hasSeenTermsOfService, hasSeenGuidedFlow, termsOfServiceAccepted, didFinishAdding, didAcceptTerms,
               needsHistoryRefresh);
      }
      case 28: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         long firstUseTime = 0L;
         String uid = null;
         int storageTag = 0;
         int offset = 0;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 1:
               storageTag = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 2:
               offset = ParcelReader.readInt(propAndVal, parcel);
               break;
            case 3:
               uid = ParcelReader.createString(propAndVal, parcel);
               break;
            case 4:
               firstUseTime = ParcelReader.readLong(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments are not in id order: storageTag (1), offset (2), firstUseTime (4), uid (3).
         return new TimedKeyEntry(storageTag, offset, firstUseTime, uid);
      }
      // Handles every type value that has no case of its own, including negatives and values above
      // 28, and decodes an ActionEntry.
      default: {
         int headerSize = ParcelReader.validateObjectHeader(parcel);
         String id = null;
         CallbackDescriptor descriptor = null;
         Bundle parameters = null;
         String url = null;
         String mode = null;
         String from = null;
         String to = null;
         long time = 0L;

         while (parcel.dataPosition() < headerSize) {
            int propAndVal = parcel.readInt();
            switch ((char) propAndVal) {
            case 1:
               id = ParcelReader.createString(propAndVal, parcel);
               break;
            case 2:
               time = ParcelReader.readLong(propAndVal, parcel);
               break;
            case 3:
               // Field 3 nests a CallbackDescriptor, the type built by case 22.
               descriptor = ParcelReader.createParcelable(parcel, propAndVal, CallbackDescriptor.CREATOR);
               break;
            case 4:
               parameters = ParcelReader.createBundle(propAndVal, parcel);
               break;
            case 5:
               url = ParcelReader.createString(propAndVal, parcel);
               break;
            case 6:
               mode = ParcelReader.createString(propAndVal, parcel);
               break;
            case 7:
               from = ParcelReader.createString(propAndVal, parcel);
               break;
            case 8:
               to = ParcelReader.createString(propAndVal, parcel);
               break;
            default:
               ParcelReader.skipUnknownField(propAndVal, parcel);
            }
         }

         ParcelReader.ensureAtEnd(headerSize, parcel);
         // Arguments follow id order 1 to 8: id, time, descriptor, parameters, url, mode, from,
         // to.
         return new ActionEntry(id, time, descriptor, parameters, url, mode, from, to);
      }
      }
   }

   /**
    * Allocates an array of the requested length whose element type matches the current index. All
    * its slots start as null. A negative size throws NegativeArraySizeException, as Java array
    * creation does.
    */
   @Override
   public final Object[] newArray(int size) {
      // Java checks every store into an array against its element type at run time. Each element
      // type here must therefore accept the object that the case with the same index in
      // createFromParcel returns.
      switch (this.type) {
      case 0:
         return new AuthenticatorInfo[size];
      case 1:
         return new ClientDataEntry[size];
      case 2:
         return new ChannelIdEntry[size];
      case 3:
         return new AppIdEntry[size];
      case 4:
         return new AlgorithmIdentifier[size];
      case 5:
         return new KeyHandleEntry[size];
      case 6:
         return new KeyHandleList[size];
      case 7:
         return new UserVerificationFlag[size];
      case 8:
         return new ErrorCodeHolder[size];
      case 9:
         return new ProtocolEntry[size];
      case 10:
         return new SurfaceState[size];
      case 11:
         return new ChannelIdValueType[size];
      case 12:
         return new ChannelIdValueEntry[size];
      case 13:
         return new TransportEntry[size];
      case 14:
         return new ProtocolVersionHolder[size];
      case 15:
         return new RegisteredKeyEntry[size];
      case 16:
         return new RegisterRequestParams[size];
      case 17:
         return new AuthenticatorEntry[size];
      case 18:
         return new SignRequestParams[size];
      case 19:
         return new KeyNamePair[size];
      case 20:
         return new IntHolder[size];
      case 21:
         return new EncodedEntry[size];
      case 22:
         return new CallbackDescriptor[size];
      case 23:
         return new RangeEntry[size];
      case 24:
         return new TokenEntry[size];
      case 25:
         return new FlagEntry[size];
      case 26:
         return new ClientRequest[size];
      case 27:
         return new ServiceSettings[size];
      case 28:
         return new TimedKeyEntry[size];
      default:
         // Mirrors the default branch of createFromParcel, so any unlisted index gets ActionEntry
         // arrays.
         return new ActionEntry[size];
      }
   }
}
