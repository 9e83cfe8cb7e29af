/*
 * Marker AndroidInjector type whose nested Builder extends AndroidInjector.Factory, adding
 * nothing.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ChargingSpotSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
