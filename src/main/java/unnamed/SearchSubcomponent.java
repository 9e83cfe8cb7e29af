package unnamed;

/**
 * Injector for the search fragment scope; declares no members of its own.
 */
public interface SearchSubcomponent extends FragmentAndroidInjector {
    public interface Builder extends FragmentAndroidInjector.Builder {
    }
}
