/*
 * Client-side proxy for a circle. Each method writes the interface token and any argument, sends a
 * fixed transaction code, and reads back the exception status and the result.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CircleDelegateProxy
    extends com.google.android.gms.internal.location.zza
    implements CircleDelegate {
    CircleDelegateProxy(IBinder ibinder) {
	super(ibinder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    @Override
    public final boolean isSameAs(CircleDelegate circledelegate)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	zzc.zza(parcel, circledelegate);
	// Code 17 compares this circle with the given one, and the boolean result is read from the
	// reply.
	parcel = transactAndReadException(17, parcel);
	boolean flag = zzc.zza(parcel);
	parcel.recycle();
	return flag;
    }

    @Override
    public final int getDelegateId()
						  throws RemoteException {
	// Code 18 sends only the token, and the reply carries a single int id.
	Parcel parcel = transactAndReadException(18, obtainAndWriteInterfaceToken());
	int i = parcel.readInt();
	parcel.recycle();
	return i;
    }

    @Override
    public final void remove() throws RemoteException {
	// Code 1 sends only the token and has no result.
	transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }

}
