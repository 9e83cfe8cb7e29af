package unnamed

import io.reactivex.Single
import io.reactivex.functions.Consumer
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.maintenancerepo.models.dto.DynamicMaintenanceResponse

class CarMileageRepository(private var mileageApiService: MileageRepository,
                           private var carDao: CarDao,
                           private var maintenanceDao: MaintenanceDynamicDao) {


    companion object

    /**
     * Only a link type of exactly "OWNER" counts as owner; any other or null value yields false.
     */
    fun getRole(car: Car): Boolean {
        return "OWNER" == car.linkType
    }


    private object MaintenanceUpdateErrorHandler : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(error: Throwable) {
            // debug message only, not logged
            "Error : ${error.message} when Forcing updating Maintenance..."
        }
    }

    private class MileagePatchErrorHandler(private val vin: String) : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(error: Throwable) {
            // debug message only, not logged
            "Error : ${error.message} when patching mileage for car $vin"
        }
    }


    /**
     * Patches mileage for car
     * update api if ok then update local car
     * if ok then forceRefresh of maintenanceDynamic data
     *
     * @param vin : String
     * @param mileage : Long
     * @param isAnnualMileage: Boolean
     */
    fun patchMileage(vin: String, mileage: Long, isAnnualMileage: Boolean): Single<Car> {

        // The local car is updated only after the API accepts the patch, using the values it
        // returns.
        return mileageApiService.patchMileage(vin,
                mileageToPatchPayLoad(mileage, isAnnualMileage))
                .doOnSuccess {
                    // debug message only, not logged
                    "Updating mileage for car $vin in DB..."
                    carDao.updateCarMileage(vin,
                            it.mileage,
                            it.annualMileage,
                            it.mileageDate)
                }
                .doOnError(MileagePatchErrorHandler(vin))
                .doAfterSuccess {
                    // A newly added car has no mileage or annual mileage yet: nothing to plan.
                    if (it.mileage != null && it.annualMileage != null)
                        forceUpdateMaintenance(it, getRole(it)).subscribe(Consumer {}, MaintenanceUpdateErrorHandler)
                }
    }


    /**
     * mileageToPatchPayLoad
     * @param newMileage : Long
     * @param isAnnualMileage: Boolean
     */
    fun mileageToPatchPayLoad(newMileage: Long, isAnnualMileage: Boolean): List<NameValuePair<Any>> {
        val list = ArrayList<NameValuePair<Any>>()
        // Exactly one field is sent: "annualMileage" or "mileage", never both.
        if (isAnnualMileage)
            list.add(NameValuePair("annualMileage", newMileage))
        else
            list.add(NameValuePair("mileage", newMileage))
        return list
    }


    /**
     * (Force) update dynamic maintenance
     */
    fun forceUpdateMaintenance(car: Car, isOwner: Boolean): Single<DynamicMaintenanceResponse> {
        // A successful response replaces the stored dynamic maintenance; errors are only passed to
        // the handler.
        return mileageApiService.updateDynamicMaintenance(car, isOwner)
                .doOnSuccess {
                   maintenanceDao.insert(it)
                }
                .doOnError(MaintenanceUpdateErrorHandler)
    }


}
