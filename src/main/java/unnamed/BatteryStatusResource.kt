/*
 * Supplies the NetworkBoundResource3 hooks for one VIN's battery status: it reads the cached row,
 * decides whether that row is stale, fetches from KamereonService and writes the result back
 * stamped with the current time.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Response

import java.util.concurrent.TimeUnit

import renault.glue.kamareon.models.battery.BatteryStatus

class BatteryStatusResource(private val vin: String,
                            private val forceRefresh: Boolean,
                            private val kamereon2Service: KamereonService,
                            private val batteryStatusDao: BatteryStatusDao) : NetworkBoundResource3<BatteryStatusEntity, BatteryStatus>() {

    /**
     * The service returns a bare BatteryStatus, so the mapper wraps it as a successful Retrofit
     * Response to match the call type.
     */
    override fun createCall(): Single<Response<BatteryStatus>> {
        return kamereon2Service.getBatteryStatus(vin)
                .map(BatteryStatusMapper)
    }

    override fun shouldFetch(data: BatteryStatusEntity): Boolean {
        // The cache goes stale after five minutes. With updateTime 1,000,000 ms, a fetch happens
        // once now passes 1,300,000. forceRefresh fetches regardless.
        return forceRefresh || (data.updateTime + TimeUnit.MINUTES.toMillis(5)) < System.currentTimeMillis()
    }

    override fun saveCallResult(request: BatteryStatus): Completable {
        return Completable.fromCallable {
            // The save time stamped here is what the staleness check reads. If from returns null,
            // nothing is written and the Completable still completes.
            BatteryStatusEntity.from(vin, System.currentTimeMillis(), request)?.let {
                batteryStatusDao.insert(it)
            }
        }
    }

    override fun loadFromDb(): Single<BatteryStatusEntity> {
        return batteryStatusDao.getStatusByVin(vin)
    }

    override fun initObject(): BatteryStatusEntity {
        return BatteryStatusEntity()
    }

    private object BatteryStatusMapper : Function<BatteryStatus, Response<BatteryStatus>> {

        @Throws(Exception::class)
        override fun apply(it: BatteryStatus): Response<BatteryStatus> {
            return Response.success(it)
        }
    }
}
