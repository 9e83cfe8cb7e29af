package unnamed;

import android.app.Application;
import android.content.Context;
import com.accenture.myrenault.activities.EcoAdvicesActivity;
import com.accenture.myrenault.features.accesspairing.DisconnectVehicleActivity;
import com.accenture.myrenault.features.deletevehicle.DeleteVehicleActivity;
import com.accenture.myrenault.features.emailreactivation.EmailReactivationActivity;
import com.accenture.myrenault.features.hornlights.HornLightPageActivity;
import com.accenture.myrenault.features.navigation.gas.GasActivity;
import com.accenture.myrenault.features.navigation.tripInformation.DetailedInformationActivity;
import com.accenture.myrenault.features.profilesettings.deleteaccount.DeleteAccountActivity;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.bradeza.configurator.central.network.RxConfigurationEndpointInterface;
import com.bradeza.googleservices.network.MapEndpointInterface;
import com.bradeza.torvaza.OfferRepository;
import com.bradeza.torvaza.network.OfferApiEndpointInterface;
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.carrepo.network.CancellationRefEndpointInterface;
import com.pelderio.carrepo.network.CarsEndpointInterface;
import com.pelderio.carrepo.network.DynamicEndpointInterface;
import com.pelderio.carrepo.network.MileageEndPointInterface;
import com.pelderio.carrepo.network.StaticMaintenanceService;
import com.pelderio.carrepo.network.dealers.dealerships.DealersEndpointInterface;
import com.pelderio.carrepo.network.dealers.favorites.FavoriteDealersEndpointInterface;
import com.pelderio.carrepo.network.openweathermap.OpenWeatherMapEndpointInterface;
import com.pelderio.carrepo.network.smartrouteplanner.BenomadEndPointInterface;
import com.pelderio.maintenancerepo.MaintenanceDatabase;
import com.pelderio.maintenancerepo.network.MaintenanceEndPointInterface;
import com.pelderio.personrepo.PersonsDatabase;
import com.pelderio.personrepo.network.RxWiredEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

import java.util.Map;

import torvaza.OffersDatabase;

import renault.glue.kamareon.KamareonDatabase;
import renault.glue.kamareon.network.dongle.KamareonCarAdapterService;
import renault.glue.kamareon.network.remoteservices.RxKamereonBffEndpointInterface;
import renault.glue.kamareon.network.remoteservices.RxWiredKamereonEndpointInterface;

// Application-wide dependency graph: one provider per injectable type and per activity injector factory.
public final class AppComponent implements AppComponentBase {
    /**
     * Each provider field is resolved when the component is built. The non-private ones are read
     * directly by the inner injector classes, so making one private cuts off those reads.
     */
    DependencyProvider<MainActivityMembersInjectorBase.MainActivityMembersInjectorFactory> mainActivityProvider;

    DependencyProvider<MaintenanceComponent.MaintenanceComponentBuilder> araProfileEditionActivityProvider;

    DependencyProvider<AutonomyMembersInjectorBase.AutonomyMembersInjectorFactory> autonomyActivityProvider;

    DependencyProvider<CharacteristicsMembersInjectorBase.CharacteristicsMembersInjectorFactory> characteristicsActivityProvider;

    DependencyProvider<SplashScreenMembersInjectorBase.SplashScreenMembersInjectorFactory> splashScreenActivityProvider;

    DependencyProvider<SignUpMembersInjectorBase.SignUpMembersInjectorFactory> signUpActivityProvider;

    DependencyProvider<OfferDetailsMembersInjectorBase.OfferDetailsMembersInjectorFactory> offerDetailsActivityProvider;

    DependencyProvider<ChangePasswordMembersInjectorBase.ChangePasswordMembersInjectorFactory> changePasswordActivityProvider;

    DependencyProvider<ProfileSettingsMembersInjectorBase.ProfileSettingsMembersInjectorFactory> profileSettingsActivityProvider;

    DependencyProvider<VehiclesMembersInjectorBase.VehiclesMembersInjectorFactory> vehiclesActivityProvider;

    DependencyProvider<NotificationsMembersInjectorBase.NotificationsMembersInjectorFactory> notificationsActivityProvider;

    DependencyProvider<EmailReactivationMembersInjectorBase.EmailReactivationMembersInjectorFactory> emailReactivationActivityProvider;

    DependencyProvider<SearchMembersInjectorBase.SearchMembersInjectorFactory> searchActivityProvider;

    DependencyProvider<DeleteVehicleMembersInjectorBase.DeleteVehicleMembersInjectorFactory> deleteVehicleActivityProvider;

