/*
 * Rebuilds a Cap from a parcel. The end bound comes from SafeParcelReader.a, and field headers are
 * read until the data position reaches it. Ids 2, 3 and 4 fill an int, an IBinder and a Float,
 * which then go to the Cap constructor.
 */
package unnamed;

import com.google.android.gms.maps.model.Cap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CapCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.a(parcel);
        int i = 0;
        IBinder iBinder = null;
        Float f = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id, so a header of 0x00080004 selects
            // case 4.
            switch (65535 & header) {
                case 2:
                    i = SafeParcelReader.b(parcel, header);
                    break;
                case 3:
                    iBinder = SafeParcelReader.a_13(parcel, header);
                    break;
                case 4:
                    f = SafeParcelReader.a_10(parcel, header);
                    break;
                default:
                    SafeParcelReader.a_5(parcel, header);
                    break;
            }
        }
        SafeParcelReader.b_3(parcel, end);
        return new Cap(i, iBinder, f);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Cap[size];
    }
}
