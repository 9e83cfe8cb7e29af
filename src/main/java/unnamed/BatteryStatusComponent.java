/*
 * Adds no members: the injector and its factory take everything from BatteryFragmentSubcomponent
 * and its Builder.
 */
package unnamed;

/**
 * Injector of BatteryStatusFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one BatteryStatusFragment.
 */
public interface BatteryStatusComponent extends BatteryFragmentSubcomponent {

    interface Factory extends BatteryFragmentSubcomponent.Builder {
    }
}
