/*
 * Fetches dealers near a point by passing the API key, stored access token, language, country,
 * radius, coordinates and filter to the dealers endpoint. All five lateinit fields must be
 * assigned before getDealers runs.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.bradeza.configurator.central.model.configuration.TargetApi
import com.pelderio.carrepo.models.dealers.SearchDealersResponse
import com.pelderio.carrepo.network.dealers.dealerships.DealersEndpointInterface

class DealersRepository {
    lateinit var wiredApi: TargetApi

    lateinit var dealers: DealersEndpointInterface

    lateinit var prefs: PreferencesManager

    lateinit var country: String

    lateinit var lang: String

    /**
     * Coordinates are sent as eight-decimal strings; doFinally runs DealersLogAction after
     * success, error or disposal.
     */
    fun getDealers(lat: LatLng, selectAllInBoundary: Float = 10f, filter: String = "Renault"): Single<SearchDealersResponse> {
        return dealers.getDealers(wiredApi.apikey, prefs.wiredAccessToken, lang, country, selectAllInBoundary, lat.toLatValue(), lat.toLongValue(), filter)
                .subscribeOn(Schedulers.io())
                .doFinally(DealersLogAction)
    }
}
