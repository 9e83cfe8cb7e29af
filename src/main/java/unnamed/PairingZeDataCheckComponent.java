/*
 * Declares a Dagger Android subcomponent with no members of its own; everything it offers comes
 * from AndroidInjector and its nested Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of PairingZeDataCheckFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one PairingZeDataCheckFragment.
 */
public interface PairingZeDataCheckComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
