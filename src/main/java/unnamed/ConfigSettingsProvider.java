/*
 * Dagger factory that creates a new ConfigSettings on each get() call and then sets its car
 * repository field from the provider after construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigSettingsProvider implements Factory {
   private final Provider<CarRepository> carRepositoryProvider;


   public ConfigSettingsProvider(Provider<CarRepository> carRepositoryProvider) {
      this.carRepositoryProvider = carRepositoryProvider;
   }

   @Override
   public final Object get() {
      ConfigSettings settings = new ConfigSettings();
      settings.carRepository = carRepositoryProvider.get();
      return settings;
   }
}
