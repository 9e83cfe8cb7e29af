/*
 * Dagger factory that builds a MaintenanceViewModel by assigning its fields rather than passing
 * constructor arguments. It holds five providers, and on each get() it asks every one of them for
 * a value and stores the result in the matching view-model field.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.Map;

public final class MaintenanceDataFactory implements Factory {
    private final Provider<Map<String, String>> wordingProvider;
    private final Provider<PreferencesManager> notificationsProvider;
    private final Provider<MaintenanceRepository> cacheProvider;
    private final Provider<StaticMaintenanceRepository2> staticMaintenanceProvider;
    private final Provider<BuildLangVariantStore> buildUtilsProvider;

    public MaintenanceDataFactory(Provider<Map<String, String>> wording,
                                  Provider<PreferencesManager> prefs,
                                  Provider<MaintenanceRepository> maintenance,
                                  Provider<StaticMaintenanceRepository2> staticMaint,
                                  Provider<BuildLangVariantStore> buildUtils) {
        wordingProvider = wording;
        notificationsProvider = prefs;
        cacheProvider = maintenance;
        staticMaintenanceProvider = staticMaint;
        buildUtilsProvider = buildUtils;
    }

    @Override
    public final Object get() {
        // A new view model is created on every call. Each provider result is written straight into
        // a field, so the instance is fully populated before it is returned.
        MaintenanceViewModel vm = new MaintenanceViewModel();
        vm.wording = wordingProvider.get();
        vm.prefs = notificationsProvider.get();
        vm.maintenanceRepository = cacheProvider.get();
        vm.staticMaintenanceRepository = staticMaintenanceProvider.get();
        vm.buildUtils = buildUtilsProvider.get();
        return vm;
    }
}
