/*
 * Binder interface for a polygon: activate it, read its id, compare it with another polygon,
 * remove it, and set its visibility and z-index. Every call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface PolygonDelegate
    extends IInterface {
    public abstract void activate()
				    throws RemoteException;

    public abstract int getDelegateId()
						  throws RemoteException;

    public abstract boolean isSameAs(PolygonDelegate polygondelegate)
				     throws RemoteException;

    public abstract void remove()
				     throws RemoteException;

    public abstract void setVisible(boolean flag)
				     throws RemoteException;

    public abstract void setZIndex(float f)
				     throws RemoteException;
}
