/*
 * Turns each marker call into one binder transaction. The request parcel starts with the interface
 * token, the arguments are written after it, the transaction is sent under its number, and the
 * reply is read in the order the remote side wrote it. Setters use the void variant and read
 * nothing back; getters read one value from the reply and then recycle it. Every method can throw
 * RemoteException when the remote side fails or is gone.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for IMarkerDelegate. The codes follow the remote marker interface; a descriptor travels as
 * the binder of the object it wraps, and null travels as a null binder.
 */
public final class MarkerDelegateProxy
    extends com.google.android.gms.internal.location.zza
    implements MarkerDelegate {
    /**
     * The descriptor must match the remote interface exactly, because it is the interface token
     * written at the head of every request.
     */
    MarkerDelegateProxy(IBinder ibinder) {
	super(ibinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final void remove() throws RemoteException {
	transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void setPosition(LatLng latlng)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	zzc.zza(parcel, latlng);
	// Each transaction code must stay paired with the remote side's numbering; a wrong code
	// reaches a different remote method or none.
	transactAndReadExceptionReturnVoid(3, parcel);
    }

    @Override
    public final LatLng getPosition()
				  throws RemoteException {
	Parcel parcel = transactAndReadException(4, obtainAndWriteInterfaceToken());
	LatLng latlng = zzc.zza(parcel, LatLng.CREATOR);
	// The reply is recycled only after the LatLng has been read out of it.
	parcel.recycle();
	return latlng;
    }

    @Override
    public final void setTitle(String s)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	parcel.writeString(s);
	transactAndReadExceptionReturnVoid(5, parcel);
    }

    @Override
    public final String getTitle()
				  throws RemoteException {
	Parcel parcel = transactAndReadException(6, obtainAndWriteInterfaceToken());
	// The string is the reply's only value, so it is read first and the parcel is then recycled.
	String s = parcel.readString();
	parcel.recycle();
	return s;
    }

    @Override
    public final void setSnippet(String s)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	parcel.writeString(s);
	transactAndReadExceptionReturnVoid(7, parcel);
    }

    @Override
    public final String getSnippet()
				  throws RemoteException {
	Parcel parcel = transactAndReadException(8, obtainAndWriteInterfaceToken());
	String s = parcel.readString();
	parcel.recycle();
	return s;
    }

    @Override
    public final void hideInfoWindow()
				  throws RemoteException {
	transactAndReadExceptionReturnVoid(12, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void setVisible(boolean flag)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	zzc.writeBoolean(parcel, flag);
	transactAndReadExceptionReturnVoid(14, parcel);
    }

    @Override
    public final boolean isSameAs(MarkerDelegate markerdelegate)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	zzc.zza(parcel, markerdelegate);
	// The reply replaces the request in parcel, and the boolean is read from the reply.
	parcel = transactAndReadException(16, parcel);
	boolean flag = zzc.zza(parcel);
	parcel.recycle();
	return flag;
    }

    @Override
    public final int getDelegateId()
				  throws RemoteException {
	Parcel parcel = transactAndReadException(17, obtainAndWriteInterfaceToken());
	// The id comes back as a plain int, the reply's only value.
	int i = parcel.readInt();
	parcel.recycle();
	return i;
    }

    @Override
    public final void setIcon(BitmapDescriptor bitmapdescriptor)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	// A null descriptor is written as null instead of calling zzb on it, which would throw
	// NullPointerException.
	zzc.zza(parcel, bitmapdescriptor == null ? null : bitmapdescriptor.zzb());
	transactAndReadExceptionReturnVoid(18, parcel);
    }

    @Override
    public final void setZIndex(float f)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	parcel.writeFloat(f);
	transactAndReadExceptionReturnVoid(27, parcel);
    }

    @Override
    public final void setDraggingIcon(BitmapDescriptor bitmapdescriptor)
				  throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	// Same null handling as setIcon, sent under code 29.
	zzc.zza(parcel, bitmapdescriptor == null ? null : bitmapdescriptor.zzb());
	transactAndReadExceptionReturnVoid(29, parcel);
    }

    @Override
    public final BitmapDescriptor getIcon()
				  throws RemoteException {
	Parcel parcel = transactAndReadException(30, obtainAndWriteInterfaceToken());
	IBinder ibinder = parcel.readStrongBinder();
	// A null binder in the reply gives a null descriptor. Otherwise the binder is wrapped back
	// into a BitmapDescriptor through IObjectWrapper.Stub.asInterface.
	BitmapDescriptor bitmapdescriptor = ibinder == null ? null : new BitmapDescriptor(IObjectWrapper.Stub.asInterface(ibinder));
	parcel.recycle();
	return bitmapdescriptor;
    }

}
