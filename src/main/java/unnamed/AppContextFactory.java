package unnamed;

import android.app.Application;

/**
 * Builds an AppContext from the Application and sets its maps repository.
 */
public final class AppContextFactory implements Factory {
    private final DependencyProvider<MapsRepository> settingsProvider;
    private final DependencyProvider<Application> applicationProvider;

    public AppContextFactory(final DependencyProvider<Application> applicationProvider, final DependencyProvider<MapsRepository> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The maps repository is assigned after construction and is unset while the constructor
        // runs.
        final AppContext appContext = new AppContext(this.applicationProvider.get());
        appContext.mapsRepository = this.settingsProvider.get();
        return appContext;
    }
}
