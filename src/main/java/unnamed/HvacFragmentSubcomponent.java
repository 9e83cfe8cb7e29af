package unnamed;

/**
 * Injector for the HVAC fragment slot, with builder.
 */
public interface HvacFragmentSubcomponent extends FragmentAndroidInjector {

    interface Builder extends FragmentAndroidInjector.Builder {
    }
}
