package unnamed;

import com.bradeza.torvaza.OfferRepository;

import torvaza.OffersDatabase;

public final class OfferRepositoryFactory implements InstanceFactory {
    
    private final DependencyProvider<OffersRepository> offerSourceProvider;
    private final DependencyProvider<OfferMapper> offerMapperProvider;
    private final DependencyProvider<PreferencesManager> appInfoProvider;
    private final DependencyProvider<OffersDatabase> databaseProvider;

    public OfferRepositoryFactory(DependencyProvider<OffersRepository> offerSourceProvider, DependencyProvider<OfferMapper> mapperProvider, DependencyProvider<PreferencesManager> appInfoProvider, DependencyProvider<OffersDatabase> databaseProvider) {
        this.offerSourceProvider = offerSourceProvider;
        this.offerMapperProvider = mapperProvider;
        this.appInfoProvider = appInfoProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        // offerSourceProvider supplies an OffersRepository. The arguments must stay in this order
        // to match the OfferRepository constructor: source, mapper, preferences, database.
        return new OfferRepository(this.offerSourceProvider.get(), this.offerMapperProvider.get(), this.appInfoProvider.get(), this.databaseProvider.get());
    }
}
