/*
 * Adds no members: inject comes from dagger.android's AndroidInjector and create from its Factory,
 * both used here as raw types.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of SearchResultFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one SearchResultFragment.
 */
public interface SearchResultComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
