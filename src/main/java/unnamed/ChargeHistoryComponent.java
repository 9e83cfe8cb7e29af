/*
 * Both types add no members; everything comes from Dagger's AndroidInjector and its Factory, used
 * here without a type argument.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of ChargeHistoryActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ChargeHistoryActivity.
 */
public interface ChargeHistoryComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
