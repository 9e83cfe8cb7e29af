/*
 * Reads a LocationUpdateRequest back from a safe-parcel. It walks the fields up to the end given
 * by the object header, keeping the version, inner request and two raw binders, then checks that
 * the end was reached exactly and passes them to the constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzm;

public final class LocationUpdateRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // The version defaults to 1 when field 1 is absent; the request and both binders default
        // to null.
        int j = 1;
        Object callbackBinder = null;
        Object listenerBinder = null;
        Object request = null;
        do {
            if (parcel.dataPosition() >= i) {
                break;
            }
            int k = parcel.readInt();
            // The field id is the low 16 bits of the header. For example a header of 0x00040010
            // selects case 4, the callback binder.
            switch (0xffff & k) {
            default:
                // Unknown ids are skipped by their encoded size, so the loop stays aligned for the
                // fields after them.
                SafeParcelReader.skipUnknownField(parcel, k);
                break;

            case 1:
                j = SafeParcelReader.readInt(parcel, k);
                break;

            case 2:
                request = (zzm) SafeParcelReader.createParcelable(parcel, k, zzm.CREATOR);
                break;

            case 3:
                listenerBinder = SafeParcelReader.readIBinder(parcel, k);
                break;

            case 4:
                callbackBinder = SafeParcelReader.readIBinder(parcel, k);
                break;
            }
        } while (true);
        SafeParcelReader.ensureAtEnd(parcel, i);
        // The binders are passed on raw, and the constructor turns them into interfaces.
        return new LocationUpdateRequest(j, ((zzm) (request)), ((IBinder) (listenerBinder)), ((IBinder) (callbackBinder)));
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationUpdateRequest[i];
    }

    public LocationUpdateRequestCreator() {
    }
}
