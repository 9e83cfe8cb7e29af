/*
 * Dagger factory that builds a new OfferRepository on each get() call from four providers. The
 * offers source, offer DAO, preferences manager and offers database are passed in that constructor
 * order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.torvaza.OfferRepository;

import torvaza.OffersDatabase;

public final class OfferRepositoryFactory implements Factory {
    
    private final Provider<OffersRepository> offerSourceProvider;
    private final Provider<OfferDao> offerMapperProvider;
    private final Provider<PreferencesManager> appInfoProvider;
    private final Provider<OffersDatabase> databaseProvider;

    public OfferRepositoryFactory(Provider<OffersRepository> offerSourceProvider, Provider<OfferDao> mapperProvider, Provider<PreferencesManager> appInfoProvider, Provider<OffersDatabase> databaseProvider) {
        this.offerSourceProvider = offerSourceProvider;
        this.offerMapperProvider = mapperProvider;
        this.appInfoProvider = appInfoProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        return new OfferRepository(this.offerSourceProvider.get(), this.offerMapperProvider.get(), this.appInfoProvider.get(), this.databaseProvider.get());
    }
}
