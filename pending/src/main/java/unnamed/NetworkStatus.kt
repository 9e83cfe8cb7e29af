package unnamed

import android.content.Context
import com.accenture.bradeza.features.navigation.NetworkStatus

/**
 * Connectivity is checked before airplane mode, so an active connection always reports
 * IS_CONNECTED.
 */
fun Context.networkStatus() =
        when {
            isConnectivityActive(this) -> NetworkStatus.IS_CONNECTED
            isAirplaneModeOn(this) -> NetworkStatus.WITHOUT_DATA_AND_AIRPLANE_ON
            else -> NetworkStatus.WITHOUT_DATA
        }
