/*
 * Dagger factory that assembles a VehicleRepository from thirteen providers. The constructor only
 * stores the providers, and nothing is resolved until get(). get() asks every provider once,
 * passes four results to the constructor and assigns the other nine to the repository's fields.
 * Each get() returns a distinct repository; whether the services and DAOs inside are shared
 * depends on the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.Cache;

/**
 * Builds a new VehicleRepository on every get(). Its DAOs, preferences and HTTP cache are set as
 * fields after construction, so every one of them is filled before the repository is handed out.
 */
public final class KamereonRepositoryFactory implements Factory {
    /**
     * Keeps providers rather than instances, so each get() resolves its dependencies at call time.
     */
    private final Provider<CockpitRepository> cockpitRepositoryProvider;

    private final Provider<CockpitDao> cockpitDaoProvider;

    private final Provider<KamereonService> kamereonServiceProvider;

    private final Provider<SrpService> srpServiceProvider;

    private final Provider<Cache> httpCacheProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    private final Provider<CarLocationDao> carLocationDaoProvider;

    private final Provider<ChargeSummaryDao> chargeSummaryDaoProvider;

    private final Provider<ChargeDao> chargeDaoProvider;

    private final Provider<BatteryStatusDao> batteryStatusDaoProvider;

    private final Provider<HvacStatusDao> hvacStatusDaoProvider;

    private final Provider<ChargeDayDao> chargeDayDaoProvider;

    private final Provider<ChargeModeDao> chargeModeDaoProvider;

    /**
     * Only stores the providers; none is called here.
     */
    public KamereonRepositoryFactory(Provider<CockpitRepository> cockpitRepositoryProvider,
                                     Provider<CockpitDao> cockpitDaoProvider,
                                     Provider<KamereonService> kamereonServiceProvider,
                                     Provider<SrpService> srpServiceProvider,
                                     Provider<Cache> httpCacheProvider,
                                     Provider<PreferencesManager> preferencesManagerProvider,
                                     Provider<CarLocationDao> carLocationDaoProvider,
                                     Provider<ChargeSummaryDao> chargeSummaryDaoProvider,
                                     Provider<ChargeDao> chargeDaoProvider,
                                     Provider<BatteryStatusDao> batteryStatusDaoProvider,
                                     Provider<HvacStatusDao> hvacStatusDaoProvider,
                                     Provider<ChargeDayDao> chargeDayDaoProvider,
                                     Provider<ChargeModeDao> chargeModeDaoProvider) {
        this.cockpitRepositoryProvider = cockpitRepositoryProvider;
        this.cockpitDaoProvider = cockpitDaoProvider;
        this.kamereonServiceProvider = kamereonServiceProvider;
        this.srpServiceProvider = srpServiceProvider;
        this.httpCacheProvider = httpCacheProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.carLocationDaoProvider = carLocationDaoProvider;
        this.chargeSummaryDaoProvider = chargeSummaryDaoProvider;
        this.chargeDaoProvider = chargeDaoProvider;
        this.batteryStatusDaoProvider = batteryStatusDaoProvider;
        this.hvacStatusDaoProvider = hvacStatusDaoProvider;
        this.chargeDayDaoProvider = chargeDayDaoProvider;
        this.chargeModeDaoProvider = chargeModeDaoProvider;
    }

    @Override
    public Object get() {
        // The cockpit repository, the cockpit DAO and the two services are the constructor
        // arguments; the remaining dependencies are set as fields below.
        VehicleRepository vehicleRepository = new VehicleRepository(cockpitRepositoryProvider.get(),
                cockpitDaoProvider.get(), kamereonServiceProvider.get(), srpServiceProvider.get());
        // If a provider throws here, the half-filled repository is never returned and is simply
        // dropped.
        vehicleRepository.cache = httpCacheProvider.get();
        vehicleRepository.preferencesManager = preferencesManagerProvider.get();
        vehicleRepository.carLocationDao = carLocationDaoProvider.get();
        vehicleRepository.chargeSummaryDao = chargeSummaryDaoProvider.get();
        vehicleRepository.chargeDao = chargeDaoProvider.get();
        vehicleRepository.batteryStatusDao = batteryStatusDaoProvider.get();
        vehicleRepository.hvacStatusDao = hvacStatusDaoProvider.get();
        vehicleRepository.chargeDayDao = chargeDayDaoProvider.get();
        vehicleRepository.chargeModeDao = chargeModeDaoProvider.get();
        // Returned as Object because the class implements the raw Factory type.
        return vehicleRepository;
    }
}
