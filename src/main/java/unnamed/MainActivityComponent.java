/*
 * Declares no members, leaving injection and the Factory's create to AndroidInjector.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of MainActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one MainActivity.
 */
public interface MainActivityComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
