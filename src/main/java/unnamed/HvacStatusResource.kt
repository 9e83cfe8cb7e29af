/*
 * Caches one vehicle's HVAC status by vin. The status is fetched when forced or when the stored
 * entity's shouldUpdate returns true, and each service answer is wrapped in a successful Response.
 */
package unnamed

import retrofit2.Response

import io.reactivex.Completable
import io.reactivex.Single
import renault.glue.kamareon.models.hvac.HvacStatus

class HvacStatusResource(private val vin: String,
                         private val forceRefresh: Boolean,
                         private val hvacStatusDao: HvacStatusDao,
                         private val kamereon2Api: KamereonService) : NetworkBoundResource3<HvacStatusEntity, HvacStatus>() {

    override fun createCall(): Single<Response<HvacStatus>> {
        return kamereon2Api.getHvacStatus(vin).map { Response.success(it) }
    }

    override fun shouldFetch(entity: HvacStatusEntity): Boolean = forceRefresh || entity.shouldUpdate()


    /**
     * Each answer is inserted as an entity built from the vin and the network status, and the
     * Completable completes once the insert returns.
     */
    override fun saveCallResult(hvacStatusNetwork: HvacStatus): Completable = Completable.create { emiter ->
            hvacStatusDao.insert(HvacStatusEntity(vin, hvacStatusNetwork))
            emiter.onComplete()
        }


    override fun loadFromDb(): Single<HvacStatusEntity> = hvacStatusDao.getStatusByVin(vin)

    override fun initObject(): HvacStatusEntity {
        return HvacStatusEntity()
    }
}
