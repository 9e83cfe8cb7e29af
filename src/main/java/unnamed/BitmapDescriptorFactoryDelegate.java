/*
 * Binder interface for making bitmap descriptors, either from a Bitmap or from a hue value. Each
 * call may cross processes and can fail with RemoteException.
 */
package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptor;
import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

public interface BitmapDescriptorFactoryDelegate
    extends IInterface {

    public abstract BitmapDescriptor createFromBitmap(Bitmap bitmap)
								 throws RemoteException;

    public abstract BitmapDescriptor createHueMarker(float f)
								 throws RemoteException;
}
