/*
 * Declares a Dagger Android subcomponent with no members; all behaviour comes from AndroidInjector
 * and its Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of PlugSelectionActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one PlugSelectionActivity.
 */
public interface PlugSelectionComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
