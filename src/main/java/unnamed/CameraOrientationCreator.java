/*
 * Reads a CameraOrientation back from a Parcel: validateObjectHeader gives the object's end
 * position, the loop reads one tagged field at a time up to that end, and ensureAtEnd checks that
 * reading stopped exactly there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CameraOrientationCreator implements Parcelable.Creator<CameraOrientation> {

    @Override
    public final CameraOrientation createFromParcel(Parcel parcel) {
        // Field ids match CameraOrientation.writeToParcel; absent fields read as zero.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float tilt = 0;
        float bearing = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header are the field id; id 2 is tilt, id 3 is bearing,
            // and any other id is skipped by its size so extra fields do not stop the read.
            switch (65535 & header) {
                case 2:
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CameraOrientation(tilt, bearing);
    }

    @Override
    public final CameraOrientation[] newArray(int size) {
        return new CameraOrientation[size];
    }
}
