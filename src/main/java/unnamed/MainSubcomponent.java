package unnamed;

/**
 * Injector for the main fragment scope; declares no members of its own.
 */
public interface MainSubcomponent extends FragmentAndroidInjector {
    public interface Builder extends FragmentAndroidInjector.Builder {
    }
}
