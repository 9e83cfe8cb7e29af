/*
 * Provides map utilities: fitting the camera to points, drawing drawables into marker icons,
 * measuring a radius from bounds, and building an intent that opens a destination. Each zoom
 * overload funnels into the bounds version, which either centres or fits the camera and attaches a
 * MapFitCallback to the animation. The destination intent carries a geo URI. When a package filter
 * is given, it is wrapped in a chooser limited to matching activities.
 */
package unnamed

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import androidx.core.content.ContextCompat
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import java.util.Locale
import kotlin.math.min

object MapHelper {

    fun zoom(googleMap: GoogleMap, locations: Array<LatLng>, zoomLevel: Int = 10) {
        zoom(googleMap, locations.toList(), zoomLevel)
    }

    fun zoom(googleMap: GoogleMap, locations: List<LatLng>, zoomLevel: Int = 10) {
        // LatLngBounds.Builder.build throws an IllegalStateException when no point was included,
        // so an empty locations list fails here.
        val boundsBuilder = LatLngBounds.Builder()
        locations.forEach {
            boundsBuilder.include(it)
        }
        val bounds = boundsBuilder.build()
        zoom(googleMap, bounds, zoomLevel)
    }

    fun zoom(googleMap: GoogleMap, bounds: LatLngBounds, zoomLevel: Int = 10) {
        val cancelableCallback = MapFitCallback(googleMap)
        // Bounds that are too small are centred on instead of fitted
        if (areBoundsTooSmall(bounds, 500)) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(bounds.center), cancelableCallback)
        } else {
            // zoomLevel is passed as the padding argument of newLatLngBounds, so it is the pixel
            // margin kept around the bounds, not a zoom level.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, zoomLevel), cancelableCallback)
        }
    }

    fun bitmapDescriptorFromVector(context: Context, drawableResId: Int): BitmapDescriptor? {
        // Returns null when the resource cannot be loaded. Otherwise the drawable is drawn at its
        // intrinsic size into an ARGB_8888 bitmap, and a drawable with no intrinsic size (reported
        // as -1) makes createBitmap throw.
        return ContextCompat.getDrawable(context, drawableResId)?.let { vectorDrawable ->
            vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * Measures the distance between the southwest and northeast corners and compares it with the
     * threshold.
     */
    private fun areBoundsTooSmall(bounds: LatLngBounds, minDistanceInMeter: Int): Boolean {
        val result = FloatArray(1)
        Location.distanceBetween(
                bounds.southwest.latitude, bounds.southwest.longitude,
                bounds.northeast.latitude, bounds.northeast.longitude, result)
        // For example, corners 300 metres apart give true and the camera is only centred; corners
        // 800 metres apart give false and the bounds are fitted.
        return result[0] < minDistanceInMeter
    }

    /**
     * Horizontal distance from the centre to the northeast edge along the centre latitude, capped at
     * maxRadius; for example 3000 metres with a 2000 cap returns 2000.
     */
    fun getRadius(bounds : LatLngBounds, maxRadius: Float): Float {
        // With two slots, distanceBetween also stores the initial bearing in the second one; only
        // the distance is read.
        val results = FloatArray(2)
        Location.distanceBetween(bounds.center.latitude, bounds.center.longitude, bounds.center.latitude, bounds.northeast.longitude, results);
        return min(results[0], maxRadius)
    }

    private fun <T> Resource<T>?.handleResource(
            onSuccess: (T) -> Unit,
            onError: (String?) -> Unit = { }
    ) {
        // A null resource, or any status other than SUCCESS and ERROR, falls to the last branch
        // and reports a fixed message through onError.
        when (this?.status) {
            Status.SUCCESS ->
                onSuccess(this.data as T)
            Status.ERROR ->
                onError(this.message)
            else ->
                onError("Unknown status checkResource")
        }
    }

    private fun <T> Resource<T>?.handleFinalResource(
            onSuccess: (T) -> Unit,
            onError: (String?) -> Unit = { },
            beforeHandling: () -> Unit
    ) {
        // beforeHandling runs first on every path, including a null resource.
        beforeHandling()
        when (this?.status) {
            Status.SUCCESS ->
                onSuccess(this.data as T)
            Status.ERROR ->
                onError(this.message)
            else ->
                onError("Unknown status handleFinalResource")
        }
    }

    fun buildDestinationIntent(destination: LatLng?,packageManager: PackageManager, chooserTitle: String): Intent? {
        val wazePackage = "com.waze"
        val mapsPackage = "com.google.android.apps.maps"
        // Only activities from these two packages are offered; any other geo handler is left out
        // of the chooser.
        val exclusiveTargets = arrayOf(mapsPackage, wazePackage)
        return buildIntentForTarget(destination, packageManager, exclusiveTargets, chooserTitle)
    }

    fun buildIntentForTarget(destination: LatLng?,packageManager: PackageManager,exclusiveTarget : Array<String>? = null, chooserTitle: String): Intent? {
        if (destination == null) {
            return null
        }

        // Converting the destination to URI generates a map pin over the destination
        val destinationPin = String.format(Locale.US, "geo:%f,%f?q=%f,%f", destination.latitude, destination.longitude, destination.latitude, destination.longitude)
        // Locale.US keeps a dot as the decimal separator; for 48.85, 2.35 the string is
        // geo:48.850000,2.350000?q=48.850000,2.350000.
        val destinationPinURI = Uri.parse(destinationPin)

        var mapsIntent = Intent(Intent.ACTION_VIEW, destinationPinURI)
        // Without a filter, or when no installed activity matches, the plain VIEW intent is
        // returned and the system picks the handler.
        if (exclusiveTarget != null) {
            // Activities that handle the geo VIEW intent are listed, then only those whose package
            // is in exclusiveTarget are kept.
            val resolveInfos = packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, destinationPinURI), 0)
            if (resolveInfos.isNotEmpty()) {
                val intentPool = mutableListOf<Intent>()
                for (info in resolveInfos) {
                    val packageName = info.activityInfo.packageName
                    val wazeIntent: Intent = Intent(Intent.ACTION_VIEW, destinationPinURI)
                    if (exclusiveTarget.contains(packageName)) {
                        wazeIntent.setPackage(packageName)
                        // Setting the exact package and activity makes each pooled intent
                        // explicit, so the chooser shows one entry per matched activity.
                        wazeIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                        intentPool.add(wazeIntent)
                    }
                }
                if (intentPool.isNotEmpty()) {
                    // The last matched intent becomes the chooser's main target and the rest go in
                    // as initial intents; with one match, the extra array is empty.
                    val chooserIntent = Intent.createChooser(intentPool.removeAt(intentPool.size - 1), chooserTitle)
                    chooserIntent.putExtra(
                            Intent.EXTRA_INITIAL_INTENTS,
                            intentPool.toTypedArray<Parcelable>()
                    )
                    mapsIntent = chooserIntent
                }
            }
        }

        return mapsIntent

    }
}
