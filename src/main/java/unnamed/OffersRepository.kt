package unnamed

import androidx.annotation.VisibleForTesting
import com.bradeza.configurator.central.model.configuration.TargetApi
import com.bradeza.torvaza.models.Offer
import com.bradeza.torvaza.network.OfferApiEndpointInterface
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Offer lookups go through the remote endpoint only. Country and lang must be set before any call,
 * or the lateinit access throws.
 */
class OffersRepository {

    companion object {
        /**
         * Page index sent when the caller passes an empty page string.
         */
        const val ZERO = "0"
        /**
         * Page size sent when the caller passes an empty size string.
         */
        const val TEN = "10"
    }

    // <editor-fold desc="Internal variables">
    @Inject
    lateinit var endpoint: OfferApiEndpointInterface

    @Inject
    lateinit var wiredApi: TargetApi

    @Inject
    lateinit var prefs: PreferencesManager

    /**
     * Must be assigned before getCarOffers or getUserOffers runs. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    lateinit var country: String
        @VisibleForTesting
        set

    @VisibleForTesting
    lateinit var lang: String
        @VisibleForTesting
        set
    // </editor-fold>

    // <editor-fold desc="API functions">

    /**
     * returns all offers that can be associated to a car associated to a user
     * @param vin: String
     * @param page: String
     * @param size: String
     */
    fun getCarOffers(vin: String, page: String, size: String): Maybe<List<Offer>> {
        // The token is read from prefs once, when the Maybe is built, so a later refresh is not
        // seen by this call. Only an empty page or size is replaced; "abc" or "-1" is sent
        // unchanged.
        return endpoint.getCarOffers(wiredApi.apikey,
                prefs.wiredAccessToken, vin, country, lang, setPageValue(page), setSizeValue(size))
                .map(CarOffersMapper)
                .subscribeOn(Schedulers.io())
    }

    /**
     * returns all offers that are available for a user, including all cars associated to the user
     * @param page: String
     * @param size: String
     */
    fun getUserOffers(page: String, size: String): Maybe<List<Offer>> {
        // Same as getCarOffers, but keyed by the stored loginId instead of a VIN. Empty page and
        // size become "0" and "10".
        return endpoint.getUserOffers(wiredApi.apikey,
                prefs.wiredAccessToken, prefs.loginId, country, lang, setPageValue(page), setSizeValue(size))
                .map(UserOffersMapper)
                .subscribeOn(Schedulers.io())

    }

    /**
     * @param value it's a String with the page number
     * returns [ZERO] to be used on a page index prevention case [value] value is empty
     */
    private fun setPageValue(value: String): String = if (value.isEmpty()) ZERO else value

    /**
     * @param value it's a String with the page size count
     * returns [TEN] to be used on a page index prevention case [value] value is empty
     */
    private fun setSizeValue(value: String): String = if (value.isEmpty()) TEN else value
    // </editor-fold>

}
