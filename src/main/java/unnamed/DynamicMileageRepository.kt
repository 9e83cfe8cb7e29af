/*
 * Serves a car's dynamic mileage through a SingleNetworkBoundResource, handing it the DB read, the
 * API call, the refresh test and a save done in a transaction. A fetch is wanted when forced, or
 * when the stored lastUpdateDate is missing, cannot be parsed or is older than one day. Each saved
 * row is stamped with the vin and the local save time, so the one-day window counts from the save.
 */
package unnamed

import io.reactivex.Single
import com.pelderio.carrepo.CarsDatabase
import java.util.Date
import renault.glue.kamareon.models.mileage.DynamicMileage

class DynamicMileageRepository(
    private val kamereon2APIService: KamereonService,
    private var dynamicMileageDao: DynamicMileageDao,
    private var carDB: CarsDatabase
) {

    companion object {
        const val TAG = "Dynamic mileage"
        /**
         * One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000, and the trailing L makes the
         * result a Long.
         */
        const val ONE_DAY = 1000 * 60 * 60 * 24L
        /**
         * Used both to write and to parse lastUpdateDate, so both sides depend on this same
         * pattern.
         */
        const val DATE_FORMAT = "yyyy/MM/dd HH:mm:ss"
    }

    var vin = ""

    fun needToRefresh(lastUpdateDate: String?): Boolean {
        if (!lastUpdateDate.isNullOrEmpty()) {
            val date = DateUtils.stringToDate(lastUpdateDate, DATE_FORMAT)
            // debug message only, not logged
            "$TAG: needToRefresh for last date $date"
            // Only a parsed date at most ONE_DAY old skips the fetch. A save 23 hours ago gives
            // false, a save 25 hours ago gives true, and a date in the future also gives false.
            if (date != null && System.currentTimeMillis() - date.time <= ONE_DAY) {
                return false
            }
        }
        return true
    }

    fun getDynamicMileage(carVin: String, forceRefresh: Boolean): Single<DynamicMileage> {
        // The vin is also kept on the repository as the last requested car; each call works on
        // its own carVin.
        vin = carVin
        return object : SingleNetworkBoundResource<DynamicMileage>() {
            override fun initObject(): DynamicMileage {
                return DynamicMileage()
            }

            override fun createCall(): Single<DynamicMileage> {
                return getDynamicMileageFromApiOrDB(true, carVin)
            }

            override fun shouldFetch(data: DynamicMileage): Boolean {
                // A forced call fetches no matter what the stored data holds.
                if (forceRefresh) {
                    return forceRefresh
                }
                return needToRefresh(data.lastUpdateDate)
            }

            override fun saveCallResult(request: DynamicMileage) {
                // debug message only, not logged
                "saveCallResult dynamic mileage for car $carVin and saveCallResult = $request"
                carDB.runInTransaction {
                    storeDataInDb(request, carVin)
                }
            }

            override fun loadFromDb(): Single<DynamicMileage> {
                return getDynamicMileageFromApiOrDB(false, carVin)
            }
        }.asSingle()
    }

    private fun getDynamicMileageFromApiOrDB(fromApi: Boolean, carVin: String): Single<DynamicMileage> {
        return if (fromApi)
            kamereon2APIService.getDynamicMileageInfo(carVin)
        else
            dynamicMileageDao.getByVin(carVin)
    }

    private fun storeDataInDb(mileage: DynamicMileage, carVin: String) {
        // debug messages only, not logged
        "$TAG: vin $carVin in DB with value = ${mileage.dynamicMileageValue} and " +
                "lastUpdateDate = ${mileage.lastUpdateDate}"
        mileage.vin = carVin
        // Overwrites any date from the API with the local save time, which needToRefresh later
        // measures against.
        mileage.lastUpdateDate = DateUtils.dateToString(Date(), DATE_FORMAT)
        "$TAG: storeOffersInDb $mileage"
        dynamicMileageDao.insert(mileage)
    }


}
