package unnamed;

import javax.inject.Provider;

/**
 * Builds a new BuildLangVariantStore on every get from the settings provider.
 */
public final class BuildInfoFactory implements fhi {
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
