/*
 * Fetches cockpit data for a VIN from the Kamareon adapter service, passing the dongle token
 * stored in preferences, then runs ThreadNameConsumer on success.
 */
package unnamed

import io.reactivex.Single

import retrofit2.Response

import renault.glue.kamareon.models.Cockpit
import renault.glue.kamareon.network.dongle.KamareonCarAdapterService

class CockpitRepository {
    /**
     * Both lateinit fields must be set before getCockpit runs, or access throws.
     */
    lateinit var prefs: PreferencesManager

    lateinit var kamareonCarAdapterService: KamareonCarAdapterService

    /** @return the stored dongle access token, or an empty string */
    private fun retrieveToken(): String =
        prefs.getString("com.accenture.renault.DONGLE_ACCESS_TOKEN") ?: ""

    fun getCockpit(
        vin: String
    ): Single<Response<DongleResponse<Cockpit>>> =
        kamareonCarAdapterService
            .getCockpit(
                retrieveToken(),
                vin
            )
            .doOnSuccess(ThreadNameConsumer)
}
