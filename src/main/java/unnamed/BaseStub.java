/*
 * Base binder for the delegate stubs. It registers itself under a descriptor and routes incoming
 * transactions, first checking the caller's interface token, then handing the code to
 * dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder
    implements IInterface {
    protected BaseStub(String s) {
	attachInterface(this, s);
    }

    /**
     * Answers false, meaning the code was not handled.
     */
    protected boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1)
	throws RemoteException {
	return false;
    }

    @Override
    public IBinder asBinder() {
	return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
	throws RemoteException {
	boolean flag;
	// Codes above 0xffffff go to Binder's own handling. For lower codes the interface token in the
	// request must match before any dispatch.
	if (i > 0xffffff)
	    flag = super.onTransact(i, parcel, parcel1, j);
	else {
	    parcel.enforceInterface(getInterfaceDescriptor());
	    flag = false;
	}
	if (flag)
	    flag = true;
	else
	    flag = dispatchTransaction(i, parcel, parcel1);
	return flag;
    }

    private static com.google.android.gms.internal.maps.zzd stubRegistry;
}
