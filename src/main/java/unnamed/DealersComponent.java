/*
 * The interface and its Factory declare nothing, only renaming DealersSubcomponent and its
 * Builder.
 */
package unnamed;

/**
 * Injector of DealersActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one DealersActivity.
 */
public interface DealersComponent extends DealersSubcomponent {

    interface Factory extends DealersSubcomponent.Builder {
    }
}
