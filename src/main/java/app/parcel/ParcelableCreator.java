/*
 * Reads many parcelable record types from an Android Parcel through one Parcelable.Creator, with
 * the type chosen by an int passed to the constructor. newArray and createFromParcel switch on the
 * same kind value, so a creator built with kind 6 makes LocationRequest arrays and reads
 * LocationRequest objects, and any kind outside 0 to 28 goes to NamedList in both methods. Each
 * createFromParcel branch follows one pattern: ParcelReader.validateObjectHeader returns an end
 * position, a loop reads one int header per field until that position, the low 16 bits of the
 * header pick the field, and ensureAtEnd is called with the same end before the object is built.
 * Unknown field ids go to skipUnknownField, and nested values are read by passing another type's
 * CREATOR to ParcelReader.
 */
package app.parcel;

import actions.ActionRequest;
import actions.NamedList;
import client.ClientConfig;
import identity.ClientIdentity;
import location.BatchRequest;
import location.FeatureFlags;
import location.GeofencingRequest;
import location.IntervalPolicy;
import location.PackageInfo2;
import location.PendingIntentRequest;
import location.RangeSpec;
import location.ScanSettings;
import location.ServiceRequest;
import location.SourceList;
import location.StatusResult;
import location.TimeWindow;
import parcelutil.ParcelReader;
import records.AdRequestParcel;
import records.ConsentRecord;
import records.EventEntry;
import records.ExtrasHolder;
import records.MetadataBundle;
import records.SessionInfo;
import records.TokenRecord;
import strings.TripleString;
import surface.SurfaceState;
import tags.TagValue;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;

// One creator shared by many parcelable types; kind selects which type is read.
public final class ParcelableCreator implements Parcelable.Creator {
  /**
   * Fixed at construction and read by both newArray and createFromParcel. Values 0 to 28 each
   * select one type, and every other value, negative ones included, selects NamedList. Because
   * both methods switch on this one field, the arrays made and the objects read always share a
   * type.
   */
  public final int kind;

  /**
   * Stores kind without any range check. An out-of-range value is accepted here and later handled
   * by the default branches, not rejected.
   */
  public ParcelableCreator(final int kind) {
    this.kind = kind;
  }

  /**
   * The parameter named kind is the requested array length, not a type selector; the type comes
   * from this.kind. Each branch returns a new array of that length with every element null. A
   * negative length throws NegativeArraySizeException from Java array creation.
   */
  @Override
  public final Object[] newArray(final int kind) {
    switch (this.kind) {
      case 0: {
        return new SimpleParcel[kind];
      }
      case 1: {
        return new TripleString[kind];
      }
      case 2: {
        return new ClientConfig[kind];
      }
      case 3: {
        return new AdOverlayInfoParcel[kind];
      }
      case 4: {
        return new SourceList[kind];
      }
      case 5: {
        return new LocationAvailability[kind];
      }
      case 6: {
        return new LocationRequest[kind];
      }
      case 7: {
        return new LocationResult[kind];
      }
      case 8: {
        return new PackageInfo2[kind];
      }
      case 9: {
        return new GeofencingRequest[kind];
      }
      case 10: {
        return new StatusResult[kind];
      }
      case 11: {
        return new FeatureFlags[kind];
      }
      case 12: {
        return new TimeWindow[kind];
      }
      case 13: {
        return new PendingIntentRequest[kind];
      }
      case 14: {
        return new BatchRequest[kind];
      }
      case 15: {
        return new IntervalPolicy[kind];
      }
      case 16: {
        return new RangeSpec[kind];
      }
      case 17: {
        return new ServiceRequest[kind];
      }
      case 18: {
        return new ScanSettings[kind];
      }
      case 19: {
        return new TagValue[kind];
      }
      case 20: {
        return new ClientIdentity[kind];
      }
      case 21: {
        return new ConsentRecord[kind];
      }
      case 22: {
        return new ExtrasHolder[kind];
      }
      case 23: {
        return new MetadataBundle[kind];
      }
      case 24: {
        return new EventEntry[kind];
      }
      case 25: {
        return new TokenRecord[kind];
      }
      case 26: {
        return new AdRequestParcel[kind];
      }
      case 27: {
        return new SessionInfo[kind];
      }
      case 28: {
        return new ActionRequest[kind];
      }
      // Any kind not matched above gets a NamedList array, which matches the default branch of
      // createFromParcel, so an unlisted kind still yields arrays and objects of the same type.
      default: {
        return new NamedList[kind];
      }
    }
  }

