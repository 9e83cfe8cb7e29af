/*
 * Server-side base for polygon delegates, whose asInterface turns a binder into a PolygonDelegate.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public  abstract class PolygonDelegateStub extends BaseStub
    implements PolygonDelegate {


	public static PolygonDelegate asInterface(IBinder ibinder) {
	// Null gives null; a same-process implementation is used directly; otherwise
	// PolygonDelegateProxy wraps the binder.
	if (ibinder == null)
	    return null;;
	IInterface iinterface
	    = ibinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
	if (iinterface instanceof PolygonDelegate)
	    return (PolygonDelegate) iinterface;
	else
	    return new PolygonDelegateProxy(ibinder);
    }

    protected PolygonDelegateStub() {
	super(null);
    }
}
