package unnamed;

/**
 * Injector for the paired battery status fragment.
 */
public interface PairedBatteryStatusFragmentSubcomponent extends FragmentAndroidInjector {

    interface Builder extends FragmentAndroidInjector.Builder {
    }
}
