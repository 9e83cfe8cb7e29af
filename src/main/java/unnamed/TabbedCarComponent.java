/*
 * Adds no members: inject and create are inherited from dagger.android's AndroidInjector and its
 * Factory, both used as raw types.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of TabbedCarFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one TabbedCarFragment.
 */
public interface TabbedCarComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
