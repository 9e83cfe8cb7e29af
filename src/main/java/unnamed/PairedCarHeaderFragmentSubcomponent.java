package unnamed;

/**
 * Injector for the paired car header fragment.
 */
public interface PairedCarHeaderFragmentSubcomponent extends FragmentAndroidInjector {

    interface Builder extends FragmentAndroidInjector.Builder {
    }
}
