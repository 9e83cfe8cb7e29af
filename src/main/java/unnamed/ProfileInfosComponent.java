/*
 * Carries no members itself; members-injection and the Factory's create are inherited from
 * AndroidInjector, with raw types.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of ProfileInfosFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ProfileInfosFragment.
 */
public interface ProfileInfosComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
