/*
 * After a camera animation finishes, moves the map once more to a copy of its current camera
 * position; a cancelled animation does nothing.
 */
package unnamed

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition

class MapFitCallback(private val googleMap: GoogleMap) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder(googleMap.cameraPosition).build()))
    }

    override fun onCancel() {

    }
}
