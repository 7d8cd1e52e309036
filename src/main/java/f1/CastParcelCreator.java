/*
 * Decodes tagged-field parcels into one of many types chosen by the creator's index, relying on
 * ParcelReader for every read, skip and end check. Field values are collected into locals and
 * applied only after the object's end is checked, so if a read throws, no object is built. Nested
 * values are decoded through the CREATOR of their own type, and several of those types are ones
 * this creator builds for other indices, such as the y_2 pair in index 3 and the MediaInfo in
 * indices 10, 14 and 15. The type index set at construction is the only state.
 */
package f1;

import parcelutil.ParcelReader;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;

/**
 * One creator serves twenty-two parcelable types. The int given to the constructor picks the type,
 * and createFromParcel and newArray switch on it with the same numbering, so index 6 builds
 * MediaError objects and makes MediaError arrays. Adding or moving a type means changing both
 * switches together.
 */
public final class CastParcelCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The value is fixed for the life of the creator. Any value outside 0 to 21, including a
     * negative one, falls to the default branches and yields CastDevice objects and CastDevice
     * arrays.
     */
    public CastParcelCreator(int type) {
        // The index is public and final, so callers can read which type a creator builds but
        // cannot change it.
        this.type = type;
    }

    // Each value read from the parcel is kept in a local named after its field id.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case has the same shape. It takes an end position from ParcelReader.validateObjectHeader, then reads one int
        // header per field while the parcel position is below that end. It dispatches on the
        // header's field id and calls ParcelReader.ensureAtEnd with the same end before building the result. Locals
        // start at null, zero or false, so a field id that never appears reaches the constructor
        // with that default. If an id appears twice, the later value replaces the earlier one.
        switch (this.type) {
            // Index 0 builds an a_2 from nine strings (ids 2, 3, 5 to 10 and 12), two longs (ids 4
            // and 11) and a v_2 under id 13.
            case 0: {
                // The end position is taken before any header is read, and the loop compares
                // dataPosition against it. If the position is already at or beyond it, the loop
                // body never runs and all twelve arguments keep their defaults.
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field12 = null;
                long field4 = 0;
                long field11 = 0;
                v_2 field13 = null;
                // For a parcel holding only ids 4 and 12, the loop runs twice and returns an a_2
                // whose other ten arguments are null or 0.
                while (parcel.dataPosition() < end) {
                    // Parcel.readInt moves dataPosition past the four-byte header. The call that
                    // follows must then move it past the field's value, since the next header is
                    // read from wherever that call stops.
                    int header = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the header as the field id
                    // and ignores the upper half. For example, a header of 0x0008000D selects case
                    // 13. Ids can therefore range from 0 to 65535; this type uses 2 through 13.
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.createString(header, parcel);
                            break;
                        case 10:
                            field10 = ParcelReader.createString(header, parcel);
                            break;
                        case 11:
                            field11 = ParcelReader.readLong(header, parcel);
                            break;
                        case 12:
                            field12 = ParcelReader.createString(header, parcel);
                            break;
                        case 13:
                            // createParcelable takes the parcel first and the header second, the
                            // reverse of the primitive readers, and decodes the value through the
                            // CREATOR it is given.
                            field13 = ParcelReader.createParcelable(parcel, header, v_2.CREATOR);
                            break;
                        default:
                            // Ids this case does not list, including 0 and 1, still go through a
                            // call with their header. Every header read is therefore followed by a
                            // call before the next readInt.
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                // Called once, after the loop has ended and before the object is built, with the
                // same end value the loop compared against.
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ascending field id, 2 through 13, not the order the locals were
                // declared in. The constructor's parameter order must match this.
                return new a_2(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
            }
            // Index 1 builds a j_2 from the strings of ids 1 and 2. Their order in the parcel does
            // not matter: a parcel with id 2 before id 1 still gives j_2 with id 1's string first.
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // This is the only type in this creator that uses field id 1. Every other case
                    // starts at id 2 and sends id 1 to its default branch.
                    if (fieldId == 1) {
                        field1 = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field2 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new j_2(field1, field2);
            }
            // Index 2 builds a y_2 from three floats. For example, id 4 = 1.5 followed by id 2 =
            // 0.5 gives y_2(0.5, 0.0, 1.5).
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                float field2 = 0.0f;
                float field3 = 0.0f;
                float field4 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // All three ids hold floats, and any of them left out stays 0.0f.
                    if (fieldId == 2) {
                        field2 = ParcelReader.readFloat(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readFloat(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field4 = ParcelReader.readFloat(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new y_2(field2, field3, field4);
            }
            // Index 3 builds a z_2 from the y_2 values of ids 2 and 3, passed in that order.
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                y_2 field2 = null;
                y_2 field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        // Both fields are built with y_2.CREATOR, the same type this creator
                        // returns for index 2. Either one stays null when its id is absent.
                        field2 = ParcelReader.createParcelable(parcel, header, y_2.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field3 = ParcelReader.createParcelable(parcel, header, y_2.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new z_2(field2, field3);
            }
            // Index 4 builds a b from a long (2), a string (3), a long (4), a boolean (5), a
            // string array (6) and two booleans (7, 8), passed in id order despite the locals
            // being grouped by type. An absent boolean reaches the constructor as false, the same
            // as a transmitted false.
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean field5 = false;
                boolean field7 = false;
                boolean field8 = false;
                String field3 = null;
                String[] field6 = null;
                long field2 = 0;
                long field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            // Id 6 is the only string array in this creator and stays null, not
                            // empty, when absent.
                            field6 = ParcelReader.createStringArray(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new b(field2, field3, field4, field5, field6, field7, field8);
            }
            // Index 5 builds a k_2 from the booleans of ids 2 and 4, the string of id 3 and a j_2
            // under id 5, the type index 1 builds. Arguments follow id order, so the string sits
            // between the two booleans.
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field3 = null;
                boolean field2 = false;
                boolean field4 = false;
                j_2 field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field5 = ParcelReader.createParcelable(parcel, header, j_2.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new k_2(field2, field3, field4, field5);
            }
            // Index 6 builds a MediaError from ids 2 to 6: a string, a long, an Integer and two
            // strings.
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field6 = null;
                // This is an Integer rather than an int. When id 4 is absent the constructor
                // receives null, which stays distinguishable from a transmitted 0.
                Integer field4 = null;
                String field5 = null;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readLong(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readIntegerObject(header, parcel);
                    } else if (fieldId == 5) {
                        field5 = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 6) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field6 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Only the string for id 6 passes through l1.JsonText.parse before reaching the
                // constructor; ids 2 to 5 are passed as they were read.
                return new MediaError(field2, field3, field4, field5, l1.JsonText.parse(field6));
            }
            // Index 7 builds a MediaInfo from eight strings (ids 2, 4, 9, 12 and 15 to 18), an int
            // (3), two longs (6, 14), three typed lists (7, 10, 11) and single nested values under
            // ids 5, 8 and 13.
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field4 = null;
                ArrayList field7 = null;
                u_2 field8 = null;
                String field9 = null;
                ArrayList field10 = null;
                ArrayList field11 = null;
                String field12 = null;
                v_2 field13 = null;
                String field15 = null;
                String field16 = null;
                String field17 = null;
                String field18 = null;
                long field6 = 0;
                long field14 = 0;
                int field3 = 0;
                n_2 field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            // Id 5 holds an n_2, the type this creator returns for index 11.
                            field5 = ParcelReader.createParcelable(parcel, header, n_2.CREATOR);
                            break;
                        case 6:
                            field6 = ParcelReader.readLong(header, parcel);
                            break;
                        case 7:
                            // The lists for ids 7, 10 and 11 hold MediaTrack, b and a_2 elements.
                            // Each stays null, not empty, when its id is absent.
                            field7 = ParcelReader.createTypedList(parcel, header, MediaTrack.CREATOR);
                            break;
                        case 8:
                            // The u_2 for id 8 is the type index 19 builds.
                            field8 = ParcelReader.createParcelable(parcel, header, u_2.CREATOR);
                            break;
                        case 9:
                            field9 = ParcelReader.createString(header, parcel);
                            break;
                        case 10:
                            field10 = ParcelReader.createTypedList(parcel, header, b.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelReader.createTypedList(parcel, header, a_2.CREATOR);
                            break;
                        case 12:
                            field12 = ParcelReader.createString(header, parcel);
                            break;
                        case 13:
                            // The v_2 for id 13 is the same type built by index 20, and index 0
                            // reads it under id 13 as well.
                            field13 = ParcelReader.createParcelable(parcel, header, v_2.CREATOR);
                            break;
                        case 14:
                            field14 = ParcelReader.readLong(header, parcel);
                            break;
                        case 15:
                            field15 = ParcelReader.createString(header, parcel);
                            break;
                        case 16:
                            field16 = ParcelReader.createString(header, parcel);
                            break;
                        case 17:
                            field17 = ParcelReader.createString(header, parcel);
                            break;
                        case 18:
                            field18 = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Seventeen arguments, ids 2 through 18 in order. Id 3's int comes second even
                // though the locals are grouped by type.
                return new MediaInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18);
            }
            // Index 8 builds an l_2 from two longs and two booleans. A parcel with only id 5 set
            // to true gives l_2(0, 0, false, true).
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long field2 = 0;
                long field3 = 0;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readLong(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readLong(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field5 = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new l_2(field2, field3, field4, field5);
            }
            // Index 9 builds a c_2 from the longs of ids 2, 3 and 6 and the strings of ids 4 and
            // 5, passed in id order, so the long of id 6 comes last.
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long field2 = 0;
                long field3 = 0;
                long field6 = 0;
                String field4 = null;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readLong(header, parcel);
                    } else if (fieldId != 3) {
                        // This nested test dispatches the same way as a flat chain. Id 2 is
                        // handled first, id 3 reaches the outer else, ids 4 to 6 go to the inner
                        // chain, and every other id goes to the call with the header.
                        if (fieldId == 4) {
                            field4 = ParcelReader.createString(header, parcel);
                        } else if (fieldId == 5) {
                            field5 = ParcelReader.createString(header, parcel);
                        } else if (fieldId != 6) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            field6 = ParcelReader.readLong(header, parcel);
                        }
                    } else {
                        field3 = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new c_2(field2, field3, field4, field5, field6);
            }
            // Index 10 builds an m_2. Id 2 is a MediaInfo read with MediaInfo.CREATOR, the type
            // index 7 builds, and id 3 is a p_2, the type index 13 builds.
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field8 = null;
                long field5 = 0;
                long field13 = 0;
                MediaInfo mediaInfo = null;
                p_2 field3 = null;
                // This is a Boolean rather than a boolean, so an absent id 4 arrives as null
                // instead of false.
                Boolean field4 = null;
                long[] field7 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                double field6 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // This local is named mediaInfo rather than field2, but it is still
                            // the first constructor argument.
                            mediaInfo = ParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader.createParcelable(parcel, header, p_2.CREATOR);
                            break;
                        case 4:
                            field4 = ParcelReader.readBooleanObject(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readDouble(header, parcel);
                            break;
                        case 7:
                            // field7 stays null, not an empty array, when id 7 is absent.
                            field7 = ParcelReader.createLongArray(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.createString(header, parcel);
                            break;
                        case 10:
                            field10 = ParcelReader.createString(header, parcel);
                            break;
                        case 11:
                            field11 = ParcelReader.createString(header, parcel);
                            break;
                        case 12:
                            field12 = ParcelReader.createString(header, parcel);
                            break;
                        case 13:
                            field13 = ParcelReader.readLong(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments are ids 2 through 13 in order. Only id 8's string passes through
                // l1.JsonText.parse first.
                return new m_2(mediaInfo, field3, field4, field5, field6, field7, l1.JsonText.parse(field8), field9, field10, field11, field12, field13);
            }
            // Index 11 builds an n_2 from a list of o1.a_2 elements, a Bundle and an int. The
            // qualified name o1.a_2 refers to a class in package o1, not the a_2 that index 0
            // builds.
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int field4 = 0;
                ArrayList field2 = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.createTypedList(parcel, header, o1.a_2.CREATOR);
                    } else if (fieldId == 3) {
                        // createBundle takes the header first, like the primitive readers; bundle
                        // stays null when id 3 is absent.
                        bundle = ParcelReader.createBundle(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field4 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments are ids 2, 3 and 4 in order: the o1.a_2 list, the Bundle, then the
                // int.
                return new n_2(field2, bundle, field4);
            }
            // Index 12 builds an o_2 from an int (2), a string (3), a list of n_2 (4), the type
            // index 11 builds, a list of o1.a_2 (5) and a double (6).
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                double field6 = 0.0d;
                String field3 = null;
                ArrayList field4 = null;
                int field2 = 0;
                ArrayList field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.createTypedList(parcel, header, n_2.CREATOR);
                    } else if (fieldId == 5) {
                        field5 = ParcelReader.createTypedList(parcel, header, o1.a_2.CREATOR);
                    } else if (fieldId != 6) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field6 = ParcelReader.readDouble(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // o_2 is built with its no-argument constructor and then filled in: id 2 goes to
                // a_3, 3 to b, 4 to c, 5 to d and 6 to e. All five assignments always run, so an
                // absent id still overwrites whatever the constructor set with null, 0 or 0.0.
                o_2 result = new o_2();
                result.a_3 = field2;
                result.b = field3;
                result.c = field4;
                result.d = field5;
                result.e = field6;
                return result;
            }
            // Index 13 builds a p_2 from ten fields. Id 6 holds an o_2, the type index 12 builds,
            // and id 8 holds a list of q_2, the type index 14 builds.
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean field11 = false;
                String field2 = null;
                String field3 = null;
                String field5 = null;
                o_2 field6 = null;
                ArrayList field8 = null;
                int field7 = 0;
                int field9 = 0;
                long field10 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.createParcelable(parcel, header, o_2.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelReader.readInt(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.createTypedList(parcel, header, q_2.CREATOR);
                            break;
                        case 9:
                            field9 = ParcelReader.readInt(header, parcel);
                            break;
                        case 10:
                            field10 = ParcelReader.readLong(header, parcel);
                            break;
                        case 11:
                            field11 = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Same pattern as index 12. Ids 2 to 6 map to a_3 through e, 7 to f, 8 to x, 9 to
                // y, 10 to B and 11 to H. Every one of the ten fields is overwritten even when its
                // id was absent.
                p_2 result = new p_2();
                result.a_3 = field2;
                result.b = field3;
                result.c = field4;
                result.d = field5;
                result.e = field6;
                result.f = field7;
                result.x = field8;
                result.y = field9;
                result.B = field10;
                result.H = field11;
                return result;
            }
            // Index 14 builds a q_2 whose id 2 is a MediaInfo read with MediaInfo.CREATOR. Ids 5,
            // 6 and 7 are all doubles, so swapping their arguments would still compile.
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                MediaInfo mediaInfo = null;
                long[] field8 = null;
                String field9 = null;
                double field5 = 0.0d;
                double field6 = 0.0d;
                double field7 = 0.0d;
                int field3 = 0;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            mediaInfo = ParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readDouble(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readDouble(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readDouble(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.createLongArray(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments are ids 2 through 9 in order: the MediaInfo, an int, a boolean, three
                // doubles, the long array and a string.
                return new q_2(mediaInfo, field3, field4, field5, field6, field7, field8, field9);
            }
            // Index 15 builds an s_2 from a MediaInfo (2), longs (3, 8, 9), ints (4, 6, 7, 13, 14,
            // 16), doubles (5, 10), booleans (11, 18), a long array (12), a string (15), a list of
            // q_2 (17) and four nested values (19 to 22).
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // The locals are grouped by type, so declaration order is no guide to argument
                // order. The constructor takes ids 2 through 22 in ascending order.
                MediaInfo mediaInfo = null;
                long[] field12 = null;
                String field15 = null;
                ArrayList field17 = null;
                c_2 field19 = null;
                w_2 field20 = null;
                l_2 field21 = null;
                p_2 field22 = null;
                // Six ints and three longs share a type within each group, so a misplaced argument
                // among them still compiles.
                int field4 = 0;
                int field6 = 0;
                int field7 = 0;
                int field13 = 0;
                int field14 = 0;
                int field16 = 0;
                boolean field18 = false;
                boolean field11 = false;
                double field5 = 0.0d;
                double field10 = 0.0d;
                long field3 = 0;
                long field8 = 0;
                long field9 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            mediaInfo = ParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader.readLong(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readDouble(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readInt(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readInt(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.readLong(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.readLong(header, parcel);
                            break;
                        case 10:
                            field10 = ParcelReader.readDouble(header, parcel);
                            break;
                        case 11:
                            field11 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 12:
                            field12 = ParcelReader.createLongArray(header, parcel);
                            break;
                        case 13:
                            field13 = ParcelReader.readInt(header, parcel);
                            break;
                        case 14:
                            field14 = ParcelReader.readInt(header, parcel);
                            break;
                        case 15:
                            field15 = ParcelReader.createString(header, parcel);
                            break;
                        case 16:
                            field16 = ParcelReader.readInt(header, parcel);
                            break;
                        case 17:
                            field17 = ParcelReader.createTypedList(parcel, header, q_2.CREATOR);
                            break;
                        case 18:
                            field18 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 19:
                            // Ids 19 to 22 hold c_2, w_2, l_2 and p_2 values, the same types this
                            // creator returns for indices 9, 21, 8 and 13.
                            field19 = ParcelReader.createParcelable(parcel, header, c_2.CREATOR);
                            break;
                        case 20:
                            field20 = ParcelReader.createParcelable(parcel, header, w_2.CREATOR);
                            break;
                        case 21:
                            field21 = ParcelReader.createParcelable(parcel, header, l_2.CREATOR);
                            break;
                        case 22:
                            field22 = ParcelReader.createParcelable(parcel, header, p_2.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Twenty-one arguments in field id order, 2 through 22. Inserting a field means
                // inserting its argument at the matching position.
                return new s_2(mediaInfo, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22);
            }
            // Index 16 builds a MediaTrack from a long (2), an int (3), four strings (4 to 7), an
            // int (8), a string list (9) and a string (10).
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long field2 = 0;
                int field3 = 0;
                ArrayList field9 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field10 = null;
                int field8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.readInt(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.createStringList(header, parcel);
                            break;
                        case 10:
                            field10 = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Ids 2 through 10 in order. The list for id 9 comes from ParcelReader.createStringList, and id 10's
                // string passes through l1.JsonText.parse before reaching the constructor.
                return new MediaTrack(field2, field3, field4, field5, field6, field7, field8, field9, l1.JsonText.parse(field10));
            }
            // Index 17 builds a d from five strings (ids 2, 3, 6, 8, 9), the string list of id 5
            // and the Uri of id 7.
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                ArrayList field5 = null;
                String field6 = null;
                Uri uri = null;
                String field8 = null;
                String field9 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            // Read to advance the parcel; the list is not used.
                            ParcelReader.createTypedList(parcel, header, o1.a_2.CREATOR);
                            break;
                        case 5:
                            field5 = ParcelReader.createStringList(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            // The Uri is built with the platform's Uri.CREATOR and stays null when
                            // id 7 is absent.
                            uri = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 8:
                            field8 = ParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor receives ids 2, 3, 5, 6, 7, 8 and 9 in that order; the Uri of id
                // 7 sits between the strings of ids 6 and 8.
                return new d(field2, field3, field5, field6, uri, field8, field9);
            }
            // Index 18 builds a t_2 from an m_2 under id 2, the type index 10 builds, and the
            // string of id 3.
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                m_2 field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.createParcelable(parcel, header, m_2.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field3 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The m_2 of id 2 is passed as read, while id 3's string passes through l1.JsonText.parse
                // first.
                return new t_2(field2, l1.JsonText.parse(field3));
            }
            // Index 19 builds a u_2 from twelve fields. Nine of them are ints, so a swapped pair
            // among ids 3 to 9, 11 and 12 still compiles.
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field10 = null;
                String field13 = null;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                int field8 = 0;
                int field9 = 0;
                int field11 = 0;
                int field12 = 0;
                float field2 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readFloat(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readInt(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readInt(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.readInt(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.readInt(header, parcel);
                            break;
                        case 10:
                            field10 = ParcelReader.createString(header, parcel);
                            break;
                        case 11:
                            field11 = ParcelReader.readInt(header, parcel);
                            break;
                        case 12:
                            field12 = ParcelReader.readInt(header, parcel);
                            break;
                        case 13:
                            field13 = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Ids 2 through 13 in order: one float, seven ints, the string of id 10, two more
                // ints and the string of id 13.
                return new u_2(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
            }
            // Index 20 builds a v_2 from the strings of ids 2 and 3; indices 0 and 7 read this
            // type under their id 13.
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field3 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new v_2(field2, field3);
            }
            // Index 21 builds a w_2 from three ints. A parcel with id 3 = 7 and an unlisted id 9
            // gives w_2(0, 7, 0), because the id 9 value goes to skipUnknownField.
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        field4 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new w_2(field2, field3, field4);
            }
            // Reached for any index other than 0 to 21. It builds a CastDevice from nine strings
            // (2 to 6, 11, 12, 14, 16), four ints (7, 9, 10, 13), a list of o1.a_2 (8), a byte
            // array (15), a boolean (17) and an l1.x_2 (18).
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                ArrayList field8 = null;
                String field11 = null;
                String field12 = null;
                String field14 = null;
                byte[] field15 = null;
                String field16 = null;
                l1.x_2 field18 = null;
                int field7 = 0;
                int field9 = 0;
                int field13 = 0;
                boolean field17 = false;
                // Unlike every other local in this creator, this one starts at -1. A parcel
                // without id 10 therefore gives CastDevice -1 there rather than 0, so a written 0
                // and a missing field stay distinguishable.
                int field10 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readInt(header, parcel);
                            break;
                        case 8:
                            // Id 8 uses o1.a_2.CREATOR, as do indices 11 and 12 and index 17,
                            // where the list is discarded.
                            field8 = ParcelReader.createTypedList(parcel, header, o1.a_2.CREATOR);
                            break;
                        case 9:
                            field9 = ParcelReader.readInt(header, parcel);
                            break;
                        case 10:
                            field10 = ParcelReader.readInt(header, parcel);
                            break;
                        case 11:
                            field11 = ParcelReader.createString(header, parcel);
                            break;
                        case 12:
                            field12 = ParcelReader.createString(header, parcel);
                            break;
                        case 13:
                            field13 = ParcelReader.readInt(header, parcel);
                            break;
                        case 14:
                            field14 = ParcelReader.createString(header, parcel);
                            break;
                        case 15:
                            // Id 15 is the only byte array in this creator and stays null when
                            // absent.
                            field15 = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 16:
                            field16 = ParcelReader.createString(header, parcel);
                            break;
                        case 17:
                            field17 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 18:
                            field18 = ParcelReader.createParcelable(parcel, header, l1.x_2.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Seventeen arguments, ids 2 through 18 in order.
                return new CastDevice(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18);
            }
        }
    }

    /**
     * This uses the same index numbering as createFromParcel, so the array's runtime type matches
     * the objects built there, and an out-of-range index again gives CastDevice[]. A negative
     * length makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // i goes straight into each array creation, so 0 gives an empty array of the index's type.
        switch (this.type) {
            case 0:
                return new a_2[i];
            case 1:
                return new j_2[i];
            case 2:
                return new y_2[i];
            case 3:
                return new z_2[i];
            case 4:
                return new b[i];
            case 5:
                return new k_2[i];
            case 6:
                return new MediaError[i];
            case 7:
                return new MediaInfo[i];
            case 8:
                return new l_2[i];
            case 9:
                return new c_2[i];
            case 10:
                return new m_2[i];
            case 11:
                return new n_2[i];
            case 12:
                return new o_2[i];
            case 13:
                return new p_2[i];
            case 14:
                return new q_2[i];
            case 15:
                return new s_2[i];
            case 16:
                return new MediaTrack[i];
            case 17:
                return new d[i];
            case 18:
                return new t_2[i];
            case 19:
                return new u_2[i];
            case 20:
                return new v_2[i];
            case 21:
                return new w_2[i];
            default:
                return new CastDevice[i];
        }
    }
}
