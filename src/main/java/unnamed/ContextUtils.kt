/*
 * Extension helpers on Context that read device and app state: network connectivity, airplane
 * mode, location providers, whether the app was updated, and its version code. System services
 * come through the private systemService helpers, and package data comes from the package manager.
 * Each public helper returns a fixed fallback (false, true, 1 or 0) when a resolver, service or
 * package entry is missing, rather than throwing.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings

@Suppress("NOTHING_TO_INLINE")
private inline fun <reified T : Any> Context.systemService(): T? = getSystemService(T::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun <reified T : Any> Context.systemService(name: String): T {
    return getSystemService(name) as T
}

/**
 * A null receiver, a missing ConnectivityManager or no active network all give false.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Context?.isConnectivityActive(): Boolean = connectivityService()?.activeNetworkInfo?.isConnected ?: false

/////////////     AOS - CONNECTIVITY     //////////////////

@Suppress("NOTHING_TO_INLINE")
@SuppressLint("ObsoleteSdkInt")
inline fun Context.isAirplaneModeOn(): Boolean {
    val contentResolver = contentResolver ?: return false

    // Below API 17 the airplane flag is kept in Settings.System, and from 17 on in
    // Settings.Global. A missing setting reads as 0, which counts as off.
    return if (SDK_INT < 17) {
        Settings.System.getInt(contentResolver, Settings.System.AIRPLANE_MODE_ON, 0) != 0
    } else {
        Settings.Global.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }
}

fun Context.isLocationEnabled(): Boolean {
    val locationManager = systemService<LocationManager>(Context.LOCATION_SERVICE)
    return locationManager?.let {
        // Location counts as enabled if either the network provider or the GPS provider is on.
        it.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
            it.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } ?: false
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.isAppUpdate(): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0).run {
            // A fresh install has equal first-install and last-update times, so any difference
            // means the app was installed over an earlier version.
            firstInstallTime != lastUpdateTime
        }
    } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
        // This should never happen
        true
    }
}

fun Context.getAppVersionCode(): Long {
    return try {
        with(packageManager.getPackageInfo(packageName, 0)) {
            (if (SDK_INT >= 28) longVersionCode else versionCode.toLong()).takeIf {
                it > 0
            } ?: 1
        }
    } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
        // This should never happen
        0
    }
}

fun Context?.connectivityService(): ConnectivityManager? {
    val context = this ?: return null
    return context.systemService<ConnectivityManager>(Context.CONNECTIVITY_SERVICE)
}
