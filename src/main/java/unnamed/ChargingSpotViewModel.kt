/*
 * Turns a visible map region into a charging spot search, and the answer into map items. makeCall
 * builds the request from the region and remembers it once it succeeds. parseResponse filters each
 * spot and places it as a marker. The filter is read again from the preferences on each parse, so
 * a changed filter takes effect when the remembered call is run again.
 */
package unnamed

import android.app.Application
import com.accenture.myrenault.features.navigation.charginspot.ChargingSpotFilter
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Single
import renault.glue.kamareon.models.chargingspot.ChargingSpot

/**
 * Charging spots of the visible map region (ChargingSpotActivity), from the car-data BFF point of
 * interest service, around the centre of the region with its radius (capped at 50 km) in km. The
 * last call that succeeded can be replayed, so that a new filter applies to the same search. The
 * filter (ChargingSpotFilterActivity) is kept as JSON in the "charging_spot_filter" preference;
 * with its switch on, only the usable spots are kept.
 */
class ChargingSpotViewModel(application: Application) : BaseMappableViewModel<List<ChargingSpot>, ChargingSpot, LatLngBounds>(application) {

    lateinit var mapRepository: MapsRepository

    /**
     * Set only in doOnSuccess, so a failed search keeps the previous successful call.
     */
    private var lastSuccessfulCall: Single<List<ChargingSpot>>? = null

    override fun makeCall(query: LatLngBounds, location: LatLng?): Single<List<ChargingSpot>> {
        val center = query.center
        // The value from getRadius is divided by 1000f, so a result of 12000 is sent as 12.
        val call = mapRepository.getChargingSpots(center.latitude, center.longitude, MapHelper.getRadius(query, 50000f) / 1000f)
        return call.doOnSuccess { lastSuccessfulCall = call }
    }

    /**
     * The last call that succeeded, or null when none has succeeded yet.
     */
    fun replayLastSuccessfulCall(): Single<List<ChargingSpot>>? = lastSuccessfulCall

    override fun parseResponse(input: List<ChargingSpot>?): List<MappableItem<ChargingSpot>>? {
        // Only a stored filter whose switchActivate is true turns the filter on; with no stored
        // filter, every spot is kept.
        val onlyUsable = readFilter()?.switchActivate == true
        // The match is exact, so when the filter is on, a spot whose status is null or any other
        // string is dropped.
        return input?.filter { !onlyUsable || it.availabilityStatus?.usabilityStatus == "usable" }?.map {
            val markerStyle = MarkerOptions()
            val latitude = it.latitude
            val longitude = it.longitude
            // A spot without both coordinates keeps a MarkerOptions with no position set.
            if (latitude != null && longitude != null) {
                markerStyle.position(LatLng(latitude, longitude))
            }
            MappableItem(it, markerStyle, null, false)
        }
    }

    private fun readFilter(): ChargingSpotFilter? {
        val json = PreferencesManager.getInstance().getString(PREF_KEY_CHARGING_SPOT_FILTER) ?: return null
        return filterAdapter.fromJson(json)
    }

    companion object {
        const val PREF_KEY_CHARGING_SPOT_FILTER = "charging_spot_filter"

        @JvmStatic
        val filterAdapter by lazy {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ChargingSpotFilter::class.java)
        }
    }
}
