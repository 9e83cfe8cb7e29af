package unnamed;

/**
 * Builds a fresh ConfigSettings per get() call and fills its repository field.
 */
public final class ConfigSettingsProvider implements Factory {
   private final DependencyProvider<CarRepository> carRepositoryProvider;


   public ConfigSettingsProvider(DependencyProvider<CarRepository> carRepositoryProvider) {
      this.carRepositoryProvider = carRepositoryProvider;
   }

   @Override
   public final Object get() {
      ConfigSettings settings = new ConfigSettings();
      // Assigned after construction, so the ConfigSettings constructor cannot use the repository.
      settings.carRepository = carRepositoryProvider.get();
      return settings;
   }
}
