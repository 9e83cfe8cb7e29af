/*
 * Binder interface for a map marker. It sets and reads the icon, sets a separate dragging icon,
 * and sets and reads the position, title and snippet. It also hides the info window, sets
 * visibility and z-index, reads an int id, compares with another marker, and removes it. Every
 * call can throw RemoteException because it may cross processes.
 */
package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptor;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate
    extends IInterface {
    public abstract void setIcon(BitmapDescriptor bitmapdescriptor)
				 throws RemoteException;

    public abstract void setPosition(LatLng latlng)
				     throws RemoteException;

    /**
     * Compares this marker with another delegate of the same interface.
     */
    public abstract boolean isSameAs(MarkerDelegate markerdelegate)
				     throws RemoteException;

    public abstract int getDelegateId()
						  throws RemoteException;

    public abstract BitmapDescriptor getIcon()
				     throws RemoteException;

    public abstract void setDraggingIcon(BitmapDescriptor bitmapdescriptor)
				  throws RemoteException;

    public abstract LatLng getPosition()
									  throws RemoteException;

    public abstract String getSnippet()
				     throws RemoteException;

    public abstract String getTitle()
								 throws RemoteException;

    public abstract void hideInfoWindow()
				    throws RemoteException;

    public abstract void remove()
				     throws RemoteException;

    public abstract void setSnippet(String s)
				     throws RemoteException;

    public abstract void setTitle(String s)
				     throws RemoteException;

    public abstract void setVisible(boolean flag)
				     throws RemoteException;

    public abstract void setZIndex(float f)
				     throws RemoteException;
}
