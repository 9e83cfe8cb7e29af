package unnamed

import renault.glue.kamareon.models.Cockpit
import renault.glue.kamareon.network.dongle.KamareonCarAdapterService

class CockpitRepository {
    lateinit var prefs: PreferencesManager

    lateinit var kamareonCarAdapterService: KamareonCarAdapterService

    /** @return the stored dongle access token, or an empty string */
    private fun retrieveToken(): String =
        prefs.getString("com.accenture.renault.DONGLE_ACCESS_TOKEN") ?: ""

    /**
     * The token is read on each call, so a token stored later is picked up.
     */
    fun getCockpit(
        vin: String
    ): fik<ApiResponse<DongleResponse<Cockpit>>> =
        kamareonCarAdapterService
            .getCockpit(
                retrieveToken(),
                vin
            )
            .c(ThreadNameConsumer)
}
