/*
 * Produces a new FragmentLayoutManager on each get call, built from the current InitPinActivity
 * and the LayoutWordingApplier taken from their providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.accenture.myrenault.features.initpin.InitPinActivity;

public final class InitPinViewModelFactory implements Factory {
    private final Provider<InitPinActivity> activityProvider;
    private final Provider<LayoutWordingApplier> dataProvider;
    private final InitPinModule module;

    public InitPinViewModelFactory(final InitPinModule module, final Provider<InitPinActivity> activityProvider, final Provider<LayoutWordingApplier> dataProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        // Both providers are read before construction, activity first, so a failure in either
        // lookup happens before the manager is built.
        final InitPinActivity initPinActivity = this.activityProvider.get();
        final LayoutWordingApplier layoutWordingApplier = this.dataProvider.get();
        return Preconditions.checkNotNull(new FragmentLayoutManager(initPinActivity, layoutWordingApplier), "Cannot return null from a non-@Nullable @Provides method");
    }
}
