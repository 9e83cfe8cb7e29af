/*
 * Wraps the Benomad journey and reachable-area calls as Singles that subscribe on the IO scheduler
 * and pass each success to a log consumer.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.pelderio.carrepo.models.reachablearea.ReachableAreaRequest
import com.pelderio.carrepo.models.reachablearea.ReachableAreaResponse
import com.pelderio.carrepo.models.smartrouteplanner.benomad.BenomadResponse
import com.pelderio.carrepo.models.smartrouteplanner.benomad.JourneyRequest
import com.pelderio.carrepo.network.smartrouteplanner.BenomadEndPointInterface

class BenomadRouteRepository {
    /**
     * Must be assigned before either method runs; a lateinit read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var endpoint: BenomadEndPointInterface

    fun getJourney(body: JourneyRequest): Single<BenomadResponse> {
        return endpoint.getJourney(body)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(JourneyLogConsumer)
    }

    /**
     * Same pattern as getJourney; doOnSuccess is skipped when the request fails.
     */
    fun getReachabelArea(body: ReachableAreaRequest): Single<ReachableAreaResponse> {
        return endpoint.getReachableArea(body)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(ReachableAreaLogConsumer)
    }
}
