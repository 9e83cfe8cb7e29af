/*
 * Gathers a car's contracts, upcoming maintenances and service history, turns each into
 * MaintenanceItem rows, merges them into one sorted list and publishes past and future rows as
 * LiveData. refreshData builds a provider subject; the three repository streams are zipped,
 * zipAndSortRequests merges and sorts them, and the subject hands the final list to two
 * subscribers that split it by isPast. A failing source becomes an empty list, so the other
 * sources still show. Subscriptions go into one CompositeDisposable, which onCleared clears.
 */
package unnamed

import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.accenture.myrenault.fragments.maintenance.MaintenanceItem
import com.accenture.myrenault.fragments.maintenance.MaintenanceItem.DataType
import com.accenture.myrenault.utils.LocaleUtils
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.maintenancerepo.models.db.Contract
import com.pelderio.maintenancerepo.models.db.Maintenance
import com.pelderio.maintenancerepo.models.db.ServiceHistory
import com.pelderio.shared.facades.Resource

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.subjects.AsyncSubject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class MaintenanceViewModel : VinViewModel() {

    override fun getTag(): String = MaintenanceViewModel::class.java.simpleName

    /**
     * Injected fields are lateinit, so they must be injected before refreshData or
     * maintenanceFilter runs, or access throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var prefs: PreferencesManager
    @Inject lateinit var maintenanceRepository: MaintenanceRepository
    @Inject lateinit var staticMaintenanceRepository: StaticMaintenanceRepository2
    /**
     * Maps wording keys to display text; a missing key yields null, which the code either passes
     * on or replaces with an empty string.
     */
    @Inject lateinit var wording: Map<String, String>
    @Inject lateinit var buildUtils: BuildLangVariantStore

    private val disposables: CompositeDisposable = CompositeDisposable()
    val futureMaintenanceItems = MutableLiveData<Resource<List<MaintenanceItem>>>()
    val pastMaintenanceItems = MutableLiveData<Resource<List<MaintenanceItem>>>()

    /**
     * True when the static maintenance resource carries data for the same vin as the one
     * requested.
     */
    val hasStaticMaintenance: LiveData<Boolean> by lazyCreate {
        vin -> Transformations.map(staticMaintenanceRepository.getStaticMaintenance(vin)) { resource -> resource.data?.vin == vin }
    }

    fun hasStaticMaintenance(): Boolean {
        // A null value, before any mapping has run, reads as false.
        return hasStaticMaintenance.value == true
    }

    /**
     * Both subscriptions share one provider, so the three repository requests run once per call
     * and each LiveData gets a view of the same sorted list.
     */
    fun refreshData(car: Car, forceRefresh: Boolean = false) {
        val provider = getMaintenanceItemProvider(car, forceRefresh)
        disposables.add(provider.map(MaintenanceViewModel.PastItemsFilter()).subscribeWith(ResourceObserver2(pastMaintenanceItems)))

        disposables.add(provider.map {

            // The filtered list keeps the sort order, so the first MAINTENANCE item marked here is
            // the earliest-sorted future maintenance.
            it.filter { item -> !item.isPast }.apply {
                firstOrNull { item -> item.type == DataType.MAINTENANCE }?.let { item -> item.markIfMaintenance() }
            }
        }.subscribeWith(ResourceObserver2(futureMaintenanceItems)))
    }

    private fun getMaintenanceItemProvider(car: Car, forceRefresh: Boolean): AsyncSubject<List<MaintenanceItem>> {

        // An AsyncSubject emits only its last value, and only on completion; a subscriber that
        // arrives after completion still receives that value, so the maps in refreshData see the
        // result whichever finishes first.
        val subject: AsyncSubject<List<MaintenanceItem>> = AsyncSubject.create()

        // Each source is mapped to items and given an onErrorReturn before zipping, so an error in
        // one request becomes an empty list rather than failing the zip. The upcoming request gets
        // today as yyyy-MM-dd in Locale.US, mileage fields parsed with toLongOrNull (non-numeric
        // gives null), a null brand as "", and whether linkType is exactly "OWNER".
        Observable.zip(
                maintenanceRepository.getContracts(car.vin, car.brand ?: "")
                        .compose(SchedulerTransformers.applySchedulers())
                        .map { contract -> contractToMaintenanceItem(contract, car.isElectric) }
                        .onErrorReturn(MaintenanceViewModel.ContractsFallBack()),
                maintenanceRepository.getUpcomingMaintenances(car.vin, car.brand ?: "", car.mileage?.toLongOrNull(), car.annualMileage?.toLongOrNull(), SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time), "OWNER" == car.linkType, forceRefresh)
                        .compose(SchedulerTransformers.applySchedulers())
                        .map { maintenance -> maintenanceToMaintenanceItem(maintenance, car.isElectric) }
                        .onErrorReturn(MaintenanceViewModel.UpcomingFallBack()),
                maintenanceRepository.getServiceHistory(car.vin, car.brand ?: "")
                        .compose(SchedulerTransformers.applySchedulers())
                        .map { serviceHistory -> serviceHistoryToMaintenanceItem(serviceHistory, car.isElectric) }
                        .onErrorReturn(MaintenanceViewModel.ServiceHistoryFallback()),
                Function3<List<MaintenanceItem>, List<MaintenanceItem>, List<MaintenanceItem>, List<MaintenanceItem>>(this::zipAndSortRequests))
                .subscribe(subject)

        return subject
    }

    private fun zipAndSortRequests(contract: List<MaintenanceItem>,
                                      maintenance: List<MaintenanceItem>,
                                      serviceHistory: List<MaintenanceItem>) =
            contract.plus(maintenance).plus(serviceHistory).sortedWith(object: Comparator<MaintenanceItem> {
                // Dated items sort by ascending end date, with ties broken by type priority.
                // Undated past items go before everything and undated future items go after
                // everything; two undated items compare by priority. Example: an undated past item
                // P, a January item and an undated future item F sort as P, January, F.
                override fun compare(item1: MaintenanceItem, item2: MaintenanceItem): Int {

                    return if (item1.endDate == null) {
                        if (item2.endDate == null) comparePriority(item1,
                                item2)
                        else if (item1.isPast) -1 else 1
                    } else if (item2.endDate == null) {
                        if (item2.isPast) 1 else -1
                    } else {
                        // Both end dates are non-null in this branch because the two null cases
                        // were handled above.
                        val dateCompared = item1.endDate!!.compareTo(item2.endDate!!)
                        if (dateCompared == 0) comparePriority(item1,
                                item2)
                        else dateCompared
                    }
                }
            })

    private fun comparePriority(item1: MaintenanceItem,
                                item2: MaintenanceItem): Int {
        // Lower priority values sort first.
        return item1.type.priority.compareTo(item2.type.priority)
    }

    private fun serviceHistoryToMaintenanceItem(serviceHistoryList: List<ServiceHistory>, isElectric: Boolean): List<MaintenanceItem> {

        val items = ArrayList<MaintenanceItem>()

        // Entries without a date are dropped. Every remaining entry is marked past, and a missing
        // title label falls back to the generic revision wording.
        for (serviceHistory in serviceHistoryList.filter { it.date != null }) {

            items.add(MaintenanceItem(serviceHistory.hashCode(),
                    DataType.MAINTENANCE,
                    serviceHistory.title.label ?: wording["car_maintenance_revision"],
                    serviceHistory.subTitle.label,
                    LocaleUtils.formatDate(serviceHistory.date, buildUtils),
                    serviceHistory.date, true, isElectric))
        }

        return items
    }

    private fun contractToMaintenanceItem(contractList: List<Contract>, isElectric: Boolean): List<MaintenanceItem> {

        val items = ArrayList<MaintenanceItem>()
        val now = Date()

        // Contracts with a null status are skipped, so state is non-null in the rest of the loop.
        for (contract in contractList.filter { it.status != null }) {

            val endDate = contract.endDate
            val state = contract.status
            val title = buildContractTitle(contract)

            // Status wording wins over the date: cancelled, pending, or ended with an end date
            // still in the future. Otherwise the formatted end date is shown, or null if there is
            // none.
            var subHeader: String? = when {
                state === Contract.ContractState.CANCELLED -> wording["car_maintenance_cancelled_contract"]
                state === Contract.ContractState.PENDING   -> wording["car_maintenance_pending_contract"]
                state === Contract.ContractState.ENDED && endDate != null && endDate.after(now) -> wording["car_maintenance_ended_contract"]
                endDate != null                            -> LocaleUtils.formatDate(endDate, buildUtils)
                else                                       -> null
            }

            // An ENDED contract whose end date lies in the future loses its date. It then sorts as
            // undated, and because it counts as past, it moves to the front.
            val resultEndDate: Date? = if (endDate != null && endDate.after(now) && state === Contract.ContractState.ENDED) null else endDate

            var type: DataType = DataType.CONTRACT

            if (Contract.ContractType.WARRANTY.type.equals(contract.type, ignoreCase = true)) {
                type = DataType.WARRANTY
            }

            // Parsed as (dated and before now) or (cancelled or ended). So a PENDING contract
            // whose end date has passed is past, and any cancelled or ended contract is past
            // regardless of date.
            val isPast = resultEndDate != null &&
                    resultEndDate.before(now) ||
                    state != null &&
                    (state === Contract.ContractState.CANCELLED || state === Contract.ContractState.ENDED)

            items.add(MaintenanceItem(contract.hashCode(), type, title, contract.description, subHeader, resultEndDate, isPast, isElectric))
        }

        return items
    }

    private fun buildContractTitle(contract: Contract): String {

        var title: String? = null

        val type = contract.type

        // Warranty titles depend on code; service and connected titles depend on group. Any other
        // type, or a missing wording key, gives an empty title.
        if (type.equals(Contract.ContractType.WARRANTY.type, ignoreCase = true)) {

            title = when {
                "BatteryWarranty"  == contract.code -> wording["contrat_warranty_Battery_Warranty"]
                "CorrosionWarranty"   == contract.code -> wording["contrat_warranty_Anti_Corrosion"]
                "PaintingWarranty" == contract.code -> wording["contrat_warranty_Painting"]
                "MotorWarranty"   == contract.code -> wording["contrat_warranty_Motor"]
                else -> wording["contrat_warranty_unknown_code"]
            }
        } else if (type.equals(Contract.ContractType.SERVICE.type, ignoreCase = true)) {

            title = when {
                "EXT" == contract.group -> wording["contrat_warranty_EXT"]
                "ENT" == contract.group -> wording["contrat_warranty_ENT"]
                else -> wording["contrat_warranty_Manufacturer_Warranty"]
            }
        } else if (type.equals(Contract.ContractType.CONNECTED.type, ignoreCase = true)) {

            title = when {
                "Z" == contract.group -> wording["contrat_warranty_Z"]
                "L" == contract.group -> wording["contrat_warranty_L"]
                "N" == contract.group -> wording["contrat_warranty_N"]
                else -> wording["contrat_connected_unknown_code"]
            }
        }

        return title ?: ""
    }

    private fun maintenanceToMaintenanceItem(upcomingMaintenanceList: List<Maintenance>, isElectric: Boolean): List<MaintenanceItem> {

        val items = ArrayList<MaintenanceItem>()

        /**
         * Force every date to the last day of its month,
         * so maintenances of the same month are grouped together.
         */

        for (upcoming in upcomingMaintenanceList) {
            // This changes the date on the Maintenance objects passed in. Only the day is moved to
            // the month's last day and the time of day is kept; for example, the 10th of a 30-day
            // month becomes the 30th.
            val cal = Calendar.getInstance()
            cal.time = upcoming.date ?: continue
            val mon = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            cal.set(Calendar.DAY_OF_MONTH, mon)
            upcoming.date = cal.time
        }

        // HashSet.add returns false for a date already seen, so only the first maintenance for
        // each exact Date value is kept.
        val uniqueDates: MutableSet<Date?> = HashSet()
        val deduplicatedUpcoming = upcomingMaintenanceList.filter { uniqueDates.add(it.date) }

        // only maintenances due within the next three years are shown
        for (maintenance in deduplicatedUpcoming.filter {
            // The cutoff is now plus three years, compared with strict before. There is no lower
            // bound, so past dates also pass, and undated entries are dropped.
            val cal = Calendar.getInstance()
            cal.time = Date()
            cal.add(Calendar.YEAR, 3)
            it.date != null && it.date!!.before(cal.time)
        }) {
            // add to item list
            val upcomingLabels: String = upcomingMaintenanceList.fold("") {
                acc, maintenance2 ->
                val date: Date? = maintenance2.date
                val label = maintenance2.label
                if(date != null && date.compareTo(maintenance.date!!) == 0 && label != null) acc + "${if (acc.isNotEmpty()) "\n" else ""}${label}" else acc
            }
            items.add(MaintenanceItem(maintenance.hashCode(),
                    DataType.MAINTENANCE,
                    wording["car_maintenance_revision"],
                    upcomingLabels,
                    LocaleUtils.formatDateMonth(maintenance.date, buildUtils),
                    maintenance.date, isElectric))
        }

        return items
    }

    val maintenanceFilter: List<Pair<DataType, String>>
        get() {

            // A new list is built on every read, in the order warranty, maintenance, contract,
            // with missing wording shown as an empty string.
            val items = ArrayList<Pair<DataType, String>>()

            items.add(Pair(DataType.WARRANTY, wording["car_maintenance_warranties"] ?: ""))
            items.add(Pair(DataType.MAINTENANCE, wording["car_maintenance_revisions"] ?: ""))
            items.add(Pair(DataType.CONTRACT, wording["car_maintenance_contracts"] ?: ""))

            return items
        }

    /**
     * Keeps only items flagged past, preserving the sorted order.
     */
    private class PastItemsFilter : Function<List<MaintenanceItem>, List<MaintenanceItem>> {
        override fun apply(t: List<MaintenanceItem>): List<MaintenanceItem> {
            return t.filter { it.isPast }
        }
    }

    /**
     * Any Throwable from the contracts stream is replaced by an empty list, and the error itself
     * is discarded.
     */
    private class ContractsFallBack : Function<Throwable, List<MaintenanceItem>> {
        override fun apply(t: Throwable): ArrayList<MaintenanceItem> {
            return ArrayList()
        }
    }

    /**
     * Any service history error becomes an empty list, so the zip still emits.
     */
    private class ServiceHistoryFallback : Function< Throwable, List<MaintenanceItem>> {
        override fun apply(t: Throwable): ArrayList<MaintenanceItem> {
            return ArrayList()
        }
    }

    /**
     * Any upcoming maintenance error becomes an empty list.
     */
    private class UpcomingFallBack : Function<Throwable, List<MaintenanceItem>> {
        override fun apply(t: Throwable): ArrayList<MaintenanceItem> {
            return ArrayList()
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // clear disposes every subscription added by refreshData and leaves the container usable
        // afterwards.
        disposables.clear()
    }
}
