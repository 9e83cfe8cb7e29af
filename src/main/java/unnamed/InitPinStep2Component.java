/*
 * Adds nothing to AndroidInjector; the inherited Factory create builds the injector for one
 * fragment.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of InitPinStep2Fragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one InitPinStep2Fragment.
 */
public interface InitPinStep2Component extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
