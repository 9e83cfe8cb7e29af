/*
 * Hands out a fused location client built by LocationServices from the given activity instance. A
 * new client is requested on each call, and no client is cached here.
 */
package unnamed

import com.accenture.myrenault.features.navigation.charginspot.ChargingSpotActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * Location client of the charging spot screen (ChargingSpotLocationFactory), bound to that
 * activity.
 */
class ChargingSpotLocationModule {
    fun provideFusedLocationProviderClient(activity: ChargingSpotActivity): FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(activity)
}
