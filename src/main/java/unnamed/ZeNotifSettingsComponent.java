/*
 * An empty subcomponent over the raw AndroidInjector; its Factory is the raw
 * AndroidInjector.Factory with nothing added.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of ZeNotifSettingsFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ZeNotifSettingsFragment.
 */
public interface ZeNotifSettingsComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
