/*
 * Publishes the device position as LiveData from a one-off last-known fix plus repeated
 * high-accuracy fused location updates. As a lifecycle observer, it registers for updates on
 * resume only when the permission checker allows location, and removes them on pause. The fix and
 * each later update are converted to LatLng and set on position. reset removes and then
 * re-registers, so the permission check runs again.
 */
package com.accenture.myrenault.features.navigation.utils

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.Lifecycle
import com.accenture.myrenault.features.navigation.permissions.MapPermissionChecker
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import unnamed.toGmsLatLng

/**
 * Listen to location update using Fused location [mFusedLocationClient]
 *
 * @param mFusedLocationClient Fused location client
 *
 */
class MRLocationListener(val mFusedLocationClient: FusedLocationProviderClient, val mapPermissionChecker: MapPermissionChecker) : LifecycleObserver {

    /**
     * Passed to LocationRequest.setInterval, which reads it in milliseconds.
     */
    private val locationInterval: Long = 5L

    /**
     * Observers receive each converted fix; until the first fix arrives it holds no value.
     */
    var position: MutableLiveData<LatLng> = MutableLiveData()
    /**
     * Location callback
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // A null result is ignored, so position keeps its previous value.
            locationResult ?: return
            val location = locationResult.lastLocation

            // lastLocation is the most recent fix in the delivered batch.
            position.value = location.toGmsLatLng()

        }
    }

    /**
     * Connect location listener
     */
    @SuppressLint("MissingPermission")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        // Without permission nothing is requested and position is left unchanged; the
        // MissingPermission suppression relies on this check.
        if (mapPermissionChecker.isLocationAllowed()) {
            // The cached fix can be null when none is known yet; it is skipped, otherwise
            // observers get a value before the first periodic update.
            mFusedLocationClient.lastLocation.addOnSuccessListener { location ->
                location?.let {
                    position.value = it.toGmsLatLng()
                }
            }

            // A null looper delivers callbacks on the calling thread's looper, here the main
            // thread of the lifecycle event, which setting position.value requires.
            mFusedLocationClient
                .requestLocationUpdates(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(locationInterval), locationCallback, null)
        }
    }

    /**
     * Stop location listener
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        // Removes the callback registered in connectListener, so no updates are delivered while
        // the owner is paused.
        mFusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Remove location listener and re-set it
     */
    fun reset() {
        // Removing first and then reconnecting re-runs the permission check, so updates start once
        // location becomes allowed.
        disconnectListener()
        connectListener()
    }

    /**
     * Check if the GPS is enabled
     */
    fun isGPSActivated(context: Context): Boolean {
        // Only the GPS provider is checked; the network provider's state does not affect the
        // result.
        val mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


}
