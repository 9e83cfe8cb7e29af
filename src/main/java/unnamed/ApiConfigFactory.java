package unnamed;

import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.network.CancellationRefEndpointInterface;

/**
 * Despite its name, this factory assembles a CancellationReasonsRepository. It fills the public
 * fields one by one instead of using a constructor.
 */
public final class ApiConfigFactory implements ContainerProvider {
    private final DependencyProvider<CancellationRefEndpointInterface> cancellationRefEndpointProvider;

    private final DependencyProvider<TargetApi> wiredApiProvider;

    private final DependencyProvider<String> countryProvider;

    private final DependencyProvider<BuildLangVariantStore> buildLangVariantStoreProvider;

    private final DependencyProvider<PreferencesManager> preferencesManagerProvider;

    public ApiConfigFactory(DependencyProvider<CancellationRefEndpointInterface> cancellationRefEndpointProvider,
                             DependencyProvider<TargetApi> wiredApiProvider, DependencyProvider<String> countryProvider,
                             DependencyProvider<BuildLangVariantStore> buildLangVariantStoreProvider,
                             DependencyProvider<PreferencesManager> preferencesManagerProvider) {
        this.cancellationRefEndpointProvider = cancellationRefEndpointProvider;
        this.wiredApiProvider = wiredApiProvider;
        this.countryProvider = countryProvider;
        this.buildLangVariantStoreProvider = buildLangVariantStoreProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        // A new repository is created on every get(), so callers sharing one instance depend on
        // the container's scoping, not on this class.
        CancellationReasonsRepository cancellationReasonsRepository = new CancellationReasonsRepository();
        cancellationReasonsRepository.cancellationRefEndpoint = cancellationRefEndpointProvider.get();
        cancellationReasonsRepository.wiredApi = wiredApiProvider.get();
        cancellationReasonsRepository.country = countryProvider.get();
        // The BuildLangVariantStore dependency lands in the field named buildUtils.
        cancellationReasonsRepository.buildUtils = buildLangVariantStoreProvider.get();
        cancellationReasonsRepository.prefs = preferencesManagerProvider.get();
        return cancellationReasonsRepository;
    }
}
