/*
 * Serves maintenance, service history and contract lists for one VIN, each through an anonymous
 * object that implements both CachedListSource and DbListSource. Each object supplies a one-day
 * maximum age, a database read, a server read and a database write to getData, and the resulting
 * stream is converted to an Observable. Database writes go through each DAO's refresh, which
 * deletes the stored rows of the items' VINs before inserting the new ones.
 */
package unnamed

import com.pelderio.maintenancerepo.models.db.Contract
import com.pelderio.maintenancerepo.models.db.Maintenance
import com.pelderio.maintenancerepo.models.db.ServiceHistory
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class MaintenanceRepository(private val apiService: MaintenanceApiClient, val maintenanceDao: MaintenanceDao, val serviceHistoryDao: ServiceHistoryDao, val contractDao: ContractDao) {

    /**
     * Only this method passes forceRefresh on to getData; the other two call getData with no
     * argument.
     */
    fun getUpcomingMaintenances(vin: String, brand: String, startDate: Long?, endDate: Long?, state: String?, isDynamic: Boolean, forceRefresh: Boolean = false): Observable<List<Maintenance>> {


        val cachedListSource = object : CachedListSource<Maintenance>, DbListSource<Maintenance> {

            // One day in milliseconds
            override fun getMaxDelta(): Long = 86400000L

            override fun insertAllInDB(data: List<Maintenance>): List<Long> {
                StringBuilder("getBackedData() Upcoming Maintenance insertAllInDB ").append(data)
                // No VIN is set here, unlike the other two sources; items built by
                // findAllFromServer already carry it through toMaintenance.
                return maintenanceDao.refresh(data)
            }


            override fun findAllFromDB(): Maybe<List<Maintenance>> {
                return maintenanceDao.findAll(vin)
            }


            override fun findAllFromServer(): Single<List<Maintenance>> {

                return apiService.fetchDynamicMaintenance(vin, brand,startDate, endDate, state, isDynamic)
                        .map {
                            StringBuilder("getBackedData() maintenanceResponse ").append(it)
                            // Flattens each wrapper's maintenances into one list and stamps each
                            // with the requested VIN, e.g. wrappers of 2 and 3 items give 5 rows.
                            it.upcomingMaintenances.flatMap { it.maintenances }.map { it.toMaintenance(vin) }
                        }
            }
        }
        return cachedListSource.getData(forceRefresh).toObservable()

    }

    fun getServiceHistory(vin: String, brand: String): Observable<List<ServiceHistory>> {

        val cachedListSource = object : CachedListSource<ServiceHistory>, DbListSource<ServiceHistory> {

            // One day in milliseconds
            override fun getMaxDelta(): Long = 86400000L

            override fun insertAllInDB(data: List<ServiceHistory>): List<Long> {
                StringBuilder("getBackedData() Service History insertAllInDB ").append(data)
                // Sets the requested VIN before refresh, since refresh deletes by the items' own
                // VINs and would otherwise miss this VIN's stored rows.
                data.forEach { it.vin = vin }
                return serviceHistoryDao.refresh(data)
            }

            override fun findAllFromDB(): Maybe<List<ServiceHistory>> {
                return serviceHistoryDao.findAll(vin)
            }


            override fun findAllFromServer(): Single<List<ServiceHistory>> {

                // Only the services list of the response is kept.
                return apiService.fetchServiceHistory(vin, brand)
                        .map { it.services }
            }
        }
        return cachedListSource.getData().toObservable()

    }

    fun getContracts(vin: String, brand: String): Observable<List<Contract>> {

        val cachedListSource = object : CachedListSource<Contract>, DbListSource<Contract> {

            // One day in milliseconds
            override fun getMaxDelta(): Long = 86400000L

            override fun insertAllInDB(data: List<Contract>): List<Long> {
                StringBuilder("getBackedData() Contracts insertAllInDB ").append(data)
                data.forEach{it.vin = vin}
                return contractDao.refresh(data)
            }


            override fun findAllFromDB(): Maybe<List<Contract>> {
                return contractDao.findAll(vin)
            }


            override fun findAllFromServer(): Single<List<Contract>> {

                // Contracts are passed on as received; their VIN is set later in insertAllInDB.
                return apiService.fetchContracts(vin, brand)
            }
        }
        return cachedListSource.getData().toObservable()

    }
}
