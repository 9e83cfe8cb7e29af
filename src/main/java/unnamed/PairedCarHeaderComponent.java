/*
 * Only renames PairedCarHeaderFragmentSubcomponent and its Builder as this component and its
 * Factory; neither adds any member.
 */
package unnamed;

/**
 * Injector of PairedCarHeaderFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one PairedCarHeaderFragment.
 */
public interface PairedCarHeaderComponent extends PairedCarHeaderFragmentSubcomponent {

    interface Factory extends PairedCarHeaderFragmentSubcomponent.Builder {
    }
}
