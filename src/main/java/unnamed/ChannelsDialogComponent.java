/*
 * Declares nothing of its own: both the injector and its Factory get all their behaviour from
 * dagger.android's AndroidInjector types.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of ChannelsDialogFragment. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ChannelsDialogFragment.
 */
public interface ChannelsDialogComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
