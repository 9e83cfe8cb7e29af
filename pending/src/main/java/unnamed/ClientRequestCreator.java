/*
 * Rebuilds a ClientRequest from a safe-parcel. It reads the object header to learn where the
 * object ends, then reads one field header at a time and uses its id to fill a route, a typed list
 * of client identifiers or a string. Finally it checks that reading stopped exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class ClientRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep the ClientRequest defaults, and a missing string
        // stays null.
        Object route = ClientRequest.defaultRoute;
        Object clients = ClientRequest.defaultClients;
        String s = null;
        do {
            if (parcel.dataPosition() >= i) {
                break;
            }
            int j = parcel.readInt();
            // The low 16 bits of the field header are the field id. Unknown ids are skipped by
            // their encoded length, so later fields still line up.
            switch (0xffff & j) {
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;

            case 1:
                route = (RouteRequest) SafeParcelReader.createParcelable(parcel, j, RouteRequest.CREATOR);
                break;

            case 2:
                clients = SafeParcelReader.createTypedList(parcel, j, ClientIdentifier.CREATOR);
                break;

            case 3:
                s = SafeParcelReader.createString(parcel, j);
                break;
            }
        } while (true);
        // Throws if the read position is not exactly the end given by the header, so a bad field
        // length is caught here rather than in the caller.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ClientRequest(((RouteRequest) (route)), ((List) (clients)), s);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClientRequest[i];
    }

    public ClientRequestCreator() {
    }
}
