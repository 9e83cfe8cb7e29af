/*
 * Declares a Dagger Android subcomponent and its Factory by name only; neither adds a member of
 * its own.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of PairPhoneFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one PairPhoneFragment.
 */
public interface PairPhoneComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
