/*
 * Empty beyond AndroidInjector: injection and the Factory that creates the injector are inherited
 * unchanged.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of InitPinStep3Fragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one InitPinStep3Fragment.
 */
public interface InitPinStep3Component extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
