/*
 * AndroidInjector type whose nested Builder is an unextended AndroidInjector.Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface RemoteOrderSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
