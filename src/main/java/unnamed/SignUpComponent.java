/*
 * Adds no members: inject and create are inherited from dagger.android's AndroidInjector and its
 * Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of SignUpActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one SignUpActivity.
 */
public interface SignUpComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
