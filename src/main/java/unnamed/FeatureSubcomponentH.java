package unnamed;

/**
 * Subcomponent marker type; it adds nothing beyond the fragment injector contract.
 */
public interface FeatureSubcomponentH extends FragmentAndroidInjector {
    interface Builder extends FragmentAndroidInjector.Builder {}
}