    DependencyProvider<TripDetailsMembersInjectorBase.TripDetailsMembersInjectorFactory> tripDetailsActivityProvider;

    DependencyProvider<OnBoardingMembersInjectorBase.OnBoardingMembersInjectorFactory> onBoardingActivityProvider;

    DependencyProvider<SrpLoadingMembersInjectorBase.SrpLoadingMembersInjectorFactory> srpLoadingActivityProvider;

    DependencyProvider<PlugSelectionMembersInjectorBase.PlugSelectionMembersInjectorFactory> plugSelectionActivityProvider;

    DependencyProvider<DealersMembersInjectorBase.DealersMembersInjectorFactory> dealersActivityProvider;

    DependencyProvider<GasMembersInjectorBase.GasMembersInjectorFactory> gasActivityProvider;

    DependencyProvider<ChargingSpotMembersInjectorBase.ChargingSpotMembersInjectorFactory> chargingSpotActivityProvider;

    DependencyProvider<ItineraryMembersInjectorBase.ItineraryMembersInjectorFactory> itineraryActivityProvider;

    DependencyProvider<PairCheckMembersInjectorBase.PairCheckMembersInjectorFactory> pairCheckActivityProvider;

    DependencyProvider<InitPinMembersInjectorBase.InitPinMembersInjectorFactory> initPinActivityProvider;

    DependencyProvider<IviConnectionSuccessMembersInjectorBase.IviConnectionSuccessMembersInjectorFactory> iviConnectionSuccessActivityProvider;

    DependencyProvider<ZeConnectionSuccessMembersInjectorBase.ZeConnectionSuccessMembersInjectorFactory> zeConnectionSuccessActivityProvider;

    DependencyProvider<PairingPresentationMembersInjectorBase.PairingPresentationMembersInjectorFactory> pairingPresentationActivityProvider;

    DependencyProvider<InitPinPresentationMembersInjectorBase.InitPinPresentationMembersInjectorFactory> initPinPresentationActivityProvider;

    DependencyProvider<PairingConnectIviMembersInjectorBase.PairingConnectIviMembersInjectorFactory> pairingConnectIviActivityProvider;

    DependencyProvider<PairingConnectZeMembersInjectorBase.PairingConnectZeMembersInjectorFactory> pairingConnectZeActivityProvider;

    DependencyProvider<DetailedInformationMembersInjectorBase.DetailedInformationMembersInjectorFactory> detailedInformationActivityProvider;

    DependencyProvider<LoginMembersInjectorBase.LoginMembersInjectorFactory> loginActivityProvider;

    DependencyProvider<SignInMembersInjectorBase.SignInMembersInjectorFactory> signInActivityProvider;

    DependencyProvider<EcoAdvicesMembersInjectorBase.EcoAdvicesMembersInjectorFactory> ecoAdvicesActivityProvider;

    DependencyProvider<ChargingSpotFilterMembersInjectorBase.ChargingSpotFilterMembersInjectorFactory> chargingSpotFilterActivityProvider;

    DependencyProvider<RemoteChargeMembersInjectorBase.RemoteChargeMembersInjectorFactory> remoteChargeActivityProvider;

    DependencyProvider<RemoteLockUnlockMembersInjectorBase.RemoteLockUnlockMembersInjectorFactory> remoteLockUnlockActivityProvider;

    DependencyProvider<LegalInfoMembersInjectorBase.LegalInfoMembersInjectorFactory> legalInfoActivityProvider;

    DependencyProvider<HornLightMembersInjectorBase.HornLightMembersInjectorFactory> hornLightPageActivityProvider;

    DependencyProvider<DisconnectVehicleMembersInjectorBase.DisconnectVehicleMembersInjectorFactory> disconnectVehicleActivityProvider;

    DependencyProvider<DeleteAccountMembersInjectorBase.DeleteAccountMembersInjectorFactory> deleteAccountActivityProvider;

    DependencyProvider<AlertOtsMembersInjectorBase.AlertOtsMembersInjectorFactory> alertOtsActivityProvider;

    DependencyProvider<RemoteServiceMembersInjectorBase.RemoteServiceMembersInjectorFactory> remoteServiceActivityProvider;

    DependencyProvider<ChargeHistoryMembersInjectorBase.ChargeHistoryMembersInjectorFactory> chargeHistoryActivityProvider;

    private DependencyProvider<Application> applicationProvider;

    DependencyProvider<Context> contextProvider;

    DependencyProvider<PreferencesManager> preferencesManagerProvider;

    private DependencyProvider<NetworkMonitor> networkMonitorProvider;

