/*
 * Declares an AndroidInjector with an empty nested Builder extending AndroidInjector.Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ReminderSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
