/*
 * Has no members: the injector and its factory come entirely from the raw AndroidInjector types
 * that Dagger implements.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of MileageDialogFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one MileageDialogFragment.
 */
public interface MileageDialogComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
