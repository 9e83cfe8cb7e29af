/*
 * Supplies the application-wide Context by calling getApplicationContext on the Application
 * fetched from its provider at each get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;
import android.content.Context;

public final class ApplicationContextFactory implements Factory {

    private final Provider<Application> applicationProvider;

    public ApplicationContextFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        // checkNotNull throws NullPointerException with this message if getApplicationContext
        // returns null.
        return (Context) Preconditions.checkNotNull(applicationProvider.get().getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
