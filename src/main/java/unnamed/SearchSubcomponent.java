/*
 * AndroidInjector type with a nested Builder extending AndroidInjector.Factory; nothing else
 * declared.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface SearchSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
