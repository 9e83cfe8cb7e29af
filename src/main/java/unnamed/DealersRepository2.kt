/*
 * Forwards dealer searches to the dealers service and fills in a radius of 10 and a "Renault"
 * filter when callers leave them out.
 */
package unnamed

import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.models.dealers.SearchDealersResponse

class DealersRepository2(private val  dealersApiService : DealersRepository) {


    fun getDealers(
        lat: LatLng,
        locatorPopUpRadius: Float = 10f,
        filter: String = "Renault"
    ): Single<SearchDealersResponse> {
        return dealersApiService.getDealers(lat,locatorPopUpRadius,filter)
    }
}
