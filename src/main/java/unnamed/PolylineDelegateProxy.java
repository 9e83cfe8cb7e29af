/*
 * Client-side proxy for a polyline. Each method writes the interface token and argument and sends
 * a fixed code: 15 compare, 16 id, 1 remove, 11 visibility, 9 z-index, 17 activate. It then reads
 * the exception status and any result.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PolylineDelegateProxy
    extends com.google.android.gms.internal.location.zza
    implements PolylineDelegate {
    PolylineDelegateProxy(IBinder ibinder) {
	super(ibinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    @Override
    public final boolean isSameAs(PolylineDelegate polylinedelegate)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	zzc.zza(parcel, polylinedelegate);
	// Code 15 here is the compare call, while on the polygon proxy 15 sets visibility, so codes
	// must not be copied between proxies.
	parcel = transactAndReadException(15, parcel);
	boolean flag = zzc.zza(parcel);
	parcel.recycle();
	return flag;
    }

    @Override
    public final int getDelegateId()
				  throws RemoteException {
	Parcel parcel = transactAndReadException(16, obtainAndWriteInterfaceToken());
	int i = parcel.readInt();
	parcel.recycle();
	return i;
    }

    @Override
    public final void remove() throws RemoteException {
	transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void setVisible(boolean flag)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	zzc.writeBoolean(parcel, flag);
	// The flag is passed through as given under code 11.
	transactAndReadExceptionReturnVoid(11, parcel);
    }

    @Override
    public final void setZIndex(float f)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	parcel.writeFloat(f);
	transactAndReadExceptionReturnVoid(9, parcel);
    }

    @Override
    public final void activate()
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	zzc.writeBoolean(parcel, true);
	// Always writes true under code 17; the caller supplies no value.
	transactAndReadExceptionReturnVoid(17, parcel);
    }

}