    private DependencyProvider<Konfig> konfigProvider;

    private DependencyProvider<RxGigyaEndpointInterface> gigyaEndpointProvider;

    DependencyProvider<GigyaApiService> gigyaApiServiceProvider;

    private DependencyProvider<CarsEndpointInterface> carsEndpointProvider;

    private DependencyProvider<TargetApi> targetApiProvider;

    DependencyProvider<BuildLangVariantStore> buildLangVariantStoreProvider;

    private DependencyProvider<String> getFlavorProvider;

    private DependencyProvider<String> testSslPinningProvider;

    private DependencyProvider<String> provideEndpointProvider;

    private DependencyProvider<CarApiService> carApiServiceProvider;

    private DependencyProvider<CarsDatabase> carsDatabaseProvider;

    private DependencyProvider<CarDao> carDaoProvider;

    private DependencyProvider<CarRepository> carRepositoryProvider;

    /**
     * Named for reasons but typed CarListCache. The injectors assign it to carListCache fields.
     */
    DependencyProvider<CarListCache> reasonsProvider;

    private DependencyProvider<RemoteConfigSource> remoteConfigSourceProvider;

    private DependencyProvider<RemoteFlagsImpl> remoteFlagsImplProvider;

    DependencyProvider<RemoteFlags> remoteFlagsProvider;

    DependencyProvider<LayoutWordingApplier> layoutWordingApplierProvider;

    DependencyProvider<ActivityLayoutManager> activityLayoutManagerProvider;

    DependencyProvider<Map<String, Boolean>> booleanMapErrorCodes;

    /**
     * Typed as a String-to-String map. The injectors here assign it to their wording fields.
     */
    DependencyProvider<Map<String, String>> headersProvider;

    private DependencyProvider<RxWiredEndpointInterface> wiredEndpointProvider;

    private DependencyProvider<String> gigyaKeyProvider;

    DependencyProvider<AccountRepository> accountRepositoryProvider;

    private DependencyProvider<PersonsDatabase> personsDatabaseProvider;

    private DependencyProvider<PersonDao> personDaoProvider;

    private DependencyProvider<CommunicationPreferenceDao> communicationPreferenceDaoProvider;

    private DependencyProvider<PersonRepository> personRepositoryProvider;

    private DependencyProvider<MaintenanceDatabase> maintenanceDatabaseProvider;

    private DependencyProvider<OffersDatabase> offersDatabaseProvider;

    private DependencyProvider<VehicleDataStore> vehicleDataStoreProvider;

    private DependencyProvider<VehicleSettingsStore> vehicleSettingsStoreProvider;

    private DependencyProvider<KamareonDatabase> kamareonDatabaseProvider;

    private DependencyProvider<DatabaseHolder> databaseHolderProvider;

    private DependencyProvider<OfferStore> offerStoreProvider;

    private DependencyProvider<SecurityStore> securityStoreProvider;

    private DependencyProvider<KamareonCarAdapterService> kamareonCarAdapterServiceProvider;

    private DependencyProvider<CockpitRepository> cockpitRepositoryProvider;

    private DependencyProvider<CockpitDao> cockpitDaoProvider;

    private DependencyProvider<RxKamereonBffEndpointInterface> kamereonBffEndpointProvider;

    private DependencyProvider<HttpCache> httpCacheProvider;

    private DependencyProvider<RxWiredKamereonEndpointInterface> wiredKamereonEndpointProvider;

    private DependencyProvider<KamereonService> kamereonServiceProvider;

    private DependencyProvider<SrpService> srpServiceProvider;

    private DependencyProvider<CarLocationDao> carLocationDaoProvider;

    private DependencyProvider<ChargeSummaryDao> chargeSummaryDaoProvider;

    private DependencyProvider<ChargeDao> chargeDaoProvider;

    private DependencyProvider<BatteryStatusDao> batteryStatusDaoProvider;

    private DependencyProvider<HvacStatusDao> hvacStatusDaoProvider;

    private DependencyProvider<ChargeDayDao> chargeDayDaoProvider;

    private DependencyProvider<ChargeModeDao> chargeModeDaoProvider;

    private DependencyProvider<VehicleRepository> vehicleRepositoryProvider;

    private DependencyProvider<AutonomyViewModel> autonomyViewModelProvider;

    private DependencyProvider<DynamicEndpointInterface> dynamicEndpointProvider;

    private DependencyProvider<ContentLengthFetcher> contentLengthFetcherProvider;

    private DependencyProvider<DynamicFileRepository> dynamicFileRepositoryProvider;

