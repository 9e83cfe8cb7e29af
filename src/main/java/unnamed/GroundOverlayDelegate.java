/*
 * Binder interface for a ground overlay: deactivate it, read its id, compare it with another
 * overlay, or remove it. Every call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface GroundOverlayDelegate
    extends IInterface {

    public abstract void deactivate()
				    throws RemoteException;

    public abstract int getDelegateId()
						  throws RemoteException;

    public abstract boolean isSameAs(GroundOverlayDelegate groundoverlaydelegate)
				     throws RemoteException;

    public abstract void remove()
				     throws RemoteException;
}
