/*
 * Binder interface for a map circle: compare it with another circle, read its int id, or remove
 * it.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CircleDelegate
    extends IInterface {
    public abstract boolean isSameAs(CircleDelegate circledelegate)
				     throws RemoteException;

    public abstract int getDelegateId()
						  throws RemoteException;

    public abstract void remove()
				     throws RemoteException;
}
