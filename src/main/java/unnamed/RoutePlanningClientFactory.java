/*
 * Creates a new RoutePlanningClient on each get(), passing the route repository from its provider
 * to the client's constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoutePlanningClientFactory implements Factory {
    private final Provider<BenomadRouteRepository> repositoryProvider;

    public RoutePlanningClientFactory(Provider<BenomadRouteRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new RoutePlanningClient(repositoryProvider.get());
    }
}
