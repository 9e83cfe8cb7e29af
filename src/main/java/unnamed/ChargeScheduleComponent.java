/*
 * Declares no members of its own; both interfaces extend Dagger's raw types, with no type argument
 * for the injected fragment.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of ChargeScheduleFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ChargeScheduleFragment.
 */
public interface ChargeScheduleComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
