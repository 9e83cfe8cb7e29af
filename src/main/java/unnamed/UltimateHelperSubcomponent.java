package unnamed;

/**
 * Injector for the ultimate helper fragment scope; declares no members of its own.
 */
public interface UltimateHelperSubcomponent extends FragmentAndroidInjector {
    public interface Builder extends FragmentAndroidInjector.Builder {
    }
}
