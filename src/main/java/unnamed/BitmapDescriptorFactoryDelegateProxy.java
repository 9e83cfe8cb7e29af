/*
 * Client-side proxy for the bitmap descriptor factory. Each call writes the interface token and
 * its argument into a parcel and sends it under a fixed code: 5 for a hue, 6 for a bitmap. It then
 * reads back any remote exception and wraps the returned binder in a BitmapDescriptor.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.internal.maps.zzc;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BitmapDescriptorFactoryDelegateProxy
    extends com.google.android.gms.internal.location.zza
    implements BitmapDescriptorFactoryDelegate {
    BitmapDescriptorFactoryDelegateProxy(IBinder ibinder) {
	super(ibinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final BitmapDescriptor createHueMarker(float f)
						 throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	parcel.writeFloat(f);
	parcel = transactAndReadException(5, parcel);
	// The reply holds a binder that is wrapped as a descriptor. A null binder fails in the
	// descriptor's constructor.
	BitmapDescriptor bitmapdescriptor = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
	// The reply is recycled only after its binder has been read. Nothing may touch this parcel
	// afterwards.
	parcel.recycle();
	return bitmapdescriptor;
    }

    @Override
    public final BitmapDescriptor createFromBitmap(Bitmap bitmap)
						 throws RemoteException {
	Parcel parcel = obtainAndWriteInterfaceToken();
	zzc.zza(parcel, bitmap);
	// Code 6 must match the remote side's bitmap call; sending 5 here would be read as a hue
	// request.
	parcel = transactAndReadException(6, parcel);
	BitmapDescriptor bitmapdescriptor = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
	parcel.recycle();
	return bitmapdescriptor;
    }

}
