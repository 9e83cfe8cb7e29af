package unnamed;

/**
 * Injector for the persons scope; it adds nothing beyond FeatureSubcomponentF.
 */
public interface PersonsComponent extends FeatureSubcomponentF {
  interface PersonsComponentBuilder extends FeatureSubcomponentF.Builder {}
}
