/*
 * Adds no methods: both injection and the Factory's create come from the dagger.android
 * AndroidInjector types it extends.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of InitPinPresentationActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one InitPinPresentationActivity.
 */
public interface InitPinPresentationComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
