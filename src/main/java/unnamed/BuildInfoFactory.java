/*
 * Dagger factory whose get() builds a new BuildLangVariantStore on every call. It passes the store
 * the PreferencesManager taken from the injected provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuildInfoFactory implements Factory {
    private final Provider<PreferencesManager> settingsProvider;

    public BuildInfoFactory(Provider<PreferencesManager> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return new BuildLangVariantStore(
                settingsProvider.get());
    }
}
