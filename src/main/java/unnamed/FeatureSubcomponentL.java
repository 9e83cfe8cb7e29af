package unnamed;

/**
 * Subcomponent marker type; it adds nothing beyond the fragment injector contract.
 */
public interface FeatureSubcomponentL extends FragmentAndroidInjector {
    interface Builder extends FragmentAndroidInjector.Builder {}
}
