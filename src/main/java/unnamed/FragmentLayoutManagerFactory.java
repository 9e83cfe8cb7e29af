package unnamed;

import com.accenture.myrenault.activities.MainActivity;

public final class FragmentLayoutManagerFactory implements Factory {
    private final FragmentModule module;
    private final DependencyProvider<MainActivity> activityProvider;
    private final DependencyProvider<LayoutWordingApplier> wordingApplierProvider;

    public FragmentLayoutManagerFactory(FragmentModule module, DependencyProvider<MainActivity> activityProvider, DependencyProvider<LayoutWordingApplier> wordingApplierProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.wordingApplierProvider = wordingApplierProvider;
    }

    @Override
    public final Object get() {
        // Wraps construction in a null check so that a null instance fails at once with this
        // message instead of later on.
        return (FragmentLayoutManager) MembersInjectors.checkNotNull(
                new FragmentLayoutManager(activityProvider.get(), wordingApplierProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
