package unnamed;

/**
 * Builds a ReactivationViewModel and fills its service field after construction.
 */
public final class MenuStateFactory implements Factory {
    private final DependencyProvider<GigyaApiService> stateProvider;

    public MenuStateFactory(final DependencyProvider<GigyaApiService> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        final ReactivationViewModel reactivationViewModel = new ReactivationViewModel();
        // The service is set right after the no-arg constructor, so the constructor itself must
        // not use it.
        reactivationViewModel.gigyaAPIService = this.stateProvider.get();
        return reactivationViewModel;
    }
}
