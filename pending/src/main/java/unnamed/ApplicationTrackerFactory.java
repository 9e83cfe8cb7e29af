/*
 * Builds a new ApplicationTracker on each get call from three injected providers: the Application
 * goes to the constructor, then the PreferencesManager and MapsRepository are assigned as fields.
 * Each provider is queried once per call, in that order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Application;

public final class ApplicationTrackerFactory implements Factory {
    private final Provider<MapsRepository> settingsProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<PreferencesManager> sessionProvider;

    public ApplicationTrackerFactory(final Provider<Application> applicationProvider, final Provider<PreferencesManager> sessionProvider, final Provider<MapsRepository> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        final ApplicationTracker applicationTracker = new ApplicationTracker(this.applicationProvider.get());
        // Field assignments follow construction, so neither dependency is available inside the
        // ApplicationTracker constructor.
        applicationTracker.preferencesManager = this.sessionProvider.get();
        applicationTracker.mapsRepository = this.settingsProvider.get();
        return applicationTracker;
    }
}
