package unnamed;

/**
 * Subcomponent marker type; it adds nothing beyond the fragment injector contract.
 */
public interface FeatureSubcomponentA extends FragmentAndroidInjector {
    interface Builder extends FragmentAndroidInjector.Builder {}
}
