/*
 * A marker interface; its injector and Factory behave exactly as the AndroidInjector types they
 * extend.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of ItineraryActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ItineraryActivity.
 */
public interface ItineraryComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
