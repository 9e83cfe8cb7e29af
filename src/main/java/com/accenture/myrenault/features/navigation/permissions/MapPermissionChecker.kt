/*
 * Keeps a GoogleMap's my-location layer in step with the fine-location permission and the host
 * lifecycle. requestRightLocation asks for the permission through EasyPermissions with request
 * code 1 only while it is missing, using rationale and button labels looked up in the wording map.
 * enableLocation switches the layer on after a resume or grant and off on pause, but only while
 * the permission is held. While mMap is still null, the switch does nothing.
 */
package com.accenture.myrenault.features.navigation.permissions

import com.google.android.gms.maps.GoogleMap
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import pub.devrel.easypermissions.PermissionRequest
import unnamed.getOrKey

class MapPermissionChecker(
    private val activity: Activity,
    var wording: Map<String, String>,
    var mMap: GoogleMap?
) : EasyPermissions.PermissionCallbacks, LifecycleObserver {

    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Hands the system result to EasyPermissions, with the activity rather than this checker
        // as the object it reports back to.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, activity)
    }

    @AfterPermissionGranted(1)
    fun requestRightLocation() {
        if (!EasyPermissions.hasPermissions(activity, *permissions)) {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(activity, 1, *permissions)
                    .setRationale(wording.getOrKey("generic_nolocation_permission"))
                    .setPositiveButtonText(wording.getOrKey("generic_ok"))
                    .setNegativeButtonText(wording.getOrKey("navigation_cancel_note"))
                    .build()
            )
        }
    }

    @AfterPermissionGranted(1)
    fun enableLocation(isEnabled: Boolean) {
        if (EasyPermissions.hasPermissions(activity, *permissions)) {
            updateLocationUI(isEnabled)
        }
    }

    fun isLocationAllowed(): Boolean {
        return EasyPermissions.hasPermissions(activity, *permissions)
    }

    /**
     * The lint check is suppressed because the only caller, enableLocation, checks the permission
     * first, and setMyLocationEnabled needs that permission.
     */
    @SuppressLint("MissingPermission")
    private fun updateLocationUI(mLocationPermissionGranted: Boolean) {
        mMap?.setMyLocationEnabled(mLocationPermissionGranted)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        enableLocation(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        enableLocation(true)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        enableLocation(true)
    }

    override fun onPermissionsDenied(requestCode: Int, list: MutableList<String>) {
    }
}
