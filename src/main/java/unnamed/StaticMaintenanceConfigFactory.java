package unnamed;

import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.network.StaticMaintenanceService;

/**
 * Assembles a StaticMaintenanceRepository. Its language provider comes before country in the
 * constructor, unlike the sibling factories, so arguments of the same String type must not be
 * swapped.
 */
public final class StaticMaintenanceConfigFactory implements ContainerProvider {
    private final DependencyProvider<StaticMaintenanceService> staticMaintenanceServiceProvider;

    private final DependencyProvider<TargetApi> wiredApiProvider;

    private final DependencyProvider<String> languageProvider;

    private final DependencyProvider<String> countryProvider;

    private final DependencyProvider<PreferencesManager> preferencesManagerProvider;

    public StaticMaintenanceConfigFactory(DependencyProvider<StaticMaintenanceService> staticMaintenanceServiceProvider,
                             DependencyProvider<TargetApi> wiredApiProvider, DependencyProvider<String> languageProvider,
                             DependencyProvider<String> countryProvider,
                             DependencyProvider<PreferencesManager> preferencesManagerProvider) {
        this.staticMaintenanceServiceProvider = staticMaintenanceServiceProvider;
        this.wiredApiProvider = wiredApiProvider;
        this.languageProvider = languageProvider;
        this.countryProvider = countryProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        StaticMaintenanceRepository staticMaintenanceRepository = new StaticMaintenanceRepository();
        staticMaintenanceRepository.service = staticMaintenanceServiceProvider.get();
        staticMaintenanceRepository.wiredApi = wiredApiProvider.get();
        staticMaintenanceRepository.language = languageProvider.get();
        staticMaintenanceRepository.country = countryProvider.get();
        staticMaintenanceRepository.prefs = preferencesManagerProvider.get();
        return staticMaintenanceRepository;
    }
}
