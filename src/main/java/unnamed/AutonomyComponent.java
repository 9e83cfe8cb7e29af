/*
 * A dagger subcomponent contract; its nested Factory produces the injector for one
 * AutonomyActivity.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of AutonomyActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one AutonomyActivity.
 */
public interface AutonomyComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
