/*
 * Carries no members of its own; injection and the Factory are inherited from AndroidInjector.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of IviCheckStep3Fragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one IviCheckStep3Fragment.
 */
public interface IviCheckStep3Component extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
