/*
 * Rebuilds a PolylineOptions from a SafeParcel-formatted Parcel. The object header gives the end
 * position; each field header's low 16 bits pick which value to read, and unknown ids are skipped,
 * so the reader tolerates extra fields. Caps are nested Parcelables read with createParcelable,
 * while the point and pattern lists are typed lists. ensureAtEnd then confirms that reading
 * stopped exactly at end before the constructor gets all eleven values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

public final class PolylineOptionsCreator implements Parcelable.Creator<PolylineOptions> {

    @Override
    public final PolylineOptions createFromParcel(Parcel parcel) {
        // Field ids match PolylineOptions.writeToParcel; absent fields read as zero, false or null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List<LatLng> points = null;
        float width = 0;
        int color = 0;
        float zIndex = 0;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        Cap startCap = null;
        Cap endCap = null;
        int jointType = 0;
        List<PatternItem> pattern = null;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value; a field
        // that never appears keeps its default.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The header is masked to its low 16 bits for the id and passed whole to the reader,
            // which takes the field size from it; for example, an id of 9 reads startCap.
            switch (65535 & header) {
                case 2:
                    points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    width = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    color = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    geodesic = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    clickable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    // A missing startCap or endCap stays null, and the constructor receives null
                    // for it.
                    startCap = SafeParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                    break;
                case 10:
                    endCap = SafeParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                    break;
                case 11:
                    jointType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    pattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                default:
                    // Skipping by the field's size keeps the parcel position aligned for the next
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the reads overshot or fell short of end, so a malformed parcel fails here
        // and does not yield a partly read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern);
    }

    @Override
    public final PolylineOptions[] newArray(int size) {
        // The array's slots are all null; the Parcel machinery fills them.
        return new PolylineOptions[size];
    }
}