  /**
   * Reads one object from the parcel's current position and leaves the position after it. Inside
   * each branch, fields may arrive in any order. A field id that appears twice overwrites the
   * earlier value, so the last one wins, and a field that never appears keeps the value it was
   * initialised with before the loop.
   */
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    switch (this.kind) {
      case 0: {
        // Must run before the loop, because it consumes the object's own header and returns the
        // end position that bounds the field loop. The loop then compares dataPosition against
        // that bound.
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        int field2 = 0;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          // The char cast keeps only the low 16 bits of the header, and that value is compared as
          // the field id. For example, a header of 0x00080002 casts to 2 and is read as the int
          // field, while the whole header is still passed to the reader call.
          if ((char) header != 2) {
            ParcelReader.skipUnknownField(header, parcel);
          } else {
            field2 = ParcelReader.readInt(header, parcel);
          }
        }
        // Called once the loop exits, with the same end bound from validateObjectHeader, so every
        // branch closes its object against the bound it opened.
        ParcelReader.ensureAtEnd(end, parcel);
        // If id 2 never appeared, the object is built with 0.
        return new SimpleParcel(field2);
      }
      case 1: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // All three strings default to null, so a parcel that carries only some of ids 1 to 3
        // gives null for the rest.
        String field1 = null;
        String field2 = null;
        String field3 = null;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          switch ((char) header) {
            case 1: {
              field1 = ParcelReader.createString(header, parcel);
              break;
            }
            case 2: {
              field2 = ParcelReader.createString(header, parcel);
              break;
            }
            case 3: {
              field3 = ParcelReader.createString(header, parcel);
              break;
            }
            default: {
              ParcelReader.skipUnknownField(header, parcel);
              break;
            }
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // Constructor arguments follow id order: field1, then field2, then field3.
        return new TripleString(field1, field2, field3);
      }
      case 2: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Handles ids 2 to 11. Id 1 has no case and goes to skipUnknownField like any other
        // unlisted id. The boolean defaults to false, and the strings, Intent and IBinder default
        // to null.
        boolean field11 = false;
        Intent intent = null;
        IBinder binder = null;
        String field8 = null;
        String field7 = null;
        String field6 = null;
        String field5 = null;
        String field4 = null;
        String field3 = null;
        String field2 = null;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          switch ((char) header) {
            default: {
              ParcelReader.skipUnknownField(header, parcel);
              break;
            }
            case 11: {
              field11 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 10: {
              binder = ParcelReader.readIBinder(header, parcel);
              break;
            }
            case 9: {
              // The Intent is built through Intent.CREATOR, which is read inside this field's
              // bounds.
              intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
              break;
            }
            case 8: {
              field8 = ParcelReader.createString(header, parcel);
              break;
            }
            case 7: {
              field7 = ParcelReader.createString(header, parcel);
              break;
            }
            case 6: {
              field6 = ParcelReader.createString(header, parcel);
              break;
            }
            case 5: {
              field5 = ParcelReader.createString(header, parcel);
              break;
            }
            case 4: {
              field4 = ParcelReader.createString(header, parcel);
              break;
            }
            case 3: {
              field3 = ParcelReader.createString(header, parcel);
              break;
            }
            case 2: {
              field2 = ParcelReader.createString(header, parcel);
              break;
            }
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // The arguments are passed in ascending id order, 2 to 11, with the Intent at id 9 and the
        // IBinder at id 10 placed just before the id 11 boolean.
        return new ClientConfig(field2, field3, field4, field5, field6, field7, field8, intent, binder, field11);
      }
      case 3: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Ids 1, 15 and 20 to 23 have no case here, so they are skipped. The booleans default to
        // false and the two ints default to 0. Every string, IBinder and nested object defaults to
        // null.
        boolean field8 = false;
        boolean field29 = false;
        String field7 = null;
        IBinder field4 = null;
        IBinder field5 = null;
        IBinder field6 = null;
        IBinder field18 = null;
        String field9 = null;
        String field13 = null;
        int field11 = 0;
        int field12 = 0;
        ClientIdentity clientIdentity = null;
        String field16 = null;
        SurfaceState suspendOverlay = null;
        String field19 = null;
        String field24 = null;
        String field25 = null;
        IBinder field10 = null;
        IBinder field26 = null;
        IBinder field27 = null;
        IBinder field28 = null;
        IBinder field3 = null;
        ClientConfig clientConfig = null;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          switch ((char) header) {
            default: {
              ParcelReader.skipUnknownField(header, parcel);
              break;
            }
            case 29: {
              field29 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 28: {
              field28 = ParcelReader.readIBinder(header, parcel);
              break;
            }
            case 27: {
              field27 = ParcelReader.readIBinder(header, parcel);
              break;
            }
            case 26: {
              field26 = ParcelReader.readIBinder(header, parcel);
              break;
            }
            case 25: {
              field25 = ParcelReader.createString(header, parcel);
              break;
            }
            case 24: {
              field24 = ParcelReader.createString(header, parcel);
              break;
            }
            case 19: {
              field19 = ParcelReader.createString(header, parcel);
              break;
            }
            case 18: {
              field18 = ParcelReader.readIBinder(header, parcel);
              break;
            }
            case 17: {
              // Nested SurfaceState read through its own CREATOR; stays null when id 17 is absent.
              suspendOverlay = ParcelReader.createParcelable(parcel, header, SurfaceState.CREATOR);
              break;
            }
            case 16: {
              field16 = ParcelReader.createString(header, parcel);
              break;
            }
            case 14: {
              // Id 14 holds a nested ClientIdentity, read through ClientIdentity.CREATOR.
              clientIdentity = ParcelReader.createParcelable(
                  parcel, header, ClientIdentity.CREATOR
              );
              break;
            }
            case 13: {
              field13 = ParcelReader.createString(header, parcel);
              break;
            }
            case 12: {
              field12 = ParcelReader.readInt(header, parcel);
              break;
            }
            case 11: {
              field11 = ParcelReader.readInt(header, parcel);
              break;
            }
            case 10: {
              field10 = ParcelReader.readIBinder(header, parcel);
              break;
            }
            case 9: {
              field9 = ParcelReader.createString(header, parcel);
              break;
            }
            case 8: {
              field8 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 7: {
              field7 = ParcelReader.createString(header, parcel);
              break;
            }
            case 6: {
              field6 = ParcelReader.readIBinder(header, parcel);
              break;
            }
            case 5: {
              field5 = ParcelReader.readIBinder(header, parcel);
              break;
            }
            case 4: {
              field4 = ParcelReader.readIBinder(header, parcel);
              break;
            }
            case 3: {
              field3 = ParcelReader.readIBinder(header, parcel);
              break;
            }
            case 2: {
              // Id 2 holds a nested ClientConfig read through ClientConfig.CREATOR. It is the
              // first constructor argument below, even though the switch lists it last.
              clientConfig = ParcelReader.createParcelable(parcel, header, ClientConfig.CREATOR);
              break;
            }
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // Arguments run in ascending id order, from clientConfig at id 2 to field29, with the
        // nested ClientIdentity at position 14 and SurfaceState at 17. Keep this order in step
        // with the case labels when adding a field.
        return new AdOverlayInfoParcel(clientConfig, field3, field4, field5, field6, field7, field8, field9,
            field10, field11, field12, field13, clientIdentity, field16, suspendOverlay, field18, field19, field24, field25,
            field26, field27, field28, field29);
      }
      case 4: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // field3 starts as an empty string while field4 starts as null, so an absent id 3 gives ""
        // but an absent id 4 gives null.
        String field3 = "";
        ArrayList field1 = null;
        String field4 = null;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          // This if-else chain does the same job as the switch used in other branches. It tests
          // ids 1 to 4 in turn and skips anything else.
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                if (fieldId != 4) {
                  ParcelReader.skipUnknownField(header, parcel);
                } else {
                  field4 = ParcelReader.createString(header, parcel);
                }
              } else {
                field3 = ParcelReader.createString(header, parcel);
              }
            } else {
              field2 = ParcelReader.readInt(header, parcel);
            }
          } else {
            // Id 1 is a typed list whose elements are built through zzbe.CREATOR. It stays null if
            // absent.
            field1 = ParcelReader.createTypedList(
                parcel, header, zzbe.CREATOR
            );
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new SourceList(field1, field2, field3, field4);
      }
      case 5: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Defaults when the ids are absent: ids 1 and 2 give 1, id 3 gives 0, id 4 gives 1000, and
        // the TimeWindow array at id 5 gives null.
        TimeWindow[] array = null;
        long field3 = 0L;
        int field4 = 1000;
        int field1 = 1;
        int field2 = 1;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                if (fieldId != 4) {
                  if (fieldId != 5) {
                    ParcelReader.skipUnknownField(header, parcel);
                  } else {
                    // Id 5 is a typed array built element by element through TimeWindow.CREATOR.
                    array = ParcelReader.createTypedArray(
                        parcel, header, TimeWindow.CREATOR
                    );
                  }
                } else {
                  field4 = ParcelReader.readInt(header, parcel);
                }
              } else {
                field3 = ParcelReader.readLong(header, parcel);
              }
            } else {
              field2 = ParcelReader.readInt(header, parcel);
            }
          } else {
            field1 = ParcelReader.readInt(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // The object is built with its no-argument constructor, and the fields are then assigned
        // directly. Id 4 goes to d, id 1 to a_3, id 2 to b, id 3 to c and the id 5 array to e.
        // Changing this mapping changes which wire field fills which member.
        final LocationAvailability locationAvailability =
            new LocationAvailability();
        locationAvailability.d = field4;
        locationAvailability.a_3 = field1;
        locationAvailability.b = field2;
        locationAvailability.c = field3;
        locationAvailability.e = array;
        return locationAvailability;
      }
      case 6: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Defaults when the ids are absent: id 1 gives 102, id 2 gives 3600000, id 3 gives 600000,
        // and id 5 gives Long.MAX_VALUE. Id 6 gives Integer.MAX_VALUE, id 7 gives 0.0, id 8 gives
        // 0, and both booleans give false. A parcel that carries only id 1 therefore still yields
        // these values for the rest.
        long field8 = 0L;
        long field3 = 600000L;
        long field5 = Long.MAX_VALUE;
        long field2 = 3600000L;
        boolean field4 = false;
        float field7 = 0.0F;
        int field6 = Integer.MAX_VALUE;
        boolean field9 = false;
        int field1 = 102;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          switch ((char) header) {
            default: {
              ParcelReader.skipUnknownField(header, parcel);
              break;
            }
            case 9: {
              field9 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 8: {
              field8 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 7: {
              field7 = ParcelReader.readFloat(header, parcel);
              break;
            }
            case 6: {
              field6 = ParcelReader.readInt(header, parcel);
              break;
            }
            case 5: {
              field5 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 4: {
              field4 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 3: {
              field3 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 2: {
              field2 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 1: {
              field1 = ParcelReader.readInt(header, parcel);
              break;
            }
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // Like LocationAvailability above, this uses the no-argument constructor and direct
        // assignment. Ids 1 to 6 map to a_3, b, c, d, e and f, and ids 7, 8 and 9 map to x, y and
        // B.
        final LocationRequest locationRequest = new LocationRequest();
        locationRequest.a_3 = field1;
        locationRequest.b = field2;
        locationRequest.c = field3;
        locationRequest.d = field4;
        locationRequest.e = field5;
        locationRequest.f = field6;
        locationRequest.x = field7;
        locationRequest.y = field8;
        locationRequest.B = field9;
        return locationRequest;
      }
      case 7: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // When id 1 is absent, the result is built with the static LocationResult.b list instead
        // of null.
        List locations = LocationResult.b;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          if ((char) header != 1) {
            ParcelReader.skipUnknownField(header, parcel);
          } else {
            // Id 1 replaces that default with a freshly built list of Location objects, read
            // through Location.CREATOR.
            locations = ParcelReader.createTypedList(parcel, header, Location.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new LocationResult(locations);
      }
      case 8: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // All three strings default to "", not null. Ids 3 and 4 have no branch and are skipped.
        String field1 = "";
        String field5 = "";
        String field2 = "";
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 5) {
                ParcelReader.skipUnknownField(header, parcel);
              } else {
                field5 = ParcelReader.createString(header, parcel);
              }
            } else {
              field2 = ParcelReader.createString(header, parcel);
            }
          } else {
            field1 = ParcelReader.createString(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // The constructor takes id 5 first, then id 1, then id 2, so argument order does not
        // follow id order here.
        return new PackageInfo2(field5, field1, field2);
      }
      case 9: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Ids 1, 2, 3 and 5 are read. Id 4 and any others are skipped. The list and the nested
        // PackageInfo2 default to null, and both booleans default to false.
        PackageInfo2 notificationInfo = null;
        boolean field2 = false;
        boolean field3 = false;
        ArrayList requests = null;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                if (fieldId != 5) {
                  ParcelReader.skipUnknownField(header, parcel);
                } else {
                  notificationInfo = ParcelReader.createParcelable(
                      parcel, header, PackageInfo2.CREATOR
                  );
                }
              } else {
                field3 = ParcelReader.readBoolean(header, parcel);
              }
            } else {
              field2 = ParcelReader.readBoolean(header, parcel);
            }
          } else {
            // Id 1 is a list of LocationRequest objects, each built through
            // LocationRequest.CREATOR.
            requests = ParcelReader.createTypedList(
                parcel, header, LocationRequest.CREATOR
            );
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new GeofencingRequest(requests, field2, field3, notificationInfo);
      }
      case 10: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Both nested values default to null. Status comes from id 1 and FeatureFlags from id 2,
        // and the constructor takes status first.
        FeatureFlags version = null;
        Status status = null;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              ParcelReader.skipUnknownField(header, parcel);
            } else {
              version = ParcelReader.createParcelable(
                  parcel, header, FeatureFlags.CREATOR
              );
            }
          } else {
            status = ParcelReader.createParcelable(parcel, header, Status.CREATOR);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new StatusResult(status, version);
      }
      case 11: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Six booleans for ids 1 to 6, each false unless present. The constructor takes them in id
        // order.
        boolean field5 = false;
        boolean field4 = false;
        boolean field2 = false;
        boolean field1 = false;
        boolean field3 = false;
        boolean field6 = false;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          switch ((char) header) {
            default: {
              ParcelReader.skipUnknownField(header, parcel);
              break;
            }
            case 6: {
              field6 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 5: {
              field5 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 4: {
              field4 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 3: {
              field3 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 2: {
              field2 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 1: {
              field1 = ParcelReader.readBoolean(header, parcel);
              break;
            }
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new FeatureFlags(field1, field2, field3, field4, field5, field6);
      }
      case 12: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Defaults when the ids are absent: the two ints at ids 1 and 2 give 1, and the two longs
        // at ids 3 and 4 give -1.
        long field4 = -1L;
        long field3 = -1L;
        int field1 = 1;
        int field2 = 1;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                if (fieldId != 4) {
                  ParcelReader.skipUnknownField(header, parcel);
                } else {
                  field4 = ParcelReader.readLong(header, parcel);
                }
              } else {
                field3 = ParcelReader.readLong(header, parcel);
              }
            } else {
              field2 = ParcelReader.readInt(header, parcel);
            }
          } else {
            field1 = ParcelReader.readInt(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new TimeWindow(field1, field2, field3, field4);
      }
      case 13: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Id 1 is a string list, id 2 a PendingIntent read through PendingIntent.CREATOR, and id 3
        // a string. The string defaults to "" while the other two default to null.
        ArrayList field1 = null;
        PendingIntent pendingIntent = null;
        String field3 = "";
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                ParcelReader.skipUnknownField(header, parcel);
              } else {
                field3 = ParcelReader.createString(header, parcel);
              }
            } else {
              pendingIntent = ParcelReader.createParcelable(
                  parcel, header, PendingIntent.CREATOR
              );
            }
          } else {
            field1 = ParcelReader.createStringList(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new PendingIntentRequest(field1, pendingIntent, field3);
      }
      case 14: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Id 1 is a list of IntervalPolicy objects and id 2 an int defaulting to 0.
        ArrayList field1 = null;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              ParcelReader.skipUnknownField(header, parcel);
            } else {
              field2 = ParcelReader.readInt(header, parcel);
            }
          } else {
            field1 = ParcelReader.createTypedList(
                parcel, header, IntervalPolicy.CREATOR
            );
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new BatchRequest(field1, field2);
      }
      case 15: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Four ints for ids 1 to 4, each 0 when absent, passed to the constructor in id order.
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                if (fieldId != 4) {
                  ParcelReader.skipUnknownField(header, parcel);
                } else {
                  field4 = ParcelReader.readInt(header, parcel);
                }
              } else {
                field3 = ParcelReader.readInt(header, parcel);
              }
            } else {
              field2 = ParcelReader.readInt(header, parcel);
            }
          } else {
            field1 = ParcelReader.readInt(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new IntervalPolicy(field1, field2, field3, field4);
      }
      case 16: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Two ints for ids 1 and 2, each 0 when absent.
        int field1 = 0;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              ParcelReader.skipUnknownField(header, parcel);
            } else {
              field2 = ParcelReader.readInt(header, parcel);
            }
          } else {
            field1 = ParcelReader.readInt(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new RangeSpec(field1, field2);
      }
      case 17: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Id 1 is a RangeSpec list, id 2 a string, id 3 a second typed list, and id 4 a string.
        // Each of them defaults to null.
        ArrayList field1 = null;
        String field4 = null;
        String field2 = null;
        ArrayList field3 = null;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                if (fieldId != 4) {
                  ParcelReader.skipUnknownField(header, parcel);
                } else {
                  field4 = ParcelReader.createString(header, parcel);
                }
              } else {
                field3 = ParcelReader.createTypedList(
                    parcel, header, com.google.android.gms.common.internal.g_2.CREATOR
                );
              }
            } else {
              field2 = ParcelReader.createString(header, parcel);
            }
          } else {
            field1 = ParcelReader.createTypedList(
                parcel, header, RangeSpec.CREATOR
            );
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // The constructor takes id 2, id 4, id 1 and then id 3, so the strings come before the
        // lists.
        return new ServiceRequest(field2, field4, field1, field3);
      }
      case 18: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Defaults when the ids are absent: id 1 gives true, id 2 gives 50 and id 3 gives 0.0. Id
        // 4 gives Long.MAX_VALUE and id 5 gives Integer.MAX_VALUE.
        float field3 = 0.0F;
        long field4 = Long.MAX_VALUE;
        long field2 = 50L;
        boolean field1 = true;
        int field5 = Integer.MAX_VALUE;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                if (fieldId != 4) {
                  if (fieldId != 5) {
                    ParcelReader.skipUnknownField(header, parcel);
                  } else {
                    field5 = ParcelReader.readInt(header, parcel);
                  }
                } else {
                  field4 = ParcelReader.readLong(header, parcel);
                }
              } else {
                field3 = ParcelReader.readFloat(header, parcel);
              }
            } else {
              field2 = ParcelReader.readLong(header, parcel);
            }
          } else {
            field1 = ParcelReader.readBoolean(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new ScanSettings(field1, field2, field3, field4, field5);
      }
      case 19: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // The string at id 1 defaults to null and the int at id 2 defaults to 0.
        String field1 = null;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              ParcelReader.skipUnknownField(header, parcel);
            } else {
              field2 = ParcelReader.readInt(header, parcel);
            }
          } else {
            field1 = ParcelReader.createString(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new TagValue(field1, field2);
      }
      case 20: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Ids 2 to 6 are read, and id 1 has no branch, so it is skipped. The string defaults to
        // null, the ints to 0 and the booleans to false.
        String field2 = null;
        int field3 = 0;
        int field4 = 0;
        boolean field5 = false;
        boolean field6 = false;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 2) {
            if (fieldId != 3) {
              if (fieldId != 4) {
                if (fieldId != 5) {
                  if (fieldId != 6) {
                    ParcelReader.skipUnknownField(header, parcel);
                  } else {
                    field6 = ParcelReader.readBoolean(header, parcel);
                  }
                } else {
                  field5 = ParcelReader.readBoolean(header, parcel);
                }
              } else {
                field4 = ParcelReader.readInt(header, parcel);
              }
            } else {
              field3 = ParcelReader.readInt(header, parcel);
            }
          } else {
            field2 = ParcelReader.createString(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new ClientIdentity(field2, field3, field4, field5, field6);
      }
      case 21: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Id 1 is not handled here. Ids 8, 10 and 12 each hold a separate EventEntry read through
        // EventEntry.CREATOR, and id 4 holds a SessionInfo. Every nested value defaults to null,
        // and every long defaults to 0.
        long field5 = 0L;
        long field9 = 0L;
        EventEntry eventEntry = null;
        String field2 = null;
        EventEntry eventEntry2 = null;
        long field11 = 0L;
        EventEntry eventEntry3 = null;
        String field3 = null;
        String field7 = null;
        boolean field6 = false;
        SessionInfo session = null;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          switch ((char) header) {
            default: {
              ParcelReader.skipUnknownField(header, parcel);
              break;
            }
            case 12: {
              eventEntry3 = ParcelReader.createParcelable(
                  parcel, header, EventEntry.CREATOR
              );
              break;
            }
            case 11: {
              field11 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 10: {
              eventEntry2 = ParcelReader.createParcelable(
                  parcel, header, EventEntry.CREATOR
              );
              break;
            }
            case 9: {
              field9 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 8: {
              eventEntry = ParcelReader.createParcelable(
                  parcel, header, EventEntry.CREATOR
              );
              break;
            }
            case 7: {
              field7 = ParcelReader.createString(header, parcel);
              break;
            }
            case 6: {
              field6 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 5: {
              field5 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 4: {
              session = ParcelReader.createParcelable(
                  parcel, header, SessionInfo.CREATOR
              );
              break;
            }
            case 3: {
              field3 = ParcelReader.createString(header, parcel);
              break;
            }
            case 2: {
              field2 = ParcelReader.createString(header, parcel);
              break;
            }
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // Arguments follow ascending id order from 2 to 12, and each EventEntry sits right after
        // the long or string that precedes its id.
        return new ConsentRecord(field2, field3, session, field5, field6, field7, eventEntry, field9,
            eventEntry2, field11, eventEntry3);
      }
      case 22: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Only id 1 is read, as a Bundle. Without it the holder is built with null.
        Bundle field1 = null;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          if ((char) header != 1) {
            ParcelReader.skipUnknownField(header, parcel);
          } else {
            field1 = ParcelReader.createBundle(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new ExtrasHolder(field1);
      }
      case 23: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Only id 2 is read here. Id 1 and any other ids are skipped, so a Bundle at id 1 leaves
        // this value null.
        Bundle field2 = null;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          if ((char) header != 2) {
            ParcelReader.skipUnknownField(header, parcel);
          } else {
            field2 = ParcelReader.createBundle(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new MetadataBundle(field2);
      }
      case 24: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Id 1 is skipped. Id 3 holds a nested MetadataBundle, the type read by kind 23, and the
        // long at id 5 defaults to 0.
        long field5 = 0L;
        String field2 = null;
        String field4 = null;
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 2) {
            if (fieldId != 3) {
              if (fieldId != 4) {
                if (fieldId != 5) {
                  ParcelReader.skipUnknownField(header, parcel);
                } else {
                  field5 = ParcelReader.readLong(header, parcel);
                }
              } else {
                field4 = ParcelReader.createString(header, parcel);
              }
            } else {
              metadataBundle = ParcelReader.createParcelable(
                  parcel, header, MetadataBundle.CREATOR
              );
            }
          } else {
            field2 = ParcelReader.createString(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new EventEntry(field2, metadataBundle, field4, field5);
      }
      case 25: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // The string at id 1 defaults to null, the long at id 2 to 0 and the int at id 3 to 0.
        String field1 = null;
        long field2 = 0L;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                ParcelReader.skipUnknownField(header, parcel);
              } else {
                field3 = ParcelReader.readInt(header, parcel);
              }
            } else {
              field2 = ParcelReader.readLong(header, parcel);
            }
          } else {
            field1 = ParcelReader.createString(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new TokenRecord(field1, field2, field3);
      }
      case 26: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // Ids 17, 20 and 33 have no case, so they are skipped. The defaults are not uniform.
        // field9 and field16 start true, field11 starts at Integer.MIN_VALUE widened to long, and
        // field30 starts at 100. field25, field26, field31 and field36 start as "" while the other
        // strings start as null.
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        long field6 = 0L;
        long field7 = 0L;
        String field8 = null;
        boolean field9 = true;
        boolean field10 = false;
        long field11 = -2147483648L;
        String field12 = null;
        long field13 = 0L;
        long field14 = 0L;
        int field15 = 0;
        boolean field16 = true;
        boolean field18 = false;
        String field19 = null;
        // Id 21 is a boxed Boolean read by readBooleanObject, so unlike the primitive booleans it
        // can stay null, both when the id is absent and when readBooleanObject returns null.
        Boolean field21 = null;
        long field22 = 0L;
        ArrayList field23 = null;
        String field24 = null;
        String field25 = "";
        String field26 = "";
        String field27 = null;
        boolean field28 = false;
        long field29 = 0L;
        int field30 = 100;
        String field31 = "";
        int field32 = 0;
        long field34 = 0L;
        String field35 = null;
        String field36 = "";
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          switch ((char) header) {
            default: {
              ParcelReader.skipUnknownField(header, parcel);
              break;
            }
            case 36: {
              field36 = ParcelReader.createString(header, parcel);
              break;
            }
            case 35: {
              field35 = ParcelReader.createString(header, parcel);
              break;
            }
            case 34: {
              field34 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 32: {
              field32 = ParcelReader.readInt(header, parcel);
              break;
            }
            case 31: {
              field31 = ParcelReader.createString(header, parcel);
              break;
            }
            case 30: {
              field30 = ParcelReader.readInt(header, parcel);
              break;
            }
            case 29: {
              field29 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 28: {
              field28 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 27: {
              field27 = ParcelReader.createString(header, parcel);
              break;
            }
            case 26: {
              field26 = ParcelReader.createString(header, parcel);
              break;
            }
            case 25: {
              field25 = ParcelReader.createString(header, parcel);
              break;
            }
            case 24: {
              field24 = ParcelReader.createString(header, parcel);
              break;
            }
            case 23: {
              // Id 23 is a string list, which defaults to null.
              field23 = ParcelReader.createStringList(header, parcel);
              break;
            }
            case 22: {
              field22 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 21: {
              field21 = ParcelReader.readBooleanObject(header, parcel);
              break;
            }
            case 19: {
              field19 = ParcelReader.createString(header, parcel);
              break;
            }
            case 18: {
              field18 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 16: {
              field16 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 15: {
              field15 = ParcelReader.readInt(header, parcel);
              break;
            }
            case 14: {
              field14 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 13: {
              field13 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 12: {
              field12 = ParcelReader.createString(header, parcel);
              break;
            }
            case 11: {
              field11 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 10: {
              field10 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 9: {
              field9 = ParcelReader.readBoolean(header, parcel);
              break;
            }
            case 8: {
              field8 = ParcelReader.createString(header, parcel);
              break;
            }
            case 7: {
              field7 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 6: {
              field6 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 5: {
              field5 = ParcelReader.createString(header, parcel);
              break;
            }
            case 4: {
              field4 = ParcelReader.createString(header, parcel);
              break;
            }
            case 3: {
              field3 = ParcelReader.createString(header, parcel);
              break;
            }
            case 2: {
              field2 = ParcelReader.createString(header, parcel);
              break;
            }
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // Arguments run in ascending id order with the skipped ids 17, 20 and 33 left out. For
        // example, field16 is followed directly by field18, and field32 by field34.
        return new AdRequestParcel(field2, field3, field4, field5, field6, field7, field8, field9, field10,
            field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23,
            field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35,
            field36);
      }
      case 27: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        // field4, field5 and field8 are boxed, so each can be null. field1 and field3 are
        // primitives that default to 0.
        String field2 = null;
        String field6 = null;
        Float field5 = null;
        Long field4 = null;
        String field7 = null;
        Double field8 = null;
        int field1 = 0;
        long field3 = 0L;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          switch ((char) header) {
            default: {
              ParcelReader.skipUnknownField(header, parcel);
              break;
            }
            case 8: {
              field8 = ParcelReader.readDoubleObject(header, parcel);
              break;
            }
            case 7: {
              field7 = ParcelReader.createString(header, parcel);
              break;
            }
            case 6: {
              field6 = ParcelReader.createString(header, parcel);
              break;
            }
            case 5: {
              // Nullable float: a zero-sized field stands for null.
              final int size = ParcelReader.readSize(header, parcel);
              if (size == 0) {
                field5 = null;
                break;
              }
              // Runs only after the zero-size case has returned null. The 4 passed here matches
              // the four bytes of a float, which readFloat then consumes.
              ParcelReader.checkSize(parcel, size, 4);
              field5 = parcel.readFloat();
              break;
            }
            case 4: {
              field4 = ParcelReader.readLongObject(header, parcel);
              break;
            }
            case 3: {
              field3 = ParcelReader.readLong(header, parcel);
              break;
            }
            case 2: {
              field2 = ParcelReader.createString(header, parcel);
              break;
            }
            case 1: {
              field1 = ParcelReader.readInt(header, parcel);
              break;
            }
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new SessionInfo(field1, field2, field3, field4, field5, field6, field7, field8);
      }
      // This default sits before case 28 in the source, but a Java switch matches case labels
      // wherever they appear, so kind 28 still reaches its own branch. Only kinds outside 0 to 28
      // land here.
      default: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        ArrayList field1 = null;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          // The id is held as an int here rather than a char. The cast already narrowed it to 16
          // bits, so the comparisons behave as in the other branches.
          final int fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              ParcelReader.skipUnknownField(header, parcel);
            } else {
              field2 = ParcelReader.createString(header, parcel);
            }
          } else {
            field1 = ParcelReader.createStringList(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // The constructor takes the id 2 string before the id 1 string list, and both default to
        // null.
        return new NamedList(field2, field1);
      }
      // Ids 1 and 2 are ints defaulting to 0, and id 3 is an Intent read through Intent.CREATOR
      // that defaults to null.
      case 28: {
        final int end =
            ParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        int field1 = 0;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
          final int header = parcel.readInt();
          final char fieldId = (char) header;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                ParcelReader.skipUnknownField(header, parcel);
              } else {
                intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
              }
            } else {
              field2 = ParcelReader.readInt(header, parcel);
            }
          } else {
            field1 = ParcelReader.readInt(header, parcel);
          }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new ActionRequest(field1, field2, intent);
      }
    }
  }
}
