package unnamed;

/**
 * Injector for the dealers fragment scope; declares no members of its own.
 */
public interface DealersSubcomponent extends FragmentAndroidInjector {
    public interface Builder extends FragmentAndroidInjector.Builder {
    }
}
