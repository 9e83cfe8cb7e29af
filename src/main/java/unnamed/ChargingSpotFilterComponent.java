package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of ChargingSpotFilterActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ChargingSpotFilterActivity.
 */
public interface ChargingSpotFilterComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
