/*
 * Declares nothing of its own: inject comes from AndroidInjector and create from
 * AndroidInjector.Factory, both used with raw types.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of ProfileModifyEmailActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ProfileModifyEmailActivity.
 */
public interface ProfileModifyEmailComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
