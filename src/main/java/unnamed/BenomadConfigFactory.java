/*
 * Supplies a new route repository on each get(), wiring in the route-planner endpoint taken from
 * the injected provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.pelderio.carrepo.network.smartrouteplanner.BenomadEndPointInterface;

public final class BenomadConfigFactory implements Factory
{
    private final Provider<BenomadEndPointInterface> endpointProvider;

    public BenomadConfigFactory(Provider<BenomadEndPointInterface> endpointProvider)
    {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Object get()
    {
        // The endpoint is assigned after construction, and a null from the provider is stored as
        // it is.
        BenomadRouteRepository repository = new BenomadRouteRepository();
        repository.endpoint = endpointProvider.get();
        return repository;
    }
}
