/*
 * Client-side proxy for a polygon. Each method writes the interface token and argument and sends a
 * fixed code: 19 compare, 20 id, 1 remove, 15 visibility, 13 z-index, 21 activate. It then reads
 * the exception status and any result.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PolygonDelegateProxy
    extends com.google.android.gms.internal.location.zza
    implements PolygonDelegate {
    PolygonDelegateProxy(IBinder ibinder) {
	super(ibinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    @Override
    public final boolean isSameAs(PolygonDelegate polygondelegate)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	zzc.zza(parcel, polygondelegate);
	// The same numbers mean different calls on the polyline proxy, so codes are only valid for
	// this descriptor.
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
    public final void remove() throws RemoteException {
	transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void setVisible(boolean flag)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	zzc.writeBoolean(parcel, flag);
	// The caller's flag goes through unchanged, so false hides and true shows under the same code
	// 15.
	transactAndReadExceptionReturnVoid(15, parcel);
    }

    @Override
    public final void setZIndex(float f)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	parcel.writeFloat(f);
	transactAndReadExceptionReturnVoid(13, parcel);
    }

    @Override
    public final void activate()
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	// Always writes true under code 21; the caller passes no value.
	zzc.writeBoolean(parcel, true);
	transactAndReadExceptionReturnVoid(21, parcel);
    }

}
