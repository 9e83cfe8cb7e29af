/*
 * Thin delegate that forwards journey and reachable-area requests unchanged to the injected route
 * repository and returns its Singles as they are.
 */
package unnamed

import com.pelderio.carrepo.models.reachablearea.ReachableAreaRequest
import com.pelderio.carrepo.models.reachablearea.ReachableAreaResponse
import com.pelderio.carrepo.models.smartrouteplanner.benomad.BenomadResponse
import com.pelderio.carrepo.models.smartrouteplanner.benomad.JourneyRequest
import io.reactivex.Single

class RoutePlanningClient(val service: BenomadRouteRepository) {

    fun getJourney(body: JourneyRequest): Single<BenomadResponse> = service.getJourney(body)

    fun getReachableArea(body: ReachableAreaRequest): Single<ReachableAreaResponse> = service.getReachabelArea(body)
}
