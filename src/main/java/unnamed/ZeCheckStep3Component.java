/*
 * Declares nothing of its own; inject comes from AndroidInjector and create from
 * AndroidInjector.Factory, both used raw.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of ZeCheckStep3Fragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ZeCheckStep3Fragment.
 */
public interface ZeCheckStep3Component extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
