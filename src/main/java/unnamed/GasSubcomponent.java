package unnamed;

/**
 * Injector for the gas fragment scope; declares no members of its own.
 */
public interface GasSubcomponent extends FragmentAndroidInjector {
    public interface Builder extends FragmentAndroidInjector.Builder {
    }
}
