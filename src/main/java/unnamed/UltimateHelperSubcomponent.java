/*
 * AndroidInjector type; its nested Builder extends AndroidInjector.Factory with no members.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface UltimateHelperSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
