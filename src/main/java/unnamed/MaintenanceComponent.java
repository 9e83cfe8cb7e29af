package unnamed;

/**
 * Injector for the maintenance scope; it adds nothing beyond FeatureSubcomponentF.
 */
public interface MaintenanceComponent extends FeatureSubcomponentF {
  interface MaintenanceComponentBuilder extends FeatureSubcomponentF.Builder {}
}
