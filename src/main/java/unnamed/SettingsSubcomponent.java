/*
 * Declares an AndroidInjector whose nested Builder extends AndroidInjector.Factory unchanged.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface SettingsSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
