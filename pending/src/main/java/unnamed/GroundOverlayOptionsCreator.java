/*
 * Rebuilds a GroundOverlayOptions from a parcel by reading field headers up to the end bound from
 * SafeParcelReader.a and switching on the id in each header's low 16 bits. Ids 2 to 13 each fill
 * one local, with nested LatLng and LatLngBounds values built through their own CREATOR, and any
 * other id goes to SafeParcelReader.a_5. After the loop and the SafeParcelReader.b_3 call, all
 * twelve locals go to one constructor.
 */
package unnamed;

import com.google.android.gms.maps.model.GroundOverlayOptions;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlayOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.a(parcel);
        IBinder tileProviderDelegate = null;
        LatLng location = null;
        LatLngBounds bounds = null;
        // Fields absent from the parcel keep these defaults, so a parcel with only id 3 yields a
        // location with zero width, height, bearing and transparency, and visible false.
        float width = 0;
        float height = 0;
        float bearing = 0;
        float zIndex = 0;
        boolean visible = false;
        float transparency = 0;
        float anchorU = 0;
        float anchorV = 0;
        boolean clickable = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // A repeated id overwrites the earlier value, since each case simply reassigns its
            // local.
            switch (65535 & header) {
                case 2:
                    tileProviderDelegate = SafeParcelReader.a_13(parcel, header);
                    break;
                case 3:
                    location = SafeParcelReader.a(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    width = SafeParcelReader.a_9(parcel, header);
                    break;
                case 5:
                    height = SafeParcelReader.a_9(parcel, header);
                    break;
                case 6:
                    bounds = SafeParcelReader.a(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 7:
                    bearing = SafeParcelReader.a_9(parcel, header);
                    break;
                case 8:
                    zIndex = SafeParcelReader.a_9(parcel, header);
                    break;
                case 9:
                    visible = SafeParcelReader.a_6(parcel, header);
                    break;
                case 10:
                    transparency = SafeParcelReader.a_9(parcel, header);
                    break;
                case 11:
                    anchorU = SafeParcelReader.a_9(parcel, header);
                    break;
                case 12:
                    anchorV = SafeParcelReader.a_9(parcel, header);
                    break;
                case 13:
                    clickable = SafeParcelReader.a_6(parcel, header);
                    break;
                default:
                    SafeParcelReader.a_5(parcel, header);
                    break;
            }
        }
        SafeParcelReader.b_3(parcel, end);
        // Arguments follow field id order from 2 to 13, not the order the locals are declared in:
        // bounds (id 6) comes right after height (id 5).
        return new GroundOverlayOptions(tileProviderDelegate, location, width, height, bounds, bearing, zIndex, visible, transparency,
                anchorU, anchorV, clickable);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GroundOverlayOptions[size];
    }
}
