package unnamed;

/**
 * Injector for the charging fragment scope; declares no members of its own.
 */
public interface ChargingSubcomponent extends FragmentAndroidInjector {
    public interface Builder extends FragmentAndroidInjector.Builder {
    }
}
