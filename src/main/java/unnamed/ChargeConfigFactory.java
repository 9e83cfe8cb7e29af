/*
 * Dagger factory that assembles a ChargeConfig from five injected providers. Each get call creates
 * a new config and pulls one value from every provider, in the order of the field assignments. The
 * config is filled field by field rather than through a constructor, so its fields must stay
 * writable from this package.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.List;
import java.util.Map;

public final class ChargeConfigFactory implements Factory {

    private final Provider<PreferencesManager> settingsProvider;
    private final Provider<VehicleRepository> userProvider;
    private final Provider<ResourceErrorConverter<List<ChargeSummary2>>> jobsProvider;
    private final Provider<ResourceErrorConverter<ChargeHistory>> historyProvider;
    private final Provider<Map<String, String>> headersProvider;

    public ChargeConfigFactory(
            Provider<PreferencesManager> settingsProvider,
            Provider<VehicleRepository> userProvider,
            Provider<ResourceErrorConverter<List<ChargeSummary2>>> jobsProvider,
            Provider<ResourceErrorConverter<ChargeHistory>> historyProvider,
            Provider<Map<String, String>> headersProvider) {
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.jobsProvider = jobsProvider;
        this.historyProvider = historyProvider;
        this.headersProvider = headersProvider;
    }

    @Override
    public final Object get() {
        // A new instance per call, so no config is shared between callers.
        ChargeConfig config = new ChargeConfig();
        config.settings = settingsProvider.get();
        config.user = userProvider.get();
        config.jobs = jobsProvider.get();
        config.history = historyProvider.get();
        config.headers = headersProvider.get();
        return config;
    }
}
