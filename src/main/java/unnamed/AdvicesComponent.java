/*
 * A dagger subcomponent contract; the Factory builds one injector per AdvicesFragment instance it
 * is given.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of AdvicesFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one AdvicesFragment.
 */
public interface AdvicesComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
