package unnamed;

import android.app.Application;
import android.content.Context;

public final class ApplicationContextFactory implements Factory {

    private final DependencyProvider<Application> applicationProvider;

    public ApplicationContextFactory(DependencyProvider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        // Returns the application-wide context, not the Application itself; a null context fails
        // here with the given message.
        return (Context) MembersInjectors.checkNonNull(applicationProvider.get().getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
