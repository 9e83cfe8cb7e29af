/*
 * Caches one vehicle's charge records for a month range. Records are read from the database, and
 * the history is fetched from the service when the stored count differs from the summary's total.
 * Each service answer is wrapped in a successful Response, and its charges are mapped with the vin
 * and inserted through the DAO.
 */
package unnamed

import retrofit2.Response

import io.reactivex.Completable
import io.reactivex.Single
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.battery.ChargeDetailResponse

class ChargeDetailResource (private val vin: String,
                                 private val chargeSummary: ChargeSummary2,
                                 private val startMonth: String,
                                 private val endMonth: String,
                                 private val chargeDao: ChargeDao,
                                 private val kamereon2Api: KamereonService) : NetworkBoundResource3<List<Charge2>, Kamereon2Resource<ChargeDetailResponse>>() {

    override fun createCall(): Single<Response<Kamereon2Resource<ChargeDetailResponse>>> {
        return kamereon2Api.getChargeDetailHistory(vin, startMonth, endMonth).map { Response.success(it) }
    }

    override fun shouldFetch(data: List<Charge2>): Boolean {
        // A missing or zero total never fetches. Otherwise a total of 5 fetches with 3 stored rows
        // and does not fetch with 5.
        return if((chargeSummary.totalChargesNumber ?: 0) == 0) {
            false
        } else {
            data.size != chargeSummary.totalChargesNumber
        }
    }

    override fun saveCallResult(request: Kamereon2Resource<ChargeDetailResponse>): Completable {
        return Completable.fromAction {
            // A response without attributes or charges inserts nothing.
            request.attributes?.charges?.map { Charge2.from(vin, it) }?.also {
                chargeDao.insertAll(it)
            }
        }
    }

    override fun loadFromDb(): Single<List<Charge2>> {
        // Both bounds are parsed from yyyyMMdd strings into UTC millis, and an unparsable bound
        // becomes -1.
        val startTime = DateUtils.getUtcCalendar(startMonth, "yyyyMMdd")?.timeInMillis ?: -1
        val endTime = DateUtils.getUtcCalendar(endMonth, "yyyyMMdd")?.timeInMillis ?: -1
        return chargeDao.getChargeByVin(vin, startTime, endTime)
    }

    override fun initObject(): List<Charge2> {
        return emptyList()
    }

}
