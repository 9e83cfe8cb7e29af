/*
 * Turns a route response that is already in hand into map items, with one plain marker per
 * polyline point. makeCall just re-emits the given response. parseResponse yields null when the
 * response, route or polyline is missing, and otherwise gives one item per point in order.
 */
package unnamed

import android.app.Application
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelderio.carrepo.models.smartrouteplanner.benomad.BenomadResponse
import io.reactivex.Single

class RoutePolylineViewModel( application: Application ) : BaseMappableViewModel<BenomadResponse, LatLng, BenomadResponse>( application){



    override fun makeCall( entryParam: BenomadResponse,  resultParam: LatLng? ): Single<BenomadResponse> {
        return Single.just(entryParam )
    }



    override fun parseResponse(response: BenomadResponse?): List<MappableItem<LatLng>>? {
        return response?.route?.polyline?.map {
            val markerStyle = MarkerOptions()
            var mapItemLatLng = LatLng( it.lat, it.lon )
            markerStyle.position(mapItemLatLng)
            MappableItem( mapItemLatLng, markerStyle, null, false )
        }
    }


}
