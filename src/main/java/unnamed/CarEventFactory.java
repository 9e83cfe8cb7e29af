/*
 * Builds a new SearchViewModel on each get call: the PersonSearchDao and PreferencesManager
 * providers feed its constructor, and the MapsApiService is assigned to a field afterwards.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CarEventFactory implements Factory {
    private final Provider<PersonSearchDao> eventRepoProvider;
    private final Provider<MapsApiService> vehicleProvider;
    private final Provider<PreferencesManager> sessionProvider;

    /**
     * Parameter order differs from field order; the three providers are only stored here and are
     * first queried in get.
     */
    public CarEventFactory(final Provider<PersonSearchDao> eventRepoProvider, final Provider<PreferencesManager> sessionProvider, final Provider<MapsApiService> vehicleProvider) {
        this.eventRepoProvider = eventRepoProvider;
        this.sessionProvider = sessionProvider;
        this.vehicleProvider = vehicleProvider;
    }

    @Override
    public Object get() {
        final SearchViewModel searchViewModel = new SearchViewModel(this.eventRepoProvider.get(), this.sessionProvider.get());
        searchViewModel.mapsApiService = this.vehicleProvider.get();
        return searchViewModel;
    }
}
