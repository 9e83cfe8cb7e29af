/*
 * Hands GasActivity the fused location client from LocationServices, created for that activity on
 * each call. The module keeps no state.
 */
package unnamed

import com.accenture.myrenault.features.navigation.gas.GasActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * Location client of the gas station screen (GasLocationFactory), bound to that activity.
 */
class GasLocationModule {
    fun provideFusedLocationProviderClient(activity: GasActivity): FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(activity)
}
