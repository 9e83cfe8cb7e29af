/*
 * Assembles a new StaticMaintenanceRepository on each get(), filling its service, API config,
 * language, country and preferences from five providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.network.StaticMaintenanceService;

public final class StaticMaintenanceConfigFactory implements Factory {
    private final Provider<StaticMaintenanceService> staticMaintenanceServiceProvider;

    private final Provider<TargetApi> wiredApiProvider;

    /**
     * Here language comes before country in the constructor, the reverse of the other repository
     * factories. Both are Provider<String>, so getting this order wrong silently swaps the two
     * values.
     */
    private final Provider<String> languageProvider;

    private final Provider<String> countryProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    public StaticMaintenanceConfigFactory(Provider<StaticMaintenanceService> staticMaintenanceServiceProvider,
                             Provider<TargetApi> wiredApiProvider, Provider<String> languageProvider,
                             Provider<String> countryProvider,
                             Provider<PreferencesManager> preferencesManagerProvider) {
        this.staticMaintenanceServiceProvider = staticMaintenanceServiceProvider;
        this.wiredApiProvider = wiredApiProvider;
        this.languageProvider = languageProvider;
        this.countryProvider = countryProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public Object get() {
        // Fields are set after construction, and results from the providers are not null-checked.
        StaticMaintenanceRepository staticMaintenanceRepository = new StaticMaintenanceRepository();
        staticMaintenanceRepository.service = staticMaintenanceServiceProvider.get();
        staticMaintenanceRepository.wiredApi = wiredApiProvider.get();
        staticMaintenanceRepository.language = languageProvider.get();
        staticMaintenanceRepository.country = countryProvider.get();
        staticMaintenanceRepository.prefs = preferencesManagerProvider.get();
        return staticMaintenanceRepository;
    }
}
