package unnamed;

/**
 * Builds a SearchViewModel from the search DAO and preferences, then sets the maps API service.
 */
public final class CarEventFactory implements Factory {
    private final DependencyProvider<PersonSearchDao> eventRepoProvider;
    private final DependencyProvider<MapsApiService> vehicleProvider;
    private final DependencyProvider<PreferencesManager> sessionProvider;

    public CarEventFactory(final DependencyProvider<PersonSearchDao> eventRepoProvider, final DependencyProvider<PreferencesManager> sessionProvider, final DependencyProvider<MapsApiService> vehicleProvider) {
        this.eventRepoProvider = eventRepoProvider;
        this.sessionProvider = sessionProvider;
        this.vehicleProvider = vehicleProvider;
    }

    @Override
    public Object get() {
        // The DAO and preferences are constructor arguments; the maps service is set afterwards
        // and is unset during construction.
        final SearchViewModel searchViewModel = new SearchViewModel(this.eventRepoProvider.get(), this.sessionProvider.get());
        searchViewModel.mapsApiService = this.vehicleProvider.get();
        return searchViewModel;
    }
}
