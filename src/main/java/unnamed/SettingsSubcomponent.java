package unnamed;

/**
 * Injector for the settings fragment scope; declares no members of its own.
 */
public interface SettingsSubcomponent extends FragmentAndroidInjector {
    public interface Builder extends FragmentAndroidInjector.Builder {
    }
}
