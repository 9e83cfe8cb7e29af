package unnamed;

/**
 * Injector for the charging spot fragment scope; declares no members of its own.
 */
public interface ChargingSpotSubcomponent extends FragmentAndroidInjector {
    public interface Builder extends FragmentAndroidInjector.Builder {
    }
}
