package unnamed;

import java.util.List;
import java.util.Map;

public final class ChargeConfigFactory implements Factory {

    private final DependencyProvider<PreferencesManager> settingsProvider;
    private final DependencyProvider<VehicleRepository> userProvider;
    private final DependencyProvider<ResourceErrorConverter<List<ChargeSummary2>>> jobsProvider;
    private final DependencyProvider<ResourceErrorConverter<ChargeHistory>> historyProvider;
    /**
     * Headers come from their own provider, so the map a config holds is whatever that provider
     * returns at build time.
     */
    private final DependencyProvider<Map<String, String>> headersProvider;

    public ChargeConfigFactory(
            DependencyProvider<PreferencesManager> settingsProvider,
            DependencyProvider<VehicleRepository> userProvider,
            DependencyProvider<ResourceErrorConverter<List<ChargeSummary2>>> jobsProvider,
            DependencyProvider<ResourceErrorConverter<ChargeHistory>> historyProvider,
            DependencyProvider<Map<String, String>> headersProvider) {
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.jobsProvider = jobsProvider;
        this.historyProvider = historyProvider;
        this.headersProvider = headersProvider;
    }

    /**
     * Each call asks every provider again and assigns the fields in declaration order, so whether
     * the config gets fresh or shared dependencies depends on the providers.
     */
    @Override
    public final Object get() {
        ChargeConfig config = new ChargeConfig();
        config.settings = settingsProvider.get();
        config.user = userProvider.get();
        config.jobs = jobsProvider.get();
        config.history = historyProvider.get();
        config.headers = headersProvider.get();
        return config;
    }
}
