/*
 * AndroidInjector type with a nested Builder extending AndroidInjector.Factory; no added members.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ChargingSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
