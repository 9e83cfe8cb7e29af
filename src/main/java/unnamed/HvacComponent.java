/*
 * Adds nothing to HvacFragmentSubcomponent; its Factory only extends
 * HvacFragmentSubcomponent.Builder.
 */
package unnamed;

/**
 * Injector of HvacFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one HvacFragment.
 */
public interface HvacComponent extends HvacFragmentSubcomponent {

    interface Factory extends HvacFragmentSubcomponent.Builder {
    }
}
