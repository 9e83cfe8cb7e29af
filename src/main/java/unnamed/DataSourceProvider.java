/*
 * Dagger factory that returns a new PlacesViewModel on each get() and then sets its mapsApiService
 * field from the provider, so that field is unset while the constructor runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSourceProvider implements Factory {
    private final Provider<MapsApiService> mapsApiServiceProvider;

    public DataSourceProvider(Provider<MapsApiService> mapsApiService) {
    this.mapsApiServiceProvider = mapsApiService;
    }

    @Override
    public final Object get() {
       PlacesViewModel viewModel = new PlacesViewModel();
       viewModel.mapsApiService = mapsApiServiceProvider.get();
       return viewModel;
    }


}
