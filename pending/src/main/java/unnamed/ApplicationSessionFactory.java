/*
 * Builds a new ApplicationSession on each get call, passing the provided Application to its
 * constructor and then assigning the provided PreferencesManager.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Application;

public final class ApplicationSessionFactory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<PreferencesManager> sessionProvider;

    public ApplicationSessionFactory(final Provider<Application> applicationProvider, final Provider<PreferencesManager> sessionProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        final ApplicationSession applicationSession = new ApplicationSession(this.applicationProvider.get());
        // Set only after the constructor returns, so that constructor runs before this manager is
        // in place.
        applicationSession.preferencesManager = this.sessionProvider.get();
        return applicationSession;
    }
}
