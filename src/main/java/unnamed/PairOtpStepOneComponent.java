/*
 * Declares a Dagger Android subcomponent and its Factory purely by name; neither one adds any
 * member of its own.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of PairOtpStepOneFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one PairOtpStepOneFragment.
 */
public interface PairOtpStepOneComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
