/*
 * Reads the framed layout that ParcelableBase writes. Each field starts with an int header whose
 * high 16 bits give the body size, or are all ones when the size follows in the next int. The low
 * 16 bits identify the field, and an object frame carries OBJECT_HEADER there. A caller validates
 * the frame, then reads each header int and hands it to a typed reader, which checks the size and
 * leaves the parcel at the field's end. Malformed sizes or frames throw ParseException.
 */
package parcelutil;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class ParcelReader {
    /**
     * ParcelableBase.writeFields passes this same value to beginObjectHeader; validateObjectHeader
     * requires it in the low 16 bits of a frame's first header.
     */
    private static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    /**
     * Unchecked, so it can escape createFromParcel. The message adds the parcel position and data
     * size to help locate the bad field.
     */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " (position " + parcel.dataPosition() + ", size " + parcel.dataSize() + ")");
        }
    }

    public static int readSize(int header, Parcel parcel) {
        // Example: header 0x00080003 gives size 8 with nothing more read, while 0xFFFF0003 reads
        // the size from the next int. This must therefore run exactly once per header.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        // Taken after readSize, so start lies past the extra size int when the long form is used.
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new ParseException("Expected object header, got 0x" + Integer.toHexString(header), parcel);
        }
        // end is absolute: start 8 with size 100 and dataSize 60 gives end 108, which fails the
        // check below.
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        // Skips the body by its size alone, whatever its type; the header int must already have
        // been read.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        // Throws on any mismatch, whether reading stopped short of end or ran past it.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size, parcel);
        }
    }

    private static void readFixed(int header, Parcel parcel, int expected) {
        // Primitive readers accept only the exact width, so a zero-size field throws here instead
        // of meaning null.
        checkSize(parcel, readSize(header, parcel), expected);
    }

    // Size of a boxed field: 0 means null, otherwise it must be the fixed width.
    private static boolean readPresent(int header, Parcel parcel, int expected) {
        int size = readSize(header, parcel);
        if (size == 0) {
            return false;
        }
        checkSize(parcel, size, expected);
        return true;
    }

    public static int readInt(int header, Parcel parcel) {
        readFixed(header, parcel, 4);
        return parcel.readInt();
    }

    public static long readLong(int header, Parcel parcel) {
        readFixed(header, parcel, 8);
        return parcel.readLong();
    }

    public static float readFloat(int header, Parcel parcel) {
        readFixed(header, parcel, 4);
        return parcel.readFloat();
    }

    public static double readDouble(int header, Parcel parcel) {
        readFixed(header, parcel, 8);
        return parcel.readDouble();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        readFixed(header, parcel, 4);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    public static Boolean readBooleanObject(int header, Parcel parcel) {
        // A zero-size field returns null and reads nothing further.
        return readPresent(header, parcel, 4) ? Boolean.valueOf(parcel.readInt() != 0) : null;
    }

    public static Integer readIntegerObject(int header, Parcel parcel) {
        return readPresent(header, parcel, 4) ? Integer.valueOf(parcel.readInt()) : null;
    }

    public static Long readLongObject(int header, Parcel parcel) {
        return readPresent(header, parcel, 8) ? Long.valueOf(parcel.readLong()) : null;
    }

    public static Double readDoubleObject(int header, Parcel parcel) {
        return readPresent(header, parcel, 8) ? Double.valueOf(parcel.readDouble()) : null;
    }

    // Variable-size field: null when empty, else read the body and jump to the field's end.
    private static <T> T readVariable(int header, Parcel parcel, Function<Parcel, T> body) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        // With size zero the position is already at the field's end, so returning null leaves
        // nothing to skip.
        if (size == 0) {
            return null;
        }
        T value = body.apply(parcel);
        // Jumping to start + size, rather than trusting where the body stopped, skips any trailing
        // bytes. For example, start 20 and size 12 end at 32 even if the body read only 10 bytes.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String createString(int header, Parcel parcel) {
        return readVariable(header, parcel, Parcel::readString);
    }

    public static String[] createStringArray(int header, Parcel parcel) {
        return readVariable(header, parcel, Parcel::createStringArray);
    }

    public static ArrayList<String> createStringList(int header, Parcel parcel) {
        return readVariable(header, parcel, Parcel::createStringArrayList);
    }

    public static byte[] createByteArray(int header, Parcel parcel) {
        return readVariable(header, parcel, Parcel::createByteArray);
    }

    public static long[] createLongArray(int header, Parcel parcel) {
        return readVariable(header, parcel, Parcel::createLongArray);
    }

    public static Bundle createBundle(int header, Parcel parcel) {
        // The Bundle is unparcelled with this class's class loader.
        return readVariable(header, parcel, p -> p.readBundle(ParcelReader.class.getClassLoader()));
    }

    public static IBinder readIBinder(int header, Parcel parcel) {
        return readVariable(header, parcel, Parcel::readStrongBinder);
    }

    /**
     * Takes (parcel, header), the reverse of the primitive readers; the creator reads the nested
     * object's own body format.
     */
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readVariable(header, parcel, creator::createFromParcel);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // Typed lists and arrays also return null for a zero-size field.
        return readVariable(header, parcel, p -> p.createTypedArrayList(creator));
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readVariable(header, parcel, p -> p.createTypedArray(creator));
    }
}
