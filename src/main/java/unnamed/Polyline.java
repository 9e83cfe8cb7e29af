package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Handle to a polyline backed by a remote delegate; equality and hash code come from the delegate.
 */
public final class Polyline {

    public final PolylineDelegate delegate;

    public Polyline(PolylineDelegate delegate) {
        // A null delegate fails here, so equals, hashCode and remove can always call through it.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Polyline)) {
            return false;
        }
        try {
            // Equality is decided by the delegates, not by reference identity of the handles.
            return delegate.isSameAs(((Polyline) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // The delegate id is the hash so handles equal by isSameAs hash alike.
            return delegate.getDelegateId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Removes the polyline through its delegate.
     */
    public final void remove() {
        try {
            delegate.remove();
        } catch (RemoteException e) {
            // Remote failures are rethrown unchecked so callers need not declare RemoteException.
            throw new RuntimeRemoteException(e);
        }
    }
}
