/*
 * A marker type only; injecting the fragment and creating the injector are both inherited from
 * AndroidInjector.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of InitPinStep1Fragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one InitPinStep1Fragment.
 */
public interface InitPinStep1Component extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
