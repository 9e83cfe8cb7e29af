/*
 * Supplies the fused location provider client for a DealersActivity through Play services
 * LocationServices.
 */
package unnamed

import com.accenture.myrenault.features.navigation.dealers.DealersActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class LocationModule
{
    fun provideFusedLocationProviderClient(activity: DealersActivity): FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(activity)

}
