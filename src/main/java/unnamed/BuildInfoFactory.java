package unnamed;

/**
 * Builds a new BuildLangVariantStore on every get from the settings provider.
 */
public final class BuildInfoFactory implements fhi {
    private final fog<PreferencesManager> settingsProvider;

    public BuildInfoFactory(fog<PreferencesManager> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        return new BuildLangVariantStore(
                settingsProvider.get());
    }
}
