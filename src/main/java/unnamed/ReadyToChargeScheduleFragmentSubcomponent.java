package unnamed;

/**
 * Injector for the ready-to-charge schedule fragment, with builder.
 */
public interface ReadyToChargeScheduleFragmentSubcomponent extends FragmentAndroidInjector {

    interface Builder extends FragmentAndroidInjector.Builder {
    }
}
