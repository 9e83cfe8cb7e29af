/*
 * Only renames PairedBatteryStatusFragmentSubcomponent and its Builder as this component and its
 * Factory; neither adds any member.
 */
package unnamed;

/**
 * Injector of PairedBatteryStatusFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one PairedBatteryStatusFragment.
 */
public interface PairedBatteryStatusComponent extends PairedBatteryStatusFragmentSubcomponent {

    interface Factory extends PairedBatteryStatusFragmentSubcomponent.Builder {
    }
}