    private DependencyProvider<DynamicDataViewModel> dynamicDataViewModelProvider;

    private DependencyProvider<DynamicScreenViewModel> dynamicScreenViewModelProvider;

    /**
     * There are two ErrorHandler2 providers, and they are separate fields. Check which one a
     * consumer needs before merging them.
     */
    private DependencyProvider<ErrorHandler2> errorHandlerProvider;

    private DependencyProvider<CarStatusViewModel> carStatusViewModelProvider;

    private DependencyProvider<BenomadEndPointInterface> benomadEndpointProvider;

    private DependencyProvider<BenomadRouteRepository> benomadRouteRepositoryProvider;

    private DependencyProvider<RoutePlanningClient> routePlanningClientProvider;

    private DependencyProvider<OpenWeatherMapEndpointInterface> openWeatherMapEndpointProvider;

    private DependencyProvider<String> openWeatherMapKeyProvider;

    private DependencyProvider<WeatherRepository> weatherRepositoryProvider;

    private DependencyProvider<WeatherRepository2> weatherRepository2Provider;

    /**
     * This is the second ErrorHandler2 provider, distinct from errorHandlerProvider above.
     */
    private DependencyProvider<ErrorHandler2> errorHandlerProvider2;

    private DependencyProvider<ReachableAreaViewModel> reachableAreaViewModelProvider;

    private DependencyProvider<ConfigurationStore> configurationStoreProvider;

    private DependencyProvider<RxConfigurationEndpointInterface> configurationEndpointProvider;

    private DependencyProvider<ConfigurationApiService> configurationApiServiceProvider;

    private DependencyProvider<ConfigurationAssetStore> configurationAssetStoreProvider;

    private DependencyProvider<WordingAssetStore> wordingAssetStoreProvider;

    private DependencyProvider<RouteTimerStore> routeTimerStoreProvider;

    private DependencyProvider<ProfileViewModel> profileViewModelProvider;

    private DependencyProvider<CarSelectionViewModel> carSelectionViewModelProvider;

    private DependencyProvider<MaintenanceEndPointInterface> maintenanceEndpointProvider;

    private DependencyProvider<MaintenanceApiClient> maintenanceApiClientProvider;

    private DependencyProvider<MaintenanceDao> maintenanceDaoProvider;

    private DependencyProvider<ServiceHistoryDao> serviceHistoryDaoProvider;

    private DependencyProvider<ContractDao> contractDaoProvider;

    private DependencyProvider<MaintenanceRepository> maintenanceRepositoryProvider;

    private DependencyProvider<StaticMaintenanceService> staticMaintenanceServiceProvider;

    private DependencyProvider<StaticMaintenanceRepository> staticMaintenanceRepositoryProvider;

    private DependencyProvider<StaticMaintenanceDao> staticMaintenanceDaoProvider;

    private DependencyProvider<StaticMaintenanceRepository2> staticMaintenanceRepository2Provider;

    private DependencyProvider<MaintenanceViewModel> maintenanceViewModelProvider;

    private DependencyProvider<ComponentFourSubcomponent> componentFourSubcomponentProvider;

    private DependencyProvider<OfferApiEndpointInterface> offerApiEndpointProvider;

    private DependencyProvider<OfferRepositoryFactory> offerRepositoryFactoryProvider;

    private DependencyProvider<OfferModuleProvider> offerModuleProvider;

    private DependencyProvider<OfferRepository> offerRepositoryProvider;

    private DependencyProvider<OfferViewModel> offerViewModelProvider;

    private DependencyProvider<CharacteristicsDao> characteristicsDaoProvider;

    private DependencyProvider<CharacteristicsRepository> characteristicsRepositoryProvider;

    private DependencyProvider<CharacteristicsViewModel> characteristicsViewModelProvider;

    private DependencyProvider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    private DependencyProvider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private DependencyProvider<AlertsViewModel> alertsViewModelProvider;

    private DependencyProvider<ZeNotifSettingsViewModel> zeNotifSettingsViewModelProvider;

    private DependencyProvider<PersonSearchDao> personSearchDaoProvider;

    private DependencyProvider<MapEndpointInterface> mapEndpointProvider;

    private DependencyProvider<MapsApiService> mapsApiServiceProvider;

    private DependencyProvider<SearchViewModel> searchViewModelProvider;

    private DependencyProvider<ReactivationViewModel> reactivationViewModelProvider;

    private DependencyProvider<PlacesViewModel> placesViewModelProvider;

    private DependencyProvider<CancellationRefEndpointInterface> cancellationRefEndpointProvider;

