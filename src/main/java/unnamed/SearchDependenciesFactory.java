/*
 * Builds a new DealersViewModel on each get call from seven injected providers. The Application is
 * the only constructor argument; the dealer and favorite dealer repositories, the map repository,
 * the car repository, the preferences and an error converter are then assigned as fields, in that
 * order. Each provider is queried once per get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Application;

import kotlin.Pair;
import okhttp3.ResponseBody;

public final class SearchDependenciesFactory implements Factory {
    private final Provider<GenericErrorConverter<Pair<ResponseBody, String>>> resultsProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<DealersRepository2> repoProvider;
    private final Provider<FavoriteDealersRepository2> filterProvider;
    private final Provider<MapsRepository> settingsProvider;
    private final Provider<CarRepository> carsProvider;
    private final Provider<PreferencesManager> sessionProvider;

    /**
     * The converter provider comes last in this parameter list though it is declared first among
     * the fields; arguments must follow this parameter order.
     */
    public SearchDependenciesFactory(final Provider<Application> applicationProvider, final Provider<DealersRepository2> repoProvider, final Provider<FavoriteDealersRepository2> filterProvider, final Provider<MapsRepository> settingsProvider, final Provider<CarRepository> carsProvider, final Provider<PreferencesManager> sessionProvider, final Provider<GenericErrorConverter<Pair<ResponseBody, String>>> resultsProvider) {
        this.applicationProvider = applicationProvider;
        this.repoProvider = repoProvider;
        this.filterProvider = filterProvider;
        this.settingsProvider = settingsProvider;
        this.carsProvider = carsProvider;
        this.sessionProvider = sessionProvider;
        this.resultsProvider = resultsProvider;
    }

    @Override
    public Object get() {
        // Only the Application passes through the constructor, so every other dependency is still
        // unset while that constructor runs.
        final DealersViewModel dealersViewModel = new DealersViewModel(this.applicationProvider.get());
        dealersViewModel.dealersRepository = this.repoProvider.get();
        dealersViewModel.favoritesRepository = this.filterProvider.get();
        dealersViewModel.mapRepository = this.settingsProvider.get();
        dealersViewModel.carRepository = this.carsProvider.get();
        dealersViewModel.prefs = this.sessionProvider.get();
        // The converter handles results pairing a response body with a string.
        dealersViewModel.genericErrorConverter = this.resultsProvider.get();
        return dealersViewModel;
    }
}
