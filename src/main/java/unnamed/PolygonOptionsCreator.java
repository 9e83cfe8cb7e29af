/*
 * Rebuilds a PolygonOptions from a SafeParcel-formatted Parcel. The object header gives the end
 * position; the loop then reads one field header at a time, dispatches on its field id to the
 * matching SafeParcelReader call, and skips ids it does not know. Finally it checks that reading
 * stopped exactly at the end, and passes every value, defaulted or read, to the PolygonOptions
 * constructor. newArray serves the Parcelable array contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptionsCreator implements Parcelable.Creator<PolygonOptions> {

    @Override
    public final PolygonOptions createFromParcel(Parcel parcel) {
        // Field ids match PolygonOptions.writeToParcel; absent fields read as zero, false or null,
        // except the holes, which start as an empty list.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List<LatLng> points = null;
        // A non-null list is needed because readList appends into an existing list rather than
        // creating one.
        List holes = new ArrayList();
        float strokeWidth = 0;
        int strokeColor = 0;
        int fillColor = 0;
        float zIndex = 0;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int jointType = 0;
        List<PatternItem> strokePattern = null;
        // Fields may come in any order, and any may be absent; a repeated id overwrites the value
        // read earlier.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id. The whole header is passed on, so
            // each read call can work out the field's size; for example, an id of 4 selects
            // strokeWidth.
            switch (65535 & header) {
                case 2:
                    points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    // Written as a plain list of vertex lists, so it is read back the same way.
                    SafeParcelReader.readList(parcel, header, holes, getClass().getClassLoader());
                    break;
                case 4:
                    strokeWidth = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    strokeColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    fillColor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    geodesic = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    clickable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    jointType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    strokePattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their size, so a parcel that carries extra fields
                    // still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads did not end exactly at end, for example when a field's size
        // disagrees with what was read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, jointType,
                strokePattern);
    }

    @Override
    public final PolygonOptions[] newArray(int size) {
        // The array's slots are all null; the Parcel machinery fills them.
        return new PolygonOptions[size];
    }
}
