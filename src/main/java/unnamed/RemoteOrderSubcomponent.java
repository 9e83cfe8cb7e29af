package unnamed;

/**
 * Injector for the remote order fragment scope; declares no members of its own.
 */
public interface RemoteOrderSubcomponent extends FragmentAndroidInjector {
    public interface Builder extends FragmentAndroidInjector.Builder {
    }
}
