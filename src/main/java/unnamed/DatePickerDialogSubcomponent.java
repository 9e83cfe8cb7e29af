/*
 * Dagger injector subcomponent whose Builder is an AndroidInjector.Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface DatePickerDialogSubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
