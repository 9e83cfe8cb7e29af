/*
 * Creates a new MileageRepository on each get(), setting its endpoint, API config, country,
 * language and preferences from five providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.network.MileageEndPointInterface;

public final class MileageConfigFactory implements Factory {
    private final Provider<MileageEndPointInterface> mileageEndpointProvider;

    private final Provider<TargetApi> wiredApiProvider;

    private final Provider<String> countryProvider;

    /**
     * countryProvider and langProvider are both Provider<String> and are told apart only by
     * constructor position. Swapping those arguments would swap the repository's country and lang.
     */
    private final Provider<String> langProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    public MileageConfigFactory(Provider<MileageEndPointInterface> mileageEndpointProvider,
                             Provider<TargetApi> wiredApiProvider, Provider<String> countryProvider,
                             Provider<String> langProvider,
                             Provider<PreferencesManager> preferencesManagerProvider) {
        this.mileageEndpointProvider = mileageEndpointProvider;
        this.wiredApiProvider = wiredApiProvider;
        this.countryProvider = countryProvider;
        this.langProvider = langProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        // No instance is cached: each call builds and fills a new repository, leaving in place any
        // null returned by a provider.
        MileageRepository mileageRepository = new MileageRepository();
        mileageRepository.endpoint = mileageEndpointProvider.get();
        mileageRepository.wiredApi = wiredApiProvider.get();
        mileageRepository.country = countryProvider.get();
        mileageRepository.lang = langProvider.get();
        mileageRepository.prefs = preferencesManagerProvider.get();
        return mileageRepository;
    }
}
