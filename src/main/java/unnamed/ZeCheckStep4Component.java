/*
 * Both the component and its Factory are empty extensions of the raw dagger.android
 * AndroidInjector types.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of ZeCheckStep4Fragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ZeCheckStep4Fragment.
 */
public interface ZeCheckStep4Component extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
