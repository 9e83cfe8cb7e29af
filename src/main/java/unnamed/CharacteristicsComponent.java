package unnamed;

import dagger.android.AndroidInjector;

/**
 * Injector of CharacteristicsActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one CharacteristicsActivity.
 */
public interface CharacteristicsComponent extends AndroidInjector {

    interface Factory extends AndroidInjector.Factory {
    }
}