    private DependencyProvider<CancellationReasonsRepository> cancellationReasonsRepositoryProvider;

    private DependencyProvider<CarViewModel> carViewModelProvider;

    private DependencyProvider<SecurityInfoFactory> securityInfoFactoryProvider;

    DependencyProvider<MapsRepository> mapsRepositoryProvider;

    private DependencyProvider<MapViewModel> mapViewModelProvider;

    private DependencyProvider<OnboardingViewModel> onboardingViewModelProvider;

    private DependencyProvider<RouteViewModel> routeViewModelProvider;

    private DependencyProvider<ItineraryViewModel> itineraryViewModelProvider;

    private DependencyProvider<StepPointRouteLoader> stepPointRouteLoaderProvider;

    private DependencyProvider<StepPointViewModel> stepPointViewModelProvider;

    private DependencyProvider<DealersEndpointInterface> dealersEndpointProvider;

    private DependencyProvider<DealersRepository> dealersRepositoryProvider;

    private DependencyProvider<DealersRepository2> dealersRepository2Provider;

    private DependencyProvider<FavoriteDealersEndpointInterface> favoriteDealersEndpointProvider;

    private DependencyProvider<FavoriteDealersRepository> favoriteDealersRepositoryProvider;

    private DependencyProvider<FavoriteDealersRepository2> favoriteDealersRepository2Provider;

    private DependencyProvider<DealersViewModel> dealersViewModelProvider;

    private DependencyProvider<DealerDetailsViewModel> dealerDetailsViewModelProvider;

    private DependencyProvider<CarLocationViewModel> carLocationViewModelProvider;

    private DependencyProvider<TimerStore> timerStoreProvider;

    private DependencyProvider<HvacViewModel> hvacViewModelProvider;

    private DependencyProvider<ChargeScheduleViewModel2> chargeScheduleViewModel2Provider;

    private DependencyProvider<DynamicMileageDao> dynamicMileageDaoProvider;

    private DependencyProvider<DynamicMileageRepository> dynamicMileageRepositoryProvider;

    private DependencyProvider<MileageEndPointInterface> mileageEndPointInterfaceProvider;

    private DependencyProvider<MileageRepository> mileageRepositoryProvider;

    private DependencyProvider<MaintenanceDynamicDao> maintenanceDynamicDaoProvider;

    private DependencyProvider<MileageDataSource> mileageDataSourceProvider;

    private DependencyProvider<DynamicMileageViewModel> dynamicMileageViewModelProvider;

    private DependencyProvider<PatchMileageViewModel> patchMileageViewModelProvider;

    private DependencyProvider<PhoneNumberViewModel> phoneNumberViewModelProvider;

    private DependencyProvider<PairOtpViewModel> pairOtpViewModelProvider;

    private DependencyProvider<ChargeScheduleViewModel> chargeScheduleViewModelProvider;

    private DependencyProvider<ChargeModeViewModel> chargeModeViewModelProvider;

    private DependencyProvider<PairingZeViewModel> pairingZeViewModelProvider;

    private DependencyProvider<LockUnlockViewModel> lockUnlockViewModelProvider;

    private DependencyProvider<RemoteActionViewModel> remoteActionViewModelProvider;

    private DependencyProvider<BatteryStatusViewModel> batteryStatusViewModelProvider;

    private DependencyProvider<MessagingViewModel> messagingViewModelProvider;

    private DependencyProvider<DisconnectVehicleViewModel> disconnectVehicleViewModelProvider;

    private DependencyProvider<CarDisconnectViewModel> carDisconnectViewModelProvider;

    private DependencyProvider<JsonMapper> jsonMapperProvider;

    private DependencyProvider<SecurityInfoStore> securityInfoStoreProvider;

    private DependencyProvider<SafetyNetChecker> safetyNetCheckerProvider;

    private DependencyProvider<SecurityViewModel> securityViewModelProvider;

    /**
     * Declared as the SendToCarViewModel provider despite its name. Go by the type when wiring
     * consumers.
     */
    private DependencyProvider<SendToCarViewModel> deleteVehicleViewModelProvider;

    private DependencyProvider<SendToCarStore> sendToCarStoreProvider;

    private DependencyProvider<AddressViewModel> addressViewModelProvider;

    DependencyProvider<GigyaSessionHolder> gigyaSessionHolderProvider;

    /**
     * This is the config module passed in at construction. Being final, it stays the same for the
     * component's lifetime.
     */
    final AppConfigProvider module;

