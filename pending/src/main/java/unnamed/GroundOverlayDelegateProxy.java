package unnamed;

import android.net.wifi.ParcelUtil;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for IGroundOverlayDelegate. Transaction codes must match the remote interface.
 */
public final class GroundOverlayDelegateProxy
    extends RemoteProxyBase
    implements GroundOverlayDelegate {
    GroundOverlayDelegateProxy(IBinder ibinder) {
	super(ibinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    @Override
    public final boolean isSameAs(GroundOverlayDelegate groundoverlaydelegate)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	ParcelUtil.writeStrongInterface(parcel, groundoverlaydelegate);
	parcel = transactAndReadException(19, parcel);
	boolean flag = ParcelUtil.readBoolean(parcel);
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
	// Code 15 takes a boolean. Deactivation always sends false.
	ParcelUtil.writeBoolean(parcel, false);
	transact(15, parcel);
    }

    @Override
    public final void remove() throws RemoteException {
	// One-way in effect, because no reply is read.
	transact(1, obtainAndWriteInterfaceToken());
    }

}
