/*
 * A dagger subcomponent contract; its Factory creates the injector for each AlertOtsActivity it
 * receives.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of AlertOtsActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one AlertOtsActivity.
 */
public interface AlertOtsComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
