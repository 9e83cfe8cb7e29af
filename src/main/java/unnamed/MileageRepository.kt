/*
 * Sends mileage updates and requests a recalculated dynamic maintenance plan through
 * MileageEndPointInterface. Each request carries the api key, the stored access token and the
 * account id. Both calls move subscription to the io scheduler. The lateinit collaborators,
 * country and lang must be assigned before either method runs.
 */
package unnamed

import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.bradeza.configurator.central.model.configuration.TargetApi
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.carrepo.network.MileageEndPointInterface
import com.pelderio.maintenancerepo.models.dto.DynamicMaintenanceResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MileageRepository {
    lateinit var endpoint: MileageEndPointInterface
    lateinit var wiredApi: TargetApi
    lateinit var prefs: PreferencesManager
    lateinit var country:String
    lateinit var lang: String

    fun patchMileage(
        vin: String,
        patchUnits: List<NameValuePair<Any>>
    ): Single<Car> {
        val key: String = wiredApi.apikey
        // The vin and country are sent as given, and patchUnits is forwarded unchanged as the list
        // of name-value changes.
        return endpoint.patchMileage(key, prefs.wiredAccessToken, prefs.wiredAccountId, vin,country, patchUnits)
            .subscribeOn(Schedulers.io())
            .doFinally(object : Action {
                override fun run() {
                    // Reads the current thread name only; nothing else is done with it
                    arrayOf<Any>(Thread.currentThread().name)
                }
            })
    }

    /**
     * Falls back to "ACME" when brand is null, empty or whitespace, so a brand of "  " is sent as
     * "ACME".
     */
    private fun Car.getBrand(): String = brand.takeIf { !it.isNullOrBlank() } ?: "ACME"

    fun updateDynamicMaintenance(car :Car, forceUpdate: Boolean): Single<DynamicMaintenanceResponse> {

        // mileage and annualMileage are dereferenced with !!, so a car lacking either throws
        // NullPointerException before any request is made. The date argument is today's date from
        // setMileageDate.
        return endpoint.forceUpdateMaintenance(wiredApi.apikey, prefs.wiredAccessToken, prefs.wiredAccountId, car.vin,country,lang, car.getBrand(),
                car.mileage!!, car.annualMileage!!, setMileageDate(), forceUpdate)
            .subscribeOn(Schedulers.io())
            .doFinally(object : Action {
                override fun run() {
                    // Reads the current thread name only; nothing else is done with it
                    arrayOf<Any>(Thread.currentThread().name)
                }
            })
    }


    /**
     * Today's date in yyyy-MM-dd form using the device's time zone and ASCII digits, for example
     * 2024-03-05.
     */
    private fun setMileageDate(): String {
        val calendarInstance: Calendar = Calendar.getInstance()
        val time = calendarInstance.time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd",Locale.US)
        return simpleDateFormat.format(time)
    }

    companion object {
    }
}
