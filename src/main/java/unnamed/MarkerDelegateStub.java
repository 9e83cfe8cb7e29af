/*
 * Server-side base for marker delegates, whose asInterface turns a binder into a MarkerDelegate.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends BaseStub
    implements MarkerDelegate {
    protected MarkerDelegateStub() {
	super(null);
    }

    public static MarkerDelegate asInterface(IBinder ibinder) {
	// Null gives null; a local implementation is returned directly; anything else is wrapped in
	// MarkerDelegateProxy.
	if (ibinder == null)
	    return null;;
	IInterface iinterface
	    = ibinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
	if (iinterface instanceof MarkerDelegate)
	    return (MarkerDelegate) iinterface;
	else
	    return new MarkerDelegateProxy(ibinder);
    }

}
