/*
 * Dagger calls get() whenever a RemoteChargeViewModel is needed. Each call builds a new instance
 * and reads every provider again, so nothing is cached here. All the lateinit fields are filled
 * before the instance is returned, so its post calls can run on it at once.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import renault.glue.kamareon.KamareonDatabase;

/**
 * Builds RemoteChargeViewModel and fills its fields from the providers, since the constructor
 * takes no arguments. Both DAOs come from the vehicle database.
 */
public final class RemoteChargeViewModelFactory implements Factory {

    private final Provider<PreferencesManager> prefsProvider;
    private final Provider<ErrorHandler2> errorHandlerProvider;
    private final Provider<KamereonService> kamereonServiceProvider;
    private final Provider<KamareonDatabase> databaseProvider;

    public RemoteChargeViewModelFactory(Provider<PreferencesManager> prefsProvider,
            Provider<ErrorHandler2> errorHandlerProvider, Provider<KamereonService> kamereonServiceProvider,
            Provider<KamareonDatabase> databaseProvider) {
        this.prefsProvider = prefsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.kamereonServiceProvider = kamereonServiceProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        RemoteChargeViewModel instance = new RemoteChargeViewModel();
        instance.prefs = prefsProvider.get();
        instance.kamereon2ErrorAdapter = errorHandlerProvider.get();
        instance.kamereonService = kamereonServiceProvider.get();
        // The database is fetched once per get, so both DAOs come from the same database instance.
        KamareonDatabase database = databaseProvider.get();
        instance.chargeDayDao = database.chargeDayDao();
        instance.chargeModeDao = database.chargeModeDao();
        return instance;
    }
}
