/*
 * Adds nothing to AndroidInjector; injection and the Factory's create are inherited as they are.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of LegalInfoActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one LegalInfoActivity.
 */
public interface LegalInfoComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
