package unnamed;

import android.app.Application;

public final class CountryConfigFactory implements Factory {

    private final DependencyProvider<Application> applicationProvider;
    private final DependencyProvider<BuildLangVariantStore> buildLangVariantStoreProvider;

    public CountryConfigFactory(DependencyProvider<Application> applicationProvider, DependencyProvider<BuildLangVariantStore> buildLangVariantStoreProvider) {
        this.applicationProvider = applicationProvider;
        this.buildLangVariantStoreProvider = buildLangVariantStoreProvider;
    }

    @Override
    public final Object get() {
        // The applier is built from the build country of the variant store; a fresh instance is
        // created on every get, with no caching here.
        return (LayoutWordingApplier) MembersInjectors.checkNonNull(new LayoutWordingApplier(applicationProvider.get(), buildLangVariantStoreProvider.get().getBuildCountry()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
