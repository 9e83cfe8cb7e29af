package unnamed;

import com.bradeza.configurator.central.model.configuration.TargetApi;

public final class ConfigurationViewModelFactory implements InstanceFactory {
    
    private final DependencyProvider<KamereonService> configurationProvider;
    private final DependencyProvider<MapsApiService> settingsProvider;
    private final DependencyProvider<TargetApi> targetApiProvider;
    private final DependencyProvider<String> languageProvider;
    private final DependencyProvider<PreferencesManager> appInfoProvider;

    public ConfigurationViewModelFactory(DependencyProvider<KamereonService> kamereonService, DependencyProvider<MapsApiService> mapsApiService, DependencyProvider<TargetApi> targetApiProvider, DependencyProvider<String> languageProvider, DependencyProvider<PreferencesManager> preferencesManager) {
        this.configurationProvider = kamereonService;
        this.settingsProvider = mapsApiService;
        this.targetApiProvider = targetApiProvider;
        this.languageProvider = languageProvider;
        this.appInfoProvider = preferencesManager;
    }

    @Override
    public final Object get() {
        // configurationProvider supplies the KamereonService and settingsProvider the
        // MapsApiService. The other fields are assigned after construction, so the repository is
        // complete only when get() returns.
        MapsRepository mapsRepository = new MapsRepository(this.configurationProvider.get(), this.settingsProvider.get());
        mapsRepository.wiredApi = this.targetApiProvider.get();
        mapsRepository.language = this.languageProvider.get();
        mapsRepository.prefs = this.appInfoProvider.get();
        return mapsRepository;
    }
}
