/*
 * Adds no members; the component and its Factory only give the FeatureSubcomponentI types a name
 * for this screen.
 */
package unnamed;

/**
 * Injector of StaticMaintenanceActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one StaticMaintenanceActivity.
 */
public interface StaticMaintenanceComponent extends FeatureSubcomponentI {

    interface Factory extends FeatureSubcomponentI.Builder {
    }
}
