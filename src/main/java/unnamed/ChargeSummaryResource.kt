/*
 * Fetches a vehicle's monthly charge summaries and merges both stored rows and fetched ones into a
 * ChargeSummaryNavigator window. After each fetch, the whole window is written back to the
 * database.
 */
package unnamed

import retrofit2.Response

import io.reactivex.Completable
import io.reactivex.Single
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.battery.ChargeSummaryList

class ChargeSummaryResource (private val vin: String,
                            private val startMonth: String,
                             private val endMonth: String,
                             private val chargeSummaryDao: ChargeSummaryDao,
                             preferencesManager: PreferencesManager,
                             private val kamereon2Api: KamereonService) : NetworkBoundResource3<List<ChargeSummary2>, Kamereon2Resource<ChargeSummaryList>>() {

    /**
     * This value is changed by shouldFetch and read by createCall, so the start month of a request
     * depends on shouldFetch having run first.
     */
    private var currentStartMonth = startMonth

    private val summaryNavigator = ChargeSummaryNavigator(preferencesManager)

    override fun createCall(): Single<Response<Kamereon2Resource<ChargeSummaryList>>> {
        return kamereon2Api.getChargeSummaryHistory(vin, currentStartMonth, endMonth).map { Response.success(it) }
    }

    override fun shouldFetch(data: List<ChargeSummary2>): Boolean {
        // Always fetches, starting from the last stored month so that month is requested again.
        // With no stored data, the request starts at startMonth.
        currentStartMonth = data.lastOrNull()?.month ?: startMonth
        return true
    }

    override fun saveCallResult(request: Kamereon2Resource<ChargeSummaryList>): Completable {
        return Completable.fromAction {
            request.attributes?.chargeSummaries?.run { summaryNavigator.setItems(this.map { ChargeSummary2.from(vin, it) })  }
            // All four window slots are written, including months the response lacked, which keep
            // what loadFromDb or an earlier setItems put there.
            chargeSummaryDao.insertAll(summaryNavigator.getChargeSummaries())
        }
    }

    override fun loadFromDb(): Single<List<ChargeSummary2>> {
        // The loaded rows also fill the navigator, so a later save keeps them.
        return chargeSummaryDao.getSummaryByVin(vin, startMonth).doOnSuccess {
            summaryNavigator.setItems(it)
        }
    }

    override fun initObject(): List < ChargeSummary2 > {
        return emptyList()
    }

}
