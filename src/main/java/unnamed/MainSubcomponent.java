/*
 * AndroidInjector type whose nested Builder extends AndroidInjector.Factory with no added members.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface MainSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
