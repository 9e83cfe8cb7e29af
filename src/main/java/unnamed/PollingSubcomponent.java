/*
 * AndroidInjector type; the nested Builder extends AndroidInjector.Factory and adds nothing.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface PollingSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
