/*
 * Both this interface and its nested Factory are empty, inheriting every method from the raw
 * AndroidInjector types they extend.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of DeleteAccountActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one DeleteAccountActivity.
 */
public interface DeleteAccountComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
