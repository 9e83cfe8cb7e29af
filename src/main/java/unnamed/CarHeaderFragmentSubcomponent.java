package unnamed;

/**
 * Injector for the plain car header fragment.
 */
public interface CarHeaderFragmentSubcomponent extends FragmentAndroidInjector {

    interface Builder extends FragmentAndroidInjector.Builder {
    }
}
