package unnamed;

import android.app.Application;

/**
 * Builds an ApplicationSession bound to the Application, then sets its preferences.
 */
public final class ApplicationSessionFactory implements Factory {
    private final DependencyProvider<Application> applicationProvider;
    private final DependencyProvider<PreferencesManager> sessionProvider;

    public ApplicationSessionFactory(final DependencyProvider<Application> applicationProvider, final DependencyProvider<PreferencesManager> sessionProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // The Application goes through the constructor; preferences are set afterwards, so the
        // constructor cannot use them.
        final ApplicationSession applicationSession = new ApplicationSession(this.applicationProvider.get());
        applicationSession.preferencesManager = this.sessionProvider.get();
        return applicationSession;
    }
}
