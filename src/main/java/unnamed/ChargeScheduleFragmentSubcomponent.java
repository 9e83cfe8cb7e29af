package unnamed;

/**
 * Injector for the charge schedule fragment, with builder.
 */
public interface ChargeScheduleFragmentSubcomponent extends FragmentAndroidInjector {

    interface Builder extends FragmentAndroidInjector.Builder {
    }
}
