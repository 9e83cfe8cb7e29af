/*
 * Supplies a car's static maintenance as a Flowable of Resource, or as LiveData built on it,
 * through a NetworkBoundResource2. API responses whose body is empty become 404 errors. Saved rows
 * are stamped with the vin and the save time, and empty rows found in the DB are deleted and
 * treated as absent. Whether to fetch again is left to the stored model's shouldBeFetched.
 */
package unnamed

import retrofit2.Response

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.functions.Function
import okhttp3.MediaType
import okhttp3.ResponseBody
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.pelderio.carrepo.models.StaticMaintenance
import com.pelderio.shared.facades.Resource
import io.reactivex.BackpressureStrategy

class StaticMaintenanceRepository2(
    val service: StaticMaintenanceRepository,
    val dao: StaticMaintenanceDao) {
    fun getStaticMaintenance(vin: String): LiveData<Resource<StaticMaintenance>> {
        // The LiveData subscribes to the Flowable while it has active observers and cancels when
        // it has none.
        return LiveDataReactiveStreams.fromPublisher(getStaticMaintenanceFlowable(vin))
    }

    fun getStaticMaintenanceFlowable(vin: String): Flowable<Resource<StaticMaintenance>> {

        return object : NetworkBoundResource2<StaticMaintenance, StaticMaintenance>() {

            override fun createCall(): Flowable<Response<StaticMaintenance>> {
                return service
                    .getStaticMaintenance(vin)
                    .map(EmptyMaintenanceMapper)
                    .toFlowable(BackpressureStrategy.BUFFER)
            }

            override fun shouldFetch(data: StaticMaintenance): Boolean =
                data.shouldBeFetched()

            override fun saveCallResult(request: StaticMaintenance): Completable {

                return Completable
                    .fromAction {
                       request.apply {
                           // this.vin is set from the function's vin parameter, so the saved row
                           // carries the vin that findByVin later matches.
                           this.vin = vin
                           this.lastUpdateTimeInMilli = System.currentTimeMillis()
                       }

                       dao.insert(request)
                    }
                    .doOnComplete {
                        // debug message only, not logged
                        "Inserted ${getLogTag()} from Api in DB..."
                    }

            }

            override fun loadFromDb(): Flowable<StaticMaintenance> =
                dao.findByVin(vin)
                    .flatMap {
                        // An empty stored row is removed and reported as no data, so nothing
                        // counts as cached for this vin.
                        if (it.isEmpty()) {
                            dao.delete(it)
                            Maybe.empty<StaticMaintenance>()
                        } else {
                            Maybe.just(it)
                        }
                    }
                    // debug messages only, not logged
                    .doOnSuccess { "Getting ${getLogTag()} by vin $vin from DB..." }
                    .doOnError { "No ${getLogTag()} in DB for vin $vin." }
                    .toFlowable()

            override fun getLogTag(): String = StaticMaintenance::class.java.simpleName
        }.asFlowable()
    }


    private object EmptyMaintenanceMapper :
        Function<Response<StaticMaintenance>, Response<StaticMaintenance>> {
        /**
         * A null body passes through unchanged. A body that reports isEmpty becomes a 404 error
         * response with a text/html message. Anything else is returned as is.
         */
        override fun apply(it: Response<StaticMaintenance>): Response<StaticMaintenance> =
            it.body()?.let { maintenance ->
                if (maintenance.isEmpty()) {
                    Response.error(
                        404,
                        ResponseBody.create(
                            MediaType.parse("text/html"),
                            "Empty state: Static Maintenance data not found."
                        )
                    )
                } else {
                    it
                }
            } ?: it
    }


}
