package unnamed;

import com.accenture.bradeza.features.emailreactivation.EmailReactivationActivity;

/**
 * Supplies the FragmentLayoutManager for the email reactivation screen by delegating to the module
 * with the activity and wording applier.
 */
public final class UltimateHelperFactory implements Factory {
    private DependencyProvider<LayoutWordingApplier> dataProvider;
    private UltimateHelperModule2 module;
    private DependencyProvider<EmailReactivationActivity> activityProvider;

    /**
     * The static form lets the provider logic be called without a factory instance; a null from
     * the module throws instead of being returned.
     */
    public static FragmentLayoutManager provideUltimateHelper(final UltimateHelperModule2 module, final EmailReactivationActivity activity, final LayoutWordingApplier layoutWordingApplier) {
        return MembersInjectors.<FragmentLayoutManager>checkNotNull(module.provideUltimateHelper$app_prodPortugalRelease(activity, layoutWordingApplier), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideUltimateHelper(this.module, this.activityProvider.get(), this.dataProvider.get());
    }
}
