package unnamed;

/**
 * Injector for the maintenance scope; it adds nothing beyond Injector.
 */
public interface MaintenanceComponent extends Injector {
  interface MaintenanceComponentBuilder extends Injector.Builder {}
}
