/*
 * A Dagger module that supplies the offer web service, the offers Room database and its DAO, each
 * once per component. Dagger needs the DAO's database first, so provideOffersDatabase runs before
 * provideOffersDao.
 */
package unnamed

import android.content.Context
import com.bradeza.torvaza.network.OfferApiEndpointInterface
import com.pelderio.shared.network.NetworkMonitor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import torvaza.OffersDatabase

@Module
class OfferModule {
    /**
     * The httpCache parameter is left out, so the service gets its default of null, and requests
     * carry a GigyaAuthInterceptor built from the given service.
     */
    @Provides
    @ApplicationContext
    @Singleton
    fun provideOfferService(context: Context, networkMonitor : NetworkMonitor, gigyaAPIService: GigyaApiService): OfferApiEndpointInterface
            = WebServiceFactory.makeMoshiWebService(context,
            networkMonitor, OfferApiEndpointInterface::class.java, gigyaAPIService)

    /**
     *
     * - OfferDao Initialisation
     *
     * */
    @Provides
    @ApplicationContext
    @Singleton
    fun provideOffersDao(offersDatabase: OffersDatabase) = offersDatabase.offerDao()

    @Singleton
    @Provides
    fun provideOffersDatabase(context: Context, prefs: PreferencesManager): OffersDatabase {
        // Creation is handed to OffersDatabase.getInstance, which receives the preferences manager
        // as well as the context.
        return OffersDatabase.getInstance(context, prefs)
    }
}
