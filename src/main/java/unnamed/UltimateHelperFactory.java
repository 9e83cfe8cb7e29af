/*
 * Supplies a FragmentLayoutManager for EmailReactivationActivity: get resolves the activity and
 * the LayoutWordingApplier from their providers, in that order, and passes both with the stored
 * module to the static helper, where the module builds the manager.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.accenture.myrenault.features.emailreactivation.EmailReactivationActivity;

public final class UltimateHelperFactory implements Factory {
    private Provider<LayoutWordingApplier> dataProvider;
    private UltimateHelperModule2 module;
    private Provider<EmailReactivationActivity> activityProvider;

    public UltimateHelperFactory(final UltimateHelperModule2 module, final Provider<EmailReactivationActivity> activityProvider, final Provider<LayoutWordingApplier> dataProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.dataProvider = dataProvider;
    }

    public static FragmentLayoutManager provideUltimateHelper(final UltimateHelperModule2 module, final EmailReactivationActivity activity, final LayoutWordingApplier layoutWordingApplier) {
        // Fails with a NullPointerException carrying this message if the module returns null, so
        // get hands out only non-null managers.
        return Preconditions.<FragmentLayoutManager>checkNotNull(module.provideUltimateHelper(activity, layoutWordingApplier), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideUltimateHelper(this.module, this.activityProvider.get(), this.dataProvider.get());
    }
}
