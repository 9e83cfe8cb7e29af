/*
 * Rebuilds a Tile from a parcel in the SafeParcel layout: createFromParcel reads the object's
 * fields by id until the end position given by the object header, and newArray supplies typed
 * arrays for Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TileCreator implements Parcelable.Creator<Tile> {

    @Override
    public final Tile createFromParcel(Parcel parcel) {
        // Field ids match Tile.writeToParcel; absent fields read as zero or null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int height = 0;
        byte[] data = null;
        // Each field starts with a header int whose low 16 bits are the field id; the reader calls
        // use that same header to know how far the field runs.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    // Ids other than 2, 3 and 4 are stepped over, so extra fields in the parcel do
                    // not stop the reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Tile(width, height, data);
    }

    @Override
    public final Tile[] newArray(int size) {
        return new Tile[size];
    }
}
