/*
 * Provides a fused location provider client from the Play services location API, bound to the
 * given SearchActivity.
 */
package unnamed

import com.accenture.myrenault.features.navigation.search.SearchActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class LocationProviderModule2 {
    fun provideFusedLocationProviderClient(activity: SearchActivity): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(activity)
    }
}
