/*
 * Assembles a RemoteOrderStepHolder for dependency injection: get creates an empty holder with the
 * no-argument constructor and fills four fields from the injected providers, namely the vehicle
 * repository, the preferences, an error converter typed to RemoteOrderStep and the polling
 * service. A fresh holder and fresh provider lookups happen on every get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.accenture.bradeza.features.initpin.RemoteOrderStep;
import com.pelderio.network.lp.facades.PollingService;

public final class RemoteOrderStepFactory implements Factory {
    private final Provider<PreferencesManager> sessionProvider;
    private final Provider<ServiceErrorConverter<RemoteOrderStep>> stepFlowProvider;
    private final Provider<VehicleRepository> configProvider;
    private final Provider<PollingService> pollingServiceProvider;

    /**
     * Stores the four providers without calling them; no dependency is resolved until get runs.
     */
    public RemoteOrderStepFactory(final Provider<VehicleRepository> configProvider, final Provider<PreferencesManager> sessionProvider, final Provider<ServiceErrorConverter<RemoteOrderStep>> stepFlowProvider, final Provider<PollingService> pollingServiceProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.stepFlowProvider = stepFlowProvider;
        this.pollingServiceProvider = pollingServiceProvider;
    }

    @Override
    public Object get() {
        final RemoteOrderStepHolder remoteOrderStepHolder = new RemoteOrderStepHolder();
        remoteOrderStepHolder.vehicleRepository = this.configProvider.get();
        remoteOrderStepHolder.preferencesManager = this.sessionProvider.get();
        remoteOrderStepHolder.serviceErrorConverter = this.stepFlowProvider.get();
        remoteOrderStepHolder.pollingService = this.pollingServiceProvider.get();
        return remoteOrderStepHolder;
    }
}
