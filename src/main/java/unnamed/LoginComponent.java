/*
 * A marker interface; the injector and its Factory work exactly as AndroidInjector defines them.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of LoginActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one LoginActivity.
 */
public interface LoginComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
