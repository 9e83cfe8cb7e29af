package unnamed;

public final class RoutePlanningClientFactory implements ContainerProvider {
    private final DependencyProvider<BenomadRouteRepository> repositoryProvider;

    public RoutePlanningClientFactory(DependencyProvider<BenomadRouteRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // A new client is built on each get(), wrapping whatever repository the provider returns.
        return new RoutePlanningClient(repositoryProvider.get());
    }
}
