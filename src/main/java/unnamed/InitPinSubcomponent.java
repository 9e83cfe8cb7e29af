/*
 * AndroidInjector type with an empty nested Builder extending AndroidInjector.Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface InitPinSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
