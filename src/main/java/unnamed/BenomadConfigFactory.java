package unnamed;

import com.pelderio.carrepo.network.smartrouteplanner.BenomadEndPointInterface;

/**
 * Builds a route repository whose only dependency is the endpoint.
 */
public final class BenomadConfigFactory implements ContainerProvider
{
    private final DependencyProvider<BenomadEndPointInterface> endpointProvider;

    public BenomadConfigFactory(DependencyProvider<BenomadEndPointInterface> endpointProvider)
    {
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Object get()
    {
        BenomadRouteRepository repository = new BenomadRouteRepository();
        repository.endpoint = endpointProvider.get();
        return repository;
    }
}
