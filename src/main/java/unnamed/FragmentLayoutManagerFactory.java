/*
 * Dagger factory that creates a new FragmentLayoutManager on every get() call, taking the activity
 * and the wording applier from their providers at that moment rather than at construction.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.accenture.myrenault.activities.MainActivity;

public final class FragmentLayoutManagerFactory implements Factory {
    private final FragmentModule module;
    private final Provider<MainActivity> activityProvider;
    private final Provider<LayoutWordingApplier> wordingApplierProvider;

    public FragmentLayoutManagerFactory(FragmentModule module, Provider<MainActivity> activityProvider, Provider<LayoutWordingApplier> wordingApplierProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.wordingApplierProvider = wordingApplierProvider;
    }

    @Override
    public final Object get() {
        // A freshly constructed object is never null, so this check always passes; it keeps the
        // non-null contract of a @Provides method.
        return (FragmentLayoutManager) Preconditions.checkNotNull(
                new FragmentLayoutManager(activityProvider.get(), wordingApplierProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
