/*
 * Dagger injector subcomponent whose Builder is an AndroidInjector.Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ReadyToCharge24JsFragmentSubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
