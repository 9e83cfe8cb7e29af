/*
 * Adds no members: inject and the Factory's create come from AndroidInjector and its Factory, used
 * with raw types.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of RemoteChargeEditDialog. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one RemoteChargeEditDialog.
 */
public interface RemoteChargeEditDialogComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
