package unnamed;

/**
 * Injector for the init PIN fragment scope; declares no members of its own.
 */
public interface InitPinSubcomponent extends FragmentAndroidInjector {
    public interface Builder extends FragmentAndroidInjector.Builder {
    }
}
