/*
 * Dagger-style factory that builds a new ActivityLayoutManager on each get, from the Application
 * and LayoutWordingApplier its two providers supply at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;

public final class ActivityLayoutManagerFactory implements Factory {

    private final Provider<Application> applicationProvider;
    private final Provider<LayoutWordingApplier> layoutWordingApplierProvider;

    public ActivityLayoutManagerFactory(Provider<Application> applicationProvider, Provider<LayoutWordingApplier> layoutWordingApplierProvider) {
        this.applicationProvider = applicationProvider;
        this.layoutWordingApplierProvider = layoutWordingApplierProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so both providers are read on every call, and checkNotNull
        // passes the new object straight through.
        return (ActivityLayoutManager) Preconditions.checkNotNull(new ActivityLayoutManager(applicationProvider.get(), layoutWordingApplierProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
