/*
 * Declares a Dagger Android subcomponent for a fragment, with no members of its own; everything
 * comes from AndroidInjector and its Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of PairingZeContractCheckFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one PairingZeContractCheckFragment.
 */
public interface PairingZeContractCheckComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
