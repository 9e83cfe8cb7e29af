/*
 * Builds a new ReachableAreaViewModel on each get call and fills three fields from the injected
 * providers: a RoutePlanningClient, a WeatherRepository2 and an ErrorHandler2.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OtsFactory implements Factory {
    private final Provider<ErrorHandler2> clockProvider;
    private final Provider<RoutePlanningClient> apiProvider;
    private final Provider<WeatherRepository2> cacheProvider;

    public OtsFactory(final Provider<RoutePlanningClient> apiProvider, final Provider<WeatherRepository2> cacheProvider, final Provider<ErrorHandler2> clockProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // The view model is created empty and wired through field assignment, so its constructor
        // runs before any of these dependencies are set.
        final ReachableAreaViewModel reachableAreaViewModel = new ReachableAreaViewModel();
        reachableAreaViewModel.benomadRepository = this.apiProvider.get();
        reachableAreaViewModel.openWeatherMapRepository = this.cacheProvider.get();
        reachableAreaViewModel.errorAdapter = this.clockProvider.get();
        return reachableAreaViewModel;
    }
}
