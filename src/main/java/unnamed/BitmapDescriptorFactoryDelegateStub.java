/*
 * Server-side base for the bitmap descriptor factory. Its asInterface turns a raw binder into a
 * usable delegate.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryDelegateStub extends BaseStub
    implements BitmapDescriptorFactoryDelegate {
    protected BitmapDescriptorFactoryDelegateStub() {
	super(null);
    }

    public static BitmapDescriptorFactoryDelegate asInterface(IBinder ibinder) {
	// A null binder gives null. A binder in this process that already implements the interface is
	// returned as is; any other goes through the proxy.
	if (ibinder == null)
	    return null;;
	IInterface iinterface
	    = ibinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
	if (iinterface instanceof BitmapDescriptorFactoryDelegate)
	    return (BitmapDescriptorFactoryDelegate) iinterface;
	else
	    return new BitmapDescriptorFactoryDelegateProxy(ibinder);
    }

}
