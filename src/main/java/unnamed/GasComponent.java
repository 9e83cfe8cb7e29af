/*
 * Adds nothing to GasSubcomponent; its Factory likewise only extends GasSubcomponent.Builder.
 */
package unnamed;

/**
 * Injector of GasActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one GasActivity.
 */
public interface GasComponent extends GasSubcomponent {

    interface Factory extends GasSubcomponent.Builder {
    }
}
