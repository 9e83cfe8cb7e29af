/*
 * Adds and removes a vehicle's favorite dealer through the favorites endpoint, sending the API
 * key, stored access token, account id, VIN and country. Posting turns the dealer into a favorite
 * payload for the brand. Deleting turns the endpoint's completion into EmptyResult, so both
 * methods return Single<ResponseBody>. Both run on the IO scheduler and call a log action in
 * doFinally.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import okhttp3.ResponseBody
import com.bradeza.configurator.central.model.configuration.TargetApi
import com.pelderio.carrepo.models.dealers.DataItem
import com.pelderio.carrepo.network.dealers.favorites.FavoriteDealersEndpointInterface

class FavoriteDealersRepository {
    companion object {}

    lateinit var wiredApi: TargetApi

    lateinit var favoriteDealers: FavoriteDealersEndpointInterface

    lateinit var prefs: PreferencesManager

    lateinit var country: String

    fun postFavoriteDealer(dealer: DataItem, vin: String, brand: String = "RENAULT"): Single<ResponseBody> {
        val payload = dealer.toFavorite(brand)
        // The three credentials are trimmed of surrounding whitespace here; deleteFavoriteDealer
        // sends them as stored.
        val token = prefs.wiredAccessToken.trim()
        val accountId = prefs.wiredAccountId.trim()
        val apiKey = wiredApi.apikey.trim()
        return favoriteDealers
            .changeFavoriteDealer(
                apiKey,
                token,
                accountId,
                vin,
                country,
                payload)
            .subscribeOn(Schedulers.io())
            .doFinally(PostFavoriteLogAction)
    }

    /**
     * brand goes straight to the endpoint instead of into a payload.
     */
    fun deleteFavoriteDealer(vin: String, brand: String = "RENAULT"): Single<ResponseBody> {
        return favoriteDealers
            .deleteFavoriteDealer(wiredApi.apikey, prefs.wiredAccessToken, prefs.wiredAccountId, vin, country, brand)
            .toSingle(EmptyResultCallable)
            .subscribeOn(Schedulers.io())
            .doFinally(DeleteFavoriteLogAction)
    }
}
