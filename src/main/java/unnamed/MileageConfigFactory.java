package unnamed;

import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.network.MileageEndPointInterface;

/**
 * Assembles a MileageRepository from the endpoint, API configuration, country, language and
 * preferences. A new instance is built on each get().
 */
public final class MileageConfigFactory implements ContainerProvider {
    private final DependencyProvider<MileageEndPointInterface> mileageEndpointProvider;

    private final DependencyProvider<TargetApi> wiredApiProvider;

    private final DependencyProvider<String> countryProvider;

    private final DependencyProvider<String> langProvider;

    private final DependencyProvider<PreferencesManager> preferencesManagerProvider;

    public MileageConfigFactory(DependencyProvider<MileageEndPointInterface> mileageEndpointProvider,
                             DependencyProvider<TargetApi> wiredApiProvider, DependencyProvider<String> countryProvider,
                             DependencyProvider<String> langProvider,
                             DependencyProvider<PreferencesManager> preferencesManagerProvider) {
        this.mileageEndpointProvider = mileageEndpointProvider;
        this.wiredApiProvider = wiredApiProvider;
        this.countryProvider = countryProvider;
        this.langProvider = langProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        MileageRepository mileageRepository = new MileageRepository();
        mileageRepository.endpoint = mileageEndpointProvider.get();
        mileageRepository.wiredApi = wiredApiProvider.get();
        mileageRepository.country = countryProvider.get();
        mileageRepository.lang = langProvider.get();
        mileageRepository.prefs = preferencesManagerProvider.get();
        return mileageRepository;
    }
}
