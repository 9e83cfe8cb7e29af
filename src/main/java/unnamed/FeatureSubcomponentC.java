/*
 * Raw AndroidInjector subcomponent whose Builder extends AndroidInjector.Factory to create it.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface FeatureSubcomponentC extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {}
}
