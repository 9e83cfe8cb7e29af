/*
 * The two interfaces add nothing to AndroidInjector and its Factory, which are used without a type
 * argument.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of ChargeTimeFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ChargeTimeFragment.
 */
public interface ChargeTimeComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
