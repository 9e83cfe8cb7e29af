/*
 * Builds the request Single for a query and an optional location.
 */
package unnamed

import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng

interface PlacesRequestFactory<T,in V> {

    fun makeCall(query: V, location : LatLng?): Single<T>
}
