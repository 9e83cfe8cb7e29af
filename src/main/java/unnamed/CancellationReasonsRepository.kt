/*
 * Fetches the list of cancellation reasons for a reference code from the remote endpoint. Each
 * request carries the api key, the stored access token, the capitalized country and a locale
 * parameter. The collaborators and country are lateinit, so all must be assigned before the first
 * call, or Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.bradeza.configurator.central.model.configuration.TargetApi
import com.pelderio.carrepo.network.CancellationRefEndpointInterface
import com.pelderio.shared.utils.LocaleUtils

class CancellationReasonsRepository {
    lateinit var endpoint: CancellationRefEndpointInterface
    lateinit var wiredApi: TargetApi
    lateinit var prefs: PreferencesManager
    lateinit var buildUtils: BuildLangVariantStore
    lateinit var country:String

    /**
     * We need "Wrd-Param" for language.
     */
    private val locale: String
        get() = LocaleUtils(buildUtils).localeAsWrdParam


    fun getCancellationReasons(referenceCode : String): Single<ValueListModel> {
        // capitalize uppercases only the first character, so a country of "fr" is sent as "Fr".
        // Subscription to the returned Single is moved to RxJava's io scheduler.
        return endpoint.getCancellationReasons(
            wiredApi.apikey, prefs.wiredAccessToken, referenceCode,
            country.capitalize(),
            locale
        )
            .subscribeOn(Schedulers.io())
            .doOnSuccess(object : Consumer<ValueListModel> {
                override fun accept(shopList: ValueListModel) {
                    // Reads the current thread name only; nothing else is done with it
                    arrayOf<Any>(Thread.currentThread().name)
                }
            })
    }

    companion object {
    }
}
