/*
 * Server-side base for polyline delegates, whose asInterface turns a binder into a
 * PolylineDelegate.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolylineDelegateStub extends BaseStub
    implements PolylineDelegate {
    protected PolylineDelegateStub() {
	super(null);
    }

    public static PolylineDelegate asInterface(IBinder ibinder) {
	// Null gives null; a local implementation is returned as is; any other binder is wrapped in
	// PolylineDelegateProxy.
	if (ibinder == null)
	    return null;;
	IInterface iinterface
	    = ibinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
	if (iinterface instanceof PolylineDelegate)
	    return (PolylineDelegate) iinterface;
	else
	    return new PolylineDelegateProxy(ibinder);
    }

}
