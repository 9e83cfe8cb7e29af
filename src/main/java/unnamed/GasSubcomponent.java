/*
 * Declares an AndroidInjector whose nested Builder extends AndroidInjector.Factory without
 * additions.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface GasSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
