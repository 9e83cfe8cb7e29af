/*
 * Client-side proxy for a ground overlay. It packs the interface token and arguments, sends a
 * fixed code per method (19 compare, 20 id, 15 deactivate, 1 remove), and reads back the exception
 * status and any result.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GroundOverlayDelegateProxy
    extends com.google.android.gms.internal.location.zza
    implements GroundOverlayDelegate {
    GroundOverlayDelegateProxy(IBinder ibinder) {
	super(ibinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    @Override
    public final boolean isSameAs(GroundOverlayDelegate groundoverlaydelegate)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	zzc.zza(parcel, groundoverlaydelegate);
	// These codes differ from the circle proxy's 17 and 18, so each delegate's codes must be kept
	// to its own descriptor.
	parcel = transactAndReadException(19, parcel);
	boolean flag = zzc.zza(parcel);
	parcel.recycle();
	return flag;
    }

    @Override
    public final int getDelegateId()
				    throws RemoteException {
	Parcel parcel = transactAndReadException(20, obtainAndWriteInterfaceToken());
	int i = parcel.readInt();
	parcel.recycle();
	return i;
    }

    @Override
    public final void deactivate()
			       throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	// Always writes false. The caller passes no value, so code 15 is sent with the same argument
	// every time.
	zzc.writeBoolean(parcel, false);
	transactAndReadExceptionReturnVoid(15, parcel);
    }

    @Override
    public final void remove() throws RemoteException {
	transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }

}
