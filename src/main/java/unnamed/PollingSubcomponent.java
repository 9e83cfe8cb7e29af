package unnamed;

/**
 * Injector for the polling fragment scope; declares no members of its own.
 */
public interface PollingSubcomponent extends FragmentAndroidInjector {
    public interface Builder extends FragmentAndroidInjector.Builder {
    }
}
