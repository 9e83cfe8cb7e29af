/*
 * Names a Dagger Android subcomponent and its Factory; both only narrow the inherited interfaces
 * and add nothing.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of OffersFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one OffersFragment.
 */
public interface OffersComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
