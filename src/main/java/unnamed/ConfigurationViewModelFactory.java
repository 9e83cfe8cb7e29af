/*
 * Dagger factory that creates a new MapsRepository on each get() call. It passes the first two
 * providers' values to the constructor, then assigns the target API, language and preferences
 * fields.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.configurator.central.model.configuration.TargetApi;

public final class ConfigurationViewModelFactory implements Factory {
    
    private final Provider<KamereonService> configurationProvider;
    private final Provider<MapsApiService> settingsProvider;
    private final Provider<TargetApi> targetApiProvider;
    private final Provider<String> languageProvider;
    private final Provider<PreferencesManager> appInfoProvider;

    public ConfigurationViewModelFactory(Provider<KamereonService> kamereonService, Provider<MapsApiService> mapsApiService, Provider<TargetApi> targetApiProvider, Provider<String> languageProvider, Provider<PreferencesManager> preferencesManager) {
        this.configurationProvider = kamereonService;
        this.settingsProvider = mapsApiService;
        this.targetApiProvider = targetApiProvider;
        this.languageProvider = languageProvider;
        this.appInfoProvider = preferencesManager;
    }

    @Override
    public final Object get() {
        // These three fields are assigned after construction, so code in the MapsRepository
        // constructor cannot see them yet.
        MapsRepository mapsRepository = new MapsRepository(this.configurationProvider.get(), this.settingsProvider.get());
        mapsRepository.wiredApi = this.targetApiProvider.get();
        mapsRepository.language = this.languageProvider.get();
        mapsRepository.prefs = this.appInfoProvider.get();
        return mapsRepository;
    }
}
