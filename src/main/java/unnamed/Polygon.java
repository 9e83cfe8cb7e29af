package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Handle to a polygon backed by a remote delegate; equality and hash code come from the delegate.
 */
public final class Polygon {

    public final PolygonDelegate delegate;

    public Polygon(PolygonDelegate delegate) {
        // A null delegate fails here, so equals, hashCode and remove can always call through it.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Polygon)) {
            return false;
        }
        try {
            // Two handles are equal when their delegates report being the same object, not when
            // the references match.
            return delegate.isSameAs(((Polygon) other).delegate);
        } catch (RemoteException e) {
            // Remote failures are rethrown unchecked so callers of equals need not handle
            // RemoteException.
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // The delegate id serves as the hash so that handles equal by isSameAs hash alike.
            return delegate.getDelegateId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Removes the polygon through its delegate.
     */
    public final void remove() {
        try {
            delegate.remove();

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
