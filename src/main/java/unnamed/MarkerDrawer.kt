/*
 * A concrete MarkerRenderer that supplies only a context and a map and uses every default method
 * of the interface.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import android.content.Context

class MarkerDrawer<T>(override val context: Context, override var mMap: GoogleMap?) : MarkerRenderer<T>
