/*
 * Creates a new ReactivationViewModel on each get call with the no-argument constructor, then
 * assigns the API service from the injected provider to its field.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuStateFactory implements Factory {
    private final Provider<GigyaApiService> stateProvider;

    public MenuStateFactory(final Provider<GigyaApiService> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        final ReactivationViewModel reactivationViewModel = new ReactivationViewModel();
        reactivationViewModel.gigyaAPIService = this.stateProvider.get();
        return reactivationViewModel;
    }
}
