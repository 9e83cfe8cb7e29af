/*
 * Builds a new AppContext on each get call: the provided Application goes to the constructor, and
 * the MapsRepository is assigned afterwards.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Application;

public final class AppContextFactory implements Factory {
    private final Provider<MapsRepository> settingsProvider;
    private final Provider<Application> applicationProvider;

    public AppContextFactory(final Provider<Application> applicationProvider, final Provider<MapsRepository> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        final AppContext appContext = new AppContext(this.applicationProvider.get());
        // Assigned after construction, so the AppContext constructor cannot yet see this
        // repository.
        appContext.mapsRepository = this.settingsProvider.get();
        return appContext;
    }
}
