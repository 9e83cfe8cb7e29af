/*
 * Requests a vehicle's static maintenance data with the API key, stored token, account id, VIN,
 * country and language. Each emitted Retrofit Response goes to StaticMaintenanceLogger.
 */
package unnamed

import io.reactivex.Observable
import retrofit2.Response
import com.bradeza.configurator.central.model.configuration.TargetApi
import com.pelderio.carrepo.models.StaticMaintenance
import com.pelderio.carrepo.network.StaticMaintenanceService

class StaticMaintenanceRepository {
    lateinit var wiredApi: TargetApi

    lateinit var service: StaticMaintenanceService

    lateinit var prefs: PreferencesManager

    lateinit var country: String

    lateinit var language: String

    /**
     * No subscribeOn is applied here, so the caller or the service's call adapter decides the
     * thread.
     */
    fun getStaticMaintenance(vin: String): Observable<Response<StaticMaintenance>> {
        return service
                .getStaticMaintenance(wiredApi.apikey, prefs.wiredAccessToken, prefs.wiredAccountId, vin, country, language)
                .doOnNext(StaticMaintenanceLogger)
    }
}