    // Delegates to the full constructor; the trailing byte only tells the two signatures apart.
    AppComponent(ServiceModule2 serviceModule2, AppConfigProvider appConfigProvider, ServiceModule serviceModule, SrpServiceProvider srpServiceProvider, CarModule carModule, OfferModule offerModule, MileageEndpointProvider mileageEndpointProvider, DealersServiceModule dealersServiceModule, MaintenanceModule maintenanceModule, CancellationRefProvider cancellationRefProvider, OpenWeatherMapModule openWeatherMapModule, BenomadModule benomadModule, ConfigModule configModule, WordingModule wordingModule, ErrorHandlerModule errorHandlerModule, JsonModule jsonModule, Application application, byte b) {
        // The 17 arguments pass through unchanged in the same order. Keep this call in step with
        // the full constructor's signature.
        this(serviceModule2, appConfigProvider, serviceModule, srpServiceProvider, carModule, offerModule, mileageEndpointProvider, dealersServiceModule, maintenanceModule, cancellationRefProvider, openWeatherMapModule, benomadModule, configModule, wordingModule, errorHandlerModule, jsonModule, application);
    }

    final class DeleteAccountInjectorFactory implements DeleteAccountMembersInjectorBase.DeleteAccountMembersInjectorFactory {
        /**
         * This constructor is private, so other classes build the factory only through the byte
         * overload below.
         */
        private DeleteAccountInjectorFactory() {
        }

        /**
         * The byte carries no value. It only gives outer code a non-private signature that
         * forwards to the private constructor.
         */
        DeleteAccountInjectorFactory(byte b) {
            this();
        }

        @Override
        public final FragmentAndroidInjector create(Object obj) {
            // The cast is the only check on the argument's type: anything other than a
            // DeleteAccountActivity fails here with a ClassCastException before any injector is
            // built. The null check then rejects a null activity, so create never returns an
            // injector for an absent target.
            MembersInjectors.checkNotNull((DeleteAccountActivity) obj);
            // The activity is not kept by the injector, because every field it sets comes from the
            // enclosing component. A new injector is made on each call, and the zero byte only
            // selects the package-visible constructor.
            return new DeleteAccountMembersInjector((byte) 0);
        }
    }

    final class DeleteAccountMembersInjector implements DeleteAccountMembersInjectorBase {
        @Override
        public final void injectMembers(Object obj) {
            // The cast repeats the factory's type rule. injectMembers can be reached with any
            // Object, and a wrong type fails here before any field is written.
            DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) obj;
            // Each get() is called at injection time, so the activity receives whatever the
            // component's providers hand out right now. Fields are assigned in this order, and a
            // provider that throws leaves the later fields unset.
            deleteAccountActivity.wording = AppComponent.this.headersProvider.get();
            // The view model factory comes from a helper that takes this component, so it is
            // resolved against the same graph that supplies the other fields.
            deleteAccountActivity.viewModelFactory = AppComponent.access$3900(AppComponent.this);
            // reasonsProvider yields the CarListCache instance. The field name differs from the
            // type, so keep this provider when renaming anything.
            deleteAccountActivity.carListCache = AppComponent.this.reasonsProvider.get();
        }

        /**
         * Kept private so that outside callers use the byte overload and cannot construct the
         * injector in another way.
         */
        private DeleteAccountMembersInjector() {
        }

