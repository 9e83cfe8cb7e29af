/*
 * Server-side base for circle delegates, with asInterface mapping a binder to a CircleDelegate.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CircleDelegateStub extends BaseStub
    implements CircleDelegate {
    protected CircleDelegateStub() {
	super(null);
    }

    public static CircleDelegate asInterface(IBinder ibinder) {
	// Null gives null; a local implementation is used directly; anything else is wrapped in
	// CircleDelegateProxy.
	if (ibinder == null)
	    return null;;
	IInterface iinterface
	    = ibinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
	if (iinterface instanceof CircleDelegate)
	    return (CircleDelegate) iinterface;
	else
	    return new CircleDelegateProxy(ibinder);
    }

}
