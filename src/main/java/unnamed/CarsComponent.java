package unnamed;

/**
 * Injector for the cars scope; it adds nothing beyond FeatureSubcomponentF.
 */
public interface CarsComponent extends FeatureSubcomponentF {
  interface CarsComponentBuilder extends FeatureSubcomponentF.Builder {}
}
