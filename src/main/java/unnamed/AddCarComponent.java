/*
 * A dagger subcomponent contract; its nested Factory creates a fresh injector for each fragment
 * instance.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of AddCarFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one AddCarFragment.
 */
public interface AddCarComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
