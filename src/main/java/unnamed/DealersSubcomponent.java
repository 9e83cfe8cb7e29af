/*
 * AndroidInjector type; its nested Builder is an AndroidInjector.Factory with nothing added.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface DealersSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
