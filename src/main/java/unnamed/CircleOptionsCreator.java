/*
 * Rebuilds a CircleOptions from a parcel by reading field headers up to the bound from
 * validateObjectHeader, storing ids 2 to 10 in locals and skipping unknown ids. Instead of using a
 * field constructor, it creates default options and calls every setter once with the parsed values
 * after ensureAtEnd.
 */
package unnamed;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.PatternItem;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class CircleOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every setter is called afterwards, so a field missing from the parcel replaces the
        // CircleOptions default with the value set here. A parcel holding only the center
        // therefore produces radius 0, both colours 0 and visible false.
        LatLng center = null;
        double radius = 0;
        float strokeWidth = 0;
        int strokeColor = 0;
        int fillColor = 0;
        float zIndex = 0;
        boolean visible = false;
        boolean clickable = false;
        ArrayList<PatternItem> strokePattern = null;
        // A repeated id keeps only the last value read, so a pattern list from an earlier id 10 is
        // dropped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header; ids 2 to 10 map to the builder
            // calls below.
            switch (65535 & header) {
                case 2:
                    center = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    radius = SafeParcelReader.readDouble(parcel, header);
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
                    clickable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    // Stays null when absent; the list is handed to the options without
                    // copying.
                    strokePattern = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CircleOptions().center(center).radius(radius).strokeWidth(strokeWidth).strokeColor(strokeColor).fillColor(fillColor)
                .zIndex(zIndex).visible(visible).clickable(clickable).strokePattern(strokePattern);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CircleOptions[size];
    }
}
