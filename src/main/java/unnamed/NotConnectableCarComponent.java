/*
 * Declares nothing of its own: Dagger generates the injector and its factory from the raw
 * AndroidInjector types it extends, with no extra bindings.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of NotConnectableCarDialog. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one NotConnectableCarDialog.
 */
public interface NotConnectableCarComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
