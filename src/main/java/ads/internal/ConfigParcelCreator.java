/*
 * Rebuilds a ParcelableConfig from a parcel by reading its header, then a sequence of tagged
 * fields up to the end position the header reports.
 */
package ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel out) {
        int length = parcel.ParcelReader.readHeader(out);
        int i = 0;
        int preamble = 0;
        long timeStamp = 0;
        String message = null;
        int length2;
        // Fields may come in any order, and any that are absent keep their defaults of 0 or null.
        while (out.dataPosition() < length) {
            length2 = out.readInt();
            // The (char) cast keeps the low 16 bits of the field header as the field id: 1 is
            // preamble, 2 is i, 3 is message and 4 is timeStamp.
            switch ((char) length2) {
                case 1:
                    preamble = parcel.ParcelReader.readInt(out, length2);
                    break;
                case 2:
                    i = parcel.ParcelReader.readInt(out, length2);
                    break;
                case 3:
                    message = parcel.ParcelReader.readString(out, length2);
                    break;
                case 4:
                    timeStamp = parcel.ParcelReader.readLong(out, length2);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so newer writers with extra
                    // fields can still be read.
                    parcel.ParcelReader.skipField(out, length2);
                    break;
            }
        }
        // The check runs after the loop so that a read that went past the declared end is
        // detected.
        parcel.ParcelReader.checkEnd(out, length);
        // The constructor order differs from the id order: preamble, i, timeStamp, message.
        return new ParcelableConfig(preamble, i, timeStamp, message);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableConfig[i];
    }
}
