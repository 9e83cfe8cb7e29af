package unnamed;

import android.app.Application;

public final class ActivityLayoutManagerFactory implements Factory {

    private final DependencyProvider<Application> applicationProvider;
    private final DependencyProvider<LayoutWordingApplier> layoutWordingApplierProvider;

    public ActivityLayoutManagerFactory(DependencyProvider<Application> applicationProvider, DependencyProvider<LayoutWordingApplier> layoutWordingApplierProvider) {
        this.applicationProvider = applicationProvider;
        this.layoutWordingApplierProvider = layoutWordingApplierProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new manager from the current application and applier; nothing is
        // cached, so scoping is left to the caller.
        return (ActivityLayoutManager) MembersInjectors.checkNonNull(new ActivityLayoutManager(applicationProvider.get(), layoutWordingApplierProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
