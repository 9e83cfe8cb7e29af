/*
 * A dagger subcomponent contract; the nested Factory yields one injector per AlertsFragment.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of AlertsFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one AlertsFragment.
 */
public interface AlertsComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
