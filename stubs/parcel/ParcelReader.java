// Stand-in for Play services' SafeParcelReader: a field header holds its id in the low 16 bits and
// its size in the high 16 (0xFFFF: the size follows as an int); the object header's id is 20293.
package parcel;

import android.os.Parcel;

public final class ParcelReader {
  static int size(Parcel p, int header) {
    return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : p.readInt();
  }

  /** Reads the object header; returns the position where the object ends. */
  public static int readHeader(Parcel p) {
    int header = p.readInt(), size = size(p, header), start = p.dataPosition();
    if ((char) header != 20293) throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
    return start + size;
  }

  public static int readInt(Parcel p, int header) {
    size(p, header);
    return p.readInt();
  }

  public static long readLong(Parcel p, int header) {
    size(p, header);
    return p.readLong();
  }

  public static String readString(Parcel p, int header) {
    int size = size(p, header), start = p.dataPosition();
    if (size == 0) return null;
    String s = p.readString();
    p.setDataPosition(start + size);
    return s;
  }

  public static void skipField(Parcel p, int header) {
    int size = size(p, header);
    p.setDataPosition(p.dataPosition() + size);
  }

  public static void checkEnd(Parcel p, int end) {
    if (p.dataPosition() != end) throw new IllegalArgumentException("Overread allowed size end=" + end);
  }
}
