/*
 * Dagger Android injector type with a nested factory type that adds no members.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface SubcomponentBuilder extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {

    }
}
