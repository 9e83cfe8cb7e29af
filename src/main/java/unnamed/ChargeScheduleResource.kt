/*
 * Keeps a vehicle's charge schedule as per-day entities read by vin. The schedule is fetched from
 * the service when forced, when no days are stored, or when any stored day is older than five
 * minutes. Each answer replaces all the stored days for that vin.
 */
package unnamed

import retrofit2.Response

import io.reactivex.Completable
import io.reactivex.Single
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.battery.ChargeSchedule
import java.util.concurrent.TimeUnit

class ChargeScheduleResource (private val vin: String,
                                 private val chargeDao: ChargeDayDao,
                                 private val kamereon2Api: KamereonService,
                                 private val forceRefresh: Boolean = false) : NetworkBoundResource3<List<ChargeDayEntity>, Kamereon2Resource<ChargeSchedule>>() {

    override fun createCall(): Single<Response<Kamereon2Resource<ChargeSchedule>>> {
        return kamereon2Api.getChargeSchedule(vin).map { Response.success(it) }
    }

    override fun shouldFetch(data: List<ChargeDayEntity>): Boolean {
        // The forced case and the empty case both end at the final return true below.
        if (forceRefresh) {
            true
        } else if(data.isEmpty()) {
            true
        } else {
            // For example, one day updated six minutes ago among fresh days is enough to refetch
            // the whole schedule.
            val isToUpdate = data.filter { it.updateTime < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5) }
            return isToUpdate.isNotEmpty()
        }

        return true
    }

    override fun saveCallResult(request: Kamereon2Resource<ChargeSchedule>): Completable {
        return Completable.fromAction {
            // A response without attributes writes nothing, so the cached days stay as they were;
            // otherwise the stored days become exactly the answer's.
            request.attributes?.toChargeDayEntities(vin)?.also {
                chargeDao.deleteChargeDaysByVin(vin)
                chargeDao.insertAll(it)
            }
        }
    }

    override fun loadFromDb(): Single<List<ChargeDayEntity>> {
        return chargeDao.getChargeDayByVin(vin)
    }

    override fun initObject(): List < ChargeDayEntity > {
        return emptyList()
    }

}
