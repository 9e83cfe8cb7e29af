/*
 * Defines no methods; all behaviour, injection and the Factory's create, comes from
 * AndroidInjector.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of InitPinStep4Fragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one InitPinStep4Fragment.
 */
public interface InitPinStep4Component extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
