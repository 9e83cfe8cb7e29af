package unnamed;

/**
 * Injector for the battery fragment, with its builder.
 */
public interface BatteryFragmentSubcomponent extends FragmentAndroidInjector {

    interface Builder extends FragmentAndroidInjector.Builder {
    }
}
