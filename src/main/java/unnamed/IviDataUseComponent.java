/*
 * Adds no methods, so injecting and creating the injector are left to AndroidInjector and its
 * Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of IviDataUseFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one IviDataUseFragment.
 */
public interface IviDataUseComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
