package unnamed;

import java.util.Map;

/**
 * Builds a MaintenanceViewModel and fills its fields from the providers. A new instance is created
 * on every get() call.
 */
public final class MaintenanceDataFactory implements Factory {
    private final DependencyProvider<Map<String, String>> wordingProvider;
    private final DependencyProvider<PreferencesManager> notificationsProvider;
    private final DependencyProvider<MaintenanceRepository> cacheProvider;
    private final DependencyProvider<StaticMaintenanceRepository> staticMaintenanceProvider;
    private final DependencyProvider<BuildLangVariantStore> buildUtilsProvider;

    public MaintenanceDataFactory(DependencyProvider<Map<String, String>> wording,
                                  DependencyProvider<PreferencesManager> prefs,
                                  DependencyProvider<MaintenanceRepository> maintenance,
                                  DependencyProvider<StaticMaintenanceRepository> staticMaint,
                                  DependencyProvider<BuildLangVariantStore> buildUtils) {
        wordingProvider = wording;
        notificationsProvider = prefs;
        cacheProvider = maintenance;
        staticMaintenanceProvider = staticMaint;
        buildUtilsProvider = buildUtils;
    }

    @Override
    public final Object get() {
        // The fields are assigned after construction, so the view model must not read them in its
        // constructor.
        MaintenanceViewModel vm = new MaintenanceViewModel();
        vm.wording = wordingProvider.get();
        vm.prefs = notificationsProvider.get();
        vm.maintenanceRepository = cacheProvider.get();
        vm.staticMaintenanceRepository = staticMaintenanceProvider.get();
        vm.buildUtils = buildUtilsProvider.get();
        return vm;
    }
}
