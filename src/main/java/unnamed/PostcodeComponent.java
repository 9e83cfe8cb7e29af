/*
 * Adds no members of its own: the inject method and the Factory's create both come from
 * AndroidInjector, used here with raw types.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of PostcodeFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one PostcodeFragment.
 */
public interface PostcodeComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
