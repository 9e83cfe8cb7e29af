/*
 * Supplies the Google Play services fused location client, created for the given MainActivity.
 */
package unnamed

import com.accenture.myrenault.activities.MainActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class LocationProviderModule {
    fun provideFusedLocationProviderClient(activity: MainActivity): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(activity)
    }
}
