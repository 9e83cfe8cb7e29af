/*
 * Classifies connectivity into three states; an active connection wins even when airplane mode is
 * on.
 */
package unnamed

import android.content.Context
import com.accenture.myrenault.features.navigation.NetworkStatus

fun networkStatus(context: Context) =
        when {
            context.isConnectivityActive() -> NetworkStatus.IS_CONNECTED
            context.isAirplaneModeOn() -> NetworkStatus.WITHOUT_DATA_AND_AIRPLANE_ON
            else -> NetworkStatus.WITHOUT_DATA
        }
