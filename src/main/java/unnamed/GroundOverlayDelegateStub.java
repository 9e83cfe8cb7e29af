/*
 * Server-side base for ground overlay delegates, whose asInterface turns a binder into a
 * GroundOverlayDelegate.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GroundOverlayDelegateStub extends BaseStub
    implements GroundOverlayDelegate {
    protected GroundOverlayDelegateStub() {
	super(null);
    }

    public static GroundOverlayDelegate asInterface(IBinder ibinder) {
	// Null gives null. A same-process implementation is returned directly; otherwise calls go
	// through GroundOverlayDelegateProxy.
	if (ibinder == null)
	    return null;;
	IInterface iinterface
	    = ibinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
	if (iinterface instanceof GroundOverlayDelegate)
	    return (GroundOverlayDelegate) iinterface;
	else
	    return new GroundOverlayDelegateProxy(ibinder);
    }

}
