/*
 * A dagger subcomponent contract; its Factory creates a separate injector for each
 * AraProfileEditionActivity instance.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of AraProfileEditionActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one AraProfileEditionActivity.
 */
public interface AraProfileEditionComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