        DeleteAccountMembersInjector(byte b) {
            this();
        }
    }

    final class DisconnectVehicleInjectorFactory implements DisconnectVehicleMembersInjectorBase.DisconnectVehicleMembersInjectorFactory {
        private DisconnectVehicleInjectorFactory() {
        }

        DisconnectVehicleInjectorFactory(byte b) {
            this();
        }

        @Override
        public final FragmentAndroidInjector create(Object obj) {
            // Same rule as the other factories. The cast fixes the target type and the null check
            // rejects a missing activity before an injector exists.
            MembersInjectors.checkNotNull((DisconnectVehicleActivity) obj);
            // No module or activity reference is passed, so this injector holds no per-activity
            // state.
            return new DisconnectVehicleMembersInjector((byte) 0);
        }
    }

    final class DisconnectVehicleMembersInjector implements DisconnectVehicleMembersInjectorBase {
        @Override
        public final void injectMembers(Object obj) {
            // The cast guards the fields below, and any other type fails before the first
            // assignment.
            DisconnectVehicleActivity disconnectVehicleActivity = (DisconnectVehicleActivity) obj;
            disconnectVehicleActivity.viewModelFactory = AppComponent.access$3900(AppComponent.this);
            disconnectVehicleActivity.wording = AppComponent.this.headersProvider.get();
            disconnectVehicleActivity.carListCache = AppComponent.this.reasonsProvider.get();
            // The Konfig comes from the component's own getter rather than a provider field, so it
            // follows whatever that getter returns at injection time.
            disconnectVehicleActivity.konfig = AppComponent.this.getKonfig();
            // The app cleaner is built through a component helper for each injection. The
            // delete-vehicle injector uses the same helper for the same field.
            disconnectVehicleActivity.appCleaner = AppComponent.access$3800(AppComponent.this);
        }

        private DisconnectVehicleMembersInjector() {
        }

        DisconnectVehicleMembersInjector(byte b) {
            this();
        }
    }

    final class HornLightPageInjectorFactory implements HornLightMembersInjectorBase.HornLightMembersInjectorFactory {
        private HornLightPageInjectorFactory() {
        }

        HornLightPageInjectorFactory(byte b) {
            this();
        }

        @Override
        public final FragmentAndroidInjector create(Object obj) {
            // The cast and null check run before the injector exists, so a wrong or null argument
            // never yields an injector.
            MembersInjectors.checkNotNull((HornLightPageActivity) obj);
            // The injector gets no activity reference, so it can only set fields from
            // component-level sources.
            return new HornLightPageMembersInjector((byte) 0);
        }
    }

    final class EcoAdvicesInjectorFactory implements EcoAdvicesMembersInjectorBase.EcoAdvicesMembersInjectorFactory {
        private EcoAdvicesInjectorFactory() {
        }

        EcoAdvicesInjectorFactory(byte b) {
            this();
        }

        @Override
        public final FragmentAndroidInjector create(Object obj) {
            // Rejects any target that is not an EcoAdvicesActivity, or that is null, before
            // building the injector.
            MembersInjectors.checkNotNull((EcoAdvicesActivity) obj);
            return new EcoAdvicesMembersInjector((byte) 0);
        }
    }

    final class EcoAdvicesMembersInjector implements EcoAdvicesMembersInjectorBase {
        @Override
        public final void injectMembers(Object obj) {
            EcoAdvicesActivity ecoAdvicesActivity = (EcoAdvicesActivity) obj;
            // This activity only receives the Konfig and the wording entry. It gets no view model
            // factory, unlike most injectors here.
            ecoAdvicesActivity.konfig = AppComponent.this.getKonfig();
            ecoAdvicesActivity.wording = AppComponent.this.headersProvider.get();
        }

        private EcoAdvicesMembersInjector() {
        }

        EcoAdvicesMembersInjector(byte b) {
            this();
        }
    }

    final class DetailedInformationInjectorFactory implements DetailedInformationMembersInjectorBase.DetailedInformationMembersInjectorFactory {
        private DetailedInformationInjectorFactory() {
        }

        DetailedInformationInjectorFactory(byte b) {
            this();
        }

        @Override
        public final FragmentAndroidInjector create(Object obj) {
            // The type and null checks happen at create time, so injectMembers can assume a valid
            // activity when it is reached through this factory.
            MembersInjectors.checkNotNull((DetailedInformationActivity) obj);
            return new DetailedInformationMembersInjector((byte) 0);
        }
    }

    final class DetailedInformationMembersInjector implements DetailedInformationMembersInjectorBase {
        @Override
        public final void injectMembers(Object obj) {
            DetailedInformationActivity detailedInformationActivity = (DetailedInformationActivity) obj;
            detailedInformationActivity.wording = AppComponent.this.headersProvider.get();
            // Only two fields are set. Adding a dependency to this activity means adding an
            // assignment here.
            detailedInformationActivity.viewModelFactory = AppComponent.access$3900(AppComponent.this);
        }

        private DetailedInformationMembersInjector() {
        }

        DetailedInformationMembersInjector(byte b) {
            this();
        }
    }

    final class GasInjectorFactory implements GasMembersInjectorBase.GasMembersInjectorFactory {
        private GasInjectorFactory() {
        }

        GasInjectorFactory(byte b) {
            this();
        }

        @Override
        public final FragmentAndroidInjector create(Object obj) {
            // The activity is cast once and kept, because unlike the stateless factories this
            // injector is built around the specific activity.
            GasActivity gasActivity = (GasActivity) obj;
            MembersInjectors.checkNotNull(gasActivity);
            // A fresh GasModule is made on every create call. Anything that module provides is
            // therefore scoped to this one activity's injector and is never shared between
            // activities.
            return new GasMembersInjector(new GasModule(), gasActivity, (byte) 0);
        }
    }

    final class DeleteVehicleInjectorFactory implements DeleteVehicleMembersInjectorBase.DeleteVehicleMembersInjectorFactory {
        private DeleteVehicleInjectorFactory() {
        }

        DeleteVehicleInjectorFactory(byte b) {
            this();
        }

        @Override
        public final FragmentAndroidInjector create(Object obj) {
            // Rejects a non-DeleteVehicleActivity or a null argument before an injector is built.
            MembersInjectors.checkNotNull((DeleteVehicleActivity) obj);
            return new DeleteVehicleMembersInjector((byte) 0);
        }
    }

    final class DeleteVehicleMembersInjector implements DeleteVehicleMembersInjectorBase {
        @Override
        public final void injectMembers(Object obj) {
            // This activity takes the most fields of any injector shown. All of them are assigned
            // in sequence, and a failing provider stops the rest.
            DeleteVehicleActivity deleteVehicleActivity = (DeleteVehicleActivity) obj;
            deleteVehicleActivity.viewModelFactory = AppComponent.access$3900(AppComponent.this);
            deleteVehicleActivity.prefs = AppComponent.this.preferencesManagerProvider.get();
            deleteVehicleActivity.carListCache = AppComponent.this.reasonsProvider.get();
            deleteVehicleActivity.wording = AppComponent.this.headersProvider.get();
            deleteVehicleActivity.konfig = AppComponent.this.getKonfig();
            deleteVehicleActivity.appCleaner = AppComponent.access$3800(AppComponent.this);
            // A new ErrorDialogs is built on each injection instead of coming from a provider, so
            // it is never shared between activities.
            deleteVehicleActivity.renaultSecurity = new ErrorDialogs();
            // Remote flags come from remoteFlagsProvider, the RemoteFlags binding, rather than
            // directly from the RemoteFlagsImpl provider.
            deleteVehicleActivity.remoteConfig = AppComponent.this.remoteFlagsProvider.get();
        }

        private DeleteVehicleMembersInjector() {
        }

        DeleteVehicleMembersInjector(byte b) {
            this();
        }
    }

    final class EmailReactivationInjectorFactory implements EmailReactivationMembersInjectorBase.EmailReactivationMembersInjectorFactory {
        private EmailReactivationInjectorFactory() {
        }

        EmailReactivationInjectorFactory(byte b) {
            this();
        }

        @Override
        public final FragmentAndroidInjector create(Object obj) {
            // The activity is kept because the helper below is built from this activity and the
            // per-create module.
            EmailReactivationActivity emailReactivationActivity = (EmailReactivationActivity) obj;
            MembersInjectors.checkNotNull(emailReactivationActivity);
            // A new UltimateHelperModule2 is made for each create call, tying the helper's module
            // to this one activity.
            return new EmailReactivationMembersInjector(new UltimateHelperModule2(), emailReactivationActivity, (byte) 0);
        }
    }

    final class EmailReactivationMembersInjector implements EmailReactivationMembersInjectorBase {
        /**
         * This is the activity captured at create time. The helper below is built with this one,
         * not necessarily the object passed to injectMembers.
         */
        private final EmailReactivationActivity activity;
        private final UltimateHelperModule2 module;

        /**
         * Forwards to the private constructor. The byte only distinguishes the signature.
         */
        EmailReactivationMembersInjector(UltimateHelperModule2 ultimateHelperModule, EmailReactivationActivity emailReactivationActivity, byte b) {
            this(ultimateHelperModule, emailReactivationActivity);
        }

        @Override
        public final void injectMembers(Object obj) {
            EmailReactivationActivity emailReactivationActivity = (EmailReactivationActivity) obj;
            emailReactivationActivity.viewModelFactory = AppComponent.access$3900(AppComponent.this);
            // The helper combines the per-activity module, the captured activity and the
            // component's LayoutWordingApplier. It is rebuilt on every injectMembers call, so
            // injecting twice gives the activity a new helper.
            emailReactivationActivity.ultimateHelper = UltimateHelperFactory.provideUltimateHelper(this.module, this.activity, AppComponent.this.layoutWordingApplierProvider.get());
            emailReactivationActivity.wording = AppComponent.this.headersProvider.get();
            emailReactivationActivity.prefs = AppComponent.this.preferencesManagerProvider.get();
        }

        /**
         * Both fields are final and set only here, so the module and activity cannot change after
         * creation.
         */
        private EmailReactivationMembersInjector(UltimateHelperModule2 ultimateHelperModule2, EmailReactivationActivity emailReactivationActivity) {
            this.activity = emailReactivationActivity;
            this.module = ultimateHelperModule2;
        }
    }
}
