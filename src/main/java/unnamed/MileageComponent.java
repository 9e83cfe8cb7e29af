/*
 * Declares nothing of its own: Dagger generates the injector and its factory from the raw
 * AndroidInjector types it extends.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of MileageFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one MileageFragment.
 */
public interface MileageComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
