/*
 * Produces a new LayoutWordingApplier on each get, built from the Application and the build
 * country that BuildLangVariantStore reports; no other object is returned despite the class name.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;

public final class CountryConfigFactory implements Factory {

    private final Provider<Application> applicationProvider;
    private final Provider<BuildLangVariantStore> buildLangVariantStoreProvider;

    public CountryConfigFactory(Provider<Application> applicationProvider, Provider<BuildLangVariantStore> buildLangVariantStoreProvider) {
        this.applicationProvider = applicationProvider;
        this.buildLangVariantStoreProvider = buildLangVariantStoreProvider;
    }

    @Override
    public final Object get() {
        // getBuildCountry is read when get runs, so each applier holds the country current at that
        // moment, and the store itself is not kept.
        return (LayoutWordingApplier) Preconditions.checkNotNull(new LayoutWordingApplier(applicationProvider.get(), buildLangVariantStoreProvider.get().getBuildCountry()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
