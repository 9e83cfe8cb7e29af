/*
 * A raw AndroidInjector: the component and its Factory add no methods, keeping dagger.android's
 * inject and create.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of ZeCheckStep2Fragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ZeCheckStep2Fragment.
 */
public interface ZeCheckStep2Component extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
