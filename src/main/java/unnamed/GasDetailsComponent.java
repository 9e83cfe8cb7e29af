/*
 * Uses the raw AndroidInjector and AndroidInjector.Factory types, with no type argument, and
 * declares no members of its own.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of GasDetailsFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one GasDetailsFragment.
 */
public interface GasDetailsComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
