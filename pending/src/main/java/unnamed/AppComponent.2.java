/*
 * Holds the application's dependency providers and uses inner factory and injector classes to fill
 * fields on several activities. A caller first passes an activity to a factory's create method,
 * which checks the type and non-nullness and returns a new AndroidInjector. The caller then hands
 * the activity to that injector's injectMembers. injectMembers casts the activity again and
 * assigns each field from one of four sources: the enclosing component's providers, the static
 * access$3800 and access$3900 helpers, getKonfig, or objects built on the spot. The inner classes
 * are not static, so every factory and injector reads the provider fields of the AppComponent
 * instance that made it, and those fields are the state they all share.
 */
package unnamed;

import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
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
     * Provider fields without the private modifier, like this one, can be read by other code in
     * the package. Private ones can be reached only from inside this class, its inner classes, or
     * static helpers such as access$3800.
     */
    Provider<MainActivityMembersInjectorBase.MainActivityMembersInjectorFactory> mainActivityProvider;

    Provider<MaintenanceComponent.MaintenanceComponentBuilder> araProfileEditionActivityProvider;

    Provider<AutonomyMembersInjectorBase.AutonomyMembersInjectorFactory> autonomyActivityProvider;

    Provider<CharacteristicsMembersInjectorBase.CharacteristicsMembersInjectorFactory> characteristicsActivityProvider;

    Provider<SplashScreenMembersInjectorBase.SplashScreenMembersInjectorFactory> splashScreenActivityProvider;

    Provider<SignUpMembersInjectorBase.SignUpMembersInjectorFactory> signUpActivityProvider;

    Provider<OfferDetailsMembersInjectorBase.OfferDetailsMembersInjectorFactory> offerDetailsActivityProvider;

    Provider<ChangePasswordMembersInjectorBase.ChangePasswordMembersInjectorFactory> changePasswordActivityProvider;

    Provider<ProfileSettingsMembersInjectorBase.ProfileSettingsMembersInjectorFactory> profileSettingsActivityProvider;

    Provider<VehiclesMembersInjectorBase.VehiclesMembersInjectorFactory> vehiclesActivityProvider;

    Provider<NotificationsMembersInjectorBase.NotificationsMembersInjectorFactory> notificationsActivityProvider;

    Provider<EmailReactivationMembersInjectorBase.EmailReactivationMembersInjectorFactory> emailReactivationActivityProvider;

    Provider<SearchMembersInjectorBase.SearchMembersInjectorFactory> searchActivityProvider;

    Provider<DeleteVehicleMembersInjectorBase.DeleteVehicleMembersInjectorFactory> deleteVehicleActivityProvider;

    Provider<TripDetailsMembersInjectorBase.TripDetailsMembersInjectorFactory> tripDetailsActivityProvider;

    Provider<OnBoardingMembersInjectorBase.OnBoardingMembersInjectorFactory> onBoardingActivityProvider;

    Provider<SrpLoadingMembersInjectorBase.SrpLoadingMembersInjectorFactory> srpLoadingActivityProvider;

    Provider<PlugSelectionMembersInjectorBase.PlugSelectionMembersInjectorFactory> plugSelectionActivityProvider;

    Provider<DealersMembersInjectorBase.DealersMembersInjectorFactory> dealersActivityProvider;

    Provider<GasMembersInjectorBase.GasMembersInjectorFactory> gasActivityProvider;

    Provider<ChargingSpotMembersInjectorBase.ChargingSpotMembersInjectorFactory> chargingSpotActivityProvider;

    Provider<ItineraryMembersInjectorBase.ItineraryMembersInjectorFactory> itineraryActivityProvider;

    Provider<PairCheckMembersInjectorBase.PairCheckMembersInjectorFactory> pairCheckActivityProvider;

    Provider<InitPinMembersInjectorBase.InitPinMembersInjectorFactory> initPinActivityProvider;

    Provider<IviConnectionSuccessMembersInjectorBase.IviConnectionSuccessMembersInjectorFactory> iviConnectionSuccessActivityProvider;

    Provider<ZeConnectionSuccessMembersInjectorBase.ZeConnectionSuccessMembersInjectorFactory> zeConnectionSuccessActivityProvider;

    Provider<PairingPresentationMembersInjectorBase.PairingPresentationMembersInjectorFactory> pairingPresentationActivityProvider;

    Provider<InitPinPresentationMembersInjectorBase.InitPinPresentationMembersInjectorFactory> initPinPresentationActivityProvider;

    Provider<PairingConnectIviMembersInjectorBase.PairingConnectIviMembersInjectorFactory> pairingConnectIviActivityProvider;

    Provider<PairingConnectZeMembersInjectorBase.PairingConnectZeMembersInjectorFactory> pairingConnectZeActivityProvider;

    Provider<DetailedInformationMembersInjectorBase.DetailedInformationMembersInjectorFactory> detailedInformationActivityProvider;

    Provider<LoginMembersInjectorBase.LoginMembersInjectorFactory> loginActivityProvider;

    Provider<SignInMembersInjectorBase.SignInMembersInjectorFactory> signInActivityProvider;

    Provider<EcoAdvicesMembersInjectorBase.EcoAdvicesMembersInjectorFactory> ecoAdvicesActivityProvider;

    Provider<ChargingSpotFilterMembersInjectorBase.ChargingSpotFilterMembersInjectorFactory> chargingSpotFilterActivityProvider;

    Provider<RemoteChargeMembersInjectorBase.RemoteChargeMembersInjectorFactory> remoteChargeActivityProvider;

    Provider<RemoteLockUnlockMembersInjectorBase.RemoteLockUnlockMembersInjectorFactory> remoteLockUnlockActivityProvider;

    Provider<LegalInfoMembersInjectorBase.LegalInfoMembersInjectorFactory> legalInfoActivityProvider;

    Provider<HornLightMembersInjectorBase.HornLightMembersInjectorFactory> hornLightPageActivityProvider;

    Provider<DisconnectVehicleMembersInjectorBase.DisconnectVehicleMembersInjectorFactory> disconnectVehicleActivityProvider;

    Provider<DeleteAccountMembersInjectorBase.DeleteAccountMembersInjectorFactory> deleteAccountActivityProvider;

    Provider<AlertOtsMembersInjectorBase.AlertOtsMembersInjectorFactory> alertOtsActivityProvider;

    Provider<RemoteServiceMembersInjectorBase.RemoteServiceMembersInjectorFactory> remoteServiceActivityProvider;

    Provider<ChargeHistoryMembersInjectorBase.ChargeHistoryMembersInjectorFactory> chargeHistoryActivityProvider;

    private Provider<Application> applicationProvider;

    Provider<Context> contextProvider;

    /**
     * The DeleteVehicle and EmailReactivation injectors call get on this provider to fill their
     * activities' prefs fields.
     */
    Provider<PreferencesManager> preferencesManagerProvider;

    private Provider<NetworkMonitor> networkMonitorProvider;

    private Provider<Konfig> konfigProvider;

    private Provider<RxGigyaEndpointInterface> gigyaEndpointProvider;

    Provider<GigyaApiService> gigyaApiServiceProvider;

    private Provider<CarsEndpointInterface> carsEndpointProvider;

    private Provider<TargetApi> targetApiProvider;

    Provider<BuildLangVariantStore> buildLangVariantStoreProvider;

    /**
     * This is one of five Provider<String> fields, together with testSslPinningProvider,
     * provideEndpointProvider, gigyaKeyProvider and openWeatherMapKeyProvider. Because they share
     * one type, only the field chosen tells the values apart, and reading the wrong one would
     * still compile.
     */
    private Provider<String> getFlavorProvider;

    private Provider<String> testSslPinningProvider;

    private Provider<String> provideEndpointProvider;

    private Provider<CarApiService> carApiServiceProvider;

    private Provider<CarsDatabase> carsDatabaseProvider;

    private Provider<CarDao> carDaoProvider;

    private Provider<CarRepository> carRepositoryProvider;

    /**
     * Supplies a CarListCache. The DeleteAccount, DisconnectVehicle and DeleteVehicle injectors
     * copy its value into their activities' carListCache fields on every injection.
     */
    Provider<CarListCache> reasonsProvider;

    private Provider<RemoteConfigSource> remoteConfigSourceProvider;

    /**
     * Typed to the concrete RemoteFlagsImpl, while remoteFlagsProvider below is typed to
     * RemoteFlags. The injectors shown here read only the interface-typed field.
     */
    private Provider<RemoteFlagsImpl> remoteFlagsImplProvider;

    /**
     * The DeleteVehicle injector reads this provider to set its activity's remoteConfig field.
     */
    Provider<RemoteFlags> remoteFlagsProvider;

    /**
     * The EmailReactivation injector calls get on this provider each time and passes the value
     * into UltimateHelperFactory.provideUltimateHelper.
     */
    Provider<LayoutWordingApplier> layoutWordingApplierProvider;

    Provider<ActivityLayoutManager> activityLayoutManagerProvider;

    Provider<Map<String, Boolean>> booleanMapErrorCodes;

    /**
     * Each injector whose injectMembers appears here assigns this provider's Map<String, String>
     * value to its activity's wording field.
     */
    Provider<Map<String, String>> headersProvider;

    private Provider<RxWiredEndpointInterface> wiredEndpointProvider;

    private Provider<String> gigyaKeyProvider;

    Provider<AccountRepository> accountRepositoryProvider;

    private Provider<PersonsDatabase> personsDatabaseProvider;

    private Provider<PersonDao> personDaoProvider;

    private Provider<CommunicationPreferenceDao> communicationPreferenceDaoProvider;

    private Provider<PersonRepository> personRepositoryProvider;

    private Provider<MaintenanceDatabase> maintenanceDatabaseProvider;

    private Provider<OffersDatabase> offersDatabaseProvider;

    private Provider<VehicleDataStore> vehicleDataStoreProvider;

    private Provider<VehicleSettingsStore> vehicleSettingsStoreProvider;

    private Provider<KamareonDatabase> kamareonDatabaseProvider;

    /**
     * This field is private, so the injectors obtain its value through the static access$3800
     * helper. The DisconnectVehicle and DeleteVehicle injectors store that value as appCleaner.
     */
    private Provider<DatabaseHolder> databaseHolderProvider;

    private Provider<OfferStore> offerStoreProvider;

    private Provider<SecurityStore> securityStoreProvider;

    private Provider<KamareonCarAdapterService> kamareonCarAdapterServiceProvider;

    private Provider<CockpitRepository> cockpitRepositoryProvider;

    private Provider<CockpitDao> cockpitDaoProvider;

    private Provider<RxKamereonBffEndpointInterface> kamereonBffEndpointProvider;

    private Provider<Cache> httpCacheProvider;

    private Provider<RxWiredKamereonEndpointInterface> wiredKamereonEndpointProvider;

    private Provider<KamereonService> kamereonServiceProvider;

    private Provider<SrpService> srpServiceProvider;

    private Provider<CarLocationDao> carLocationDaoProvider;

    private Provider<ChargeSummaryDao> chargeSummaryDaoProvider;

    private Provider<ChargeDao> chargeDaoProvider;

    private Provider<BatteryStatusDao> batteryStatusDaoProvider;

    private Provider<HvacStatusDao> hvacStatusDaoProvider;

    private Provider<ChargeDayDao> chargeDayDaoProvider;

    private Provider<ChargeModeDao> chargeModeDaoProvider;

    private Provider<VehicleRepository> vehicleRepositoryProvider;

    private Provider<AutonomyViewModel> autonomyViewModelProvider;

    private Provider<DynamicEndpointInterface> dynamicEndpointProvider;

    private Provider<ContentLengthFetcher> contentLengthFetcherProvider;

    private Provider<DynamicFileRepository> dynamicFileRepositoryProvider;

    private Provider<DynamicDataViewModel> dynamicDataViewModelProvider;

    private Provider<DynamicScreenViewModel> dynamicScreenViewModelProvider;

    /**
     * This is the first of two Provider<ErrorHandler2> fields; the other is errorHandlerProvider2.
     * Since both have the same type, only the field name separates them.
     */
    private Provider<ErrorHandler2> errorHandlerProvider;

    private Provider<CarStatusViewModel> carStatusViewModelProvider;

    private Provider<BenomadEndPointInterface> benomadEndpointProvider;

    private Provider<BenomadRouteRepository> benomadRouteRepositoryProvider;

    private Provider<RoutePlanningClient> routePlanningClientProvider;

    private Provider<OpenWeatherMapEndpointInterface> openWeatherMapEndpointProvider;

    private Provider<String> openWeatherMapKeyProvider;

    private Provider<WeatherRepository> weatherRepositoryProvider;

    private Provider<WeatherRepository2> weatherRepository2Provider;

    /**
     * Has the same type as errorHandlerProvider above, so the two fields can be swapped without
     * any compile error.
     */
    private Provider<ErrorHandler2> errorHandlerProvider2;

    private Provider<ReachableAreaViewModel> reachableAreaViewModelProvider;

    private Provider<ConfigurationStore> configurationStoreProvider;

    private Provider<RxConfigurationEndpointInterface> configurationEndpointProvider;

    private Provider<ConfigurationApiService> configurationApiServiceProvider;

    private Provider<ConfigurationAssetStore> configurationAssetStoreProvider;

    private Provider<WordingAssetStore> wordingAssetStoreProvider;

    private Provider<RouteTimerStore> routeTimerStoreProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<CarSelectionViewModel> carSelectionViewModelProvider;

    private Provider<MaintenanceEndPointInterface> maintenanceEndpointProvider;

    private Provider<MaintenanceApiClient> maintenanceApiClientProvider;

    private Provider<MaintenanceDao> maintenanceDaoProvider;

    private Provider<ServiceHistoryDao> serviceHistoryDaoProvider;

    private Provider<ContractDao> contractDaoProvider;

    private Provider<MaintenanceRepository> maintenanceRepositoryProvider;

    private Provider<StaticMaintenanceService> staticMaintenanceServiceProvider;

    private Provider<StaticMaintenanceRepository> staticMaintenanceRepositoryProvider;

    private Provider<StaticMaintenanceDao> staticMaintenanceDaoProvider;

    private Provider<StaticMaintenanceRepository2> staticMaintenanceRepository2Provider;

    private Provider<MaintenanceViewModel> maintenanceViewModelProvider;

    private Provider<ComponentFourSubcomponent> componentFourSubcomponentProvider;

    private Provider<OfferApiEndpointInterface> offerApiEndpointProvider;

    private Provider<OfferRepositoryFactory> offerRepositoryFactoryProvider;

    private Provider<OfferModuleProvider> offerModuleProvider;

    private Provider<OfferRepository> offerRepositoryProvider;

    private Provider<OfferViewModel> offerViewModelProvider;

    private Provider<CharacteristicsDao> characteristicsDaoProvider;

    private Provider<CharacteristicsRepository> characteristicsRepositoryProvider;

    private Provider<CharacteristicsViewModel> characteristicsViewModelProvider;

    private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<AlertsViewModel> alertsViewModelProvider;

    private Provider<ZeNotifSettingsViewModel> zeNotifSettingsViewModelProvider;

    private Provider<PersonSearchDao> personSearchDaoProvider;

    private Provider<MapEndpointInterface> mapEndpointProvider;

    private Provider<MapsApiService> mapsApiServiceProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ReactivationViewModel> reactivationViewModelProvider;

    private Provider<PlacesViewModel> placesViewModelProvider;

    private Provider<CancellationRefEndpointInterface> cancellationRefEndpointProvider;

    private Provider<CancellationReasonsRepository> cancellationReasonsRepositoryProvider;

    private Provider<CarViewModel> carViewModelProvider;

    private Provider<SecurityInfoFactory> securityInfoFactoryProvider;

    Provider<MapsRepository> mapsRepositoryProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<RouteViewModel> routeViewModelProvider;

    private Provider<ItineraryViewModel> itineraryViewModelProvider;

    private Provider<StepPointRouteLoader> stepPointRouteLoaderProvider;

    private Provider<StepPointViewModel> stepPointViewModelProvider;

    private Provider<DealersEndpointInterface> dealersEndpointProvider;

    private Provider<DealersRepository> dealersRepositoryProvider;

    private Provider<DealersRepository2> dealersRepository2Provider;

    private Provider<FavoriteDealersEndpointInterface> favoriteDealersEndpointProvider;

    private Provider<FavoriteDealersRepository> favoriteDealersRepositoryProvider;

    private Provider<FavoriteDealersRepository2> favoriteDealersRepository2Provider;

    private Provider<DealersViewModel> dealersViewModelProvider;

    private Provider<DealerDetailsViewModel> dealerDetailsViewModelProvider;

    private Provider<CarLocationViewModel> carLocationViewModelProvider;

    private Provider<TimerStore> timerStoreProvider;

    private Provider<HvacViewModel> hvacViewModelProvider;

    private Provider<ChargeScheduleViewModel2> chargeScheduleViewModel2Provider;

    private Provider<DynamicMileageDao> dynamicMileageDaoProvider;

    private Provider<DynamicMileageRepository> dynamicMileageRepositoryProvider;

    private Provider<MileageEndPointInterface> mileageEndPointInterfaceProvider;

    private Provider<MileageRepository> mileageRepositoryProvider;

    private Provider<MaintenanceDynamicDao> maintenanceDynamicDaoProvider;

    private Provider<MileageDataSource> mileageDataSourceProvider;

    private Provider<DynamicMileageViewModel> dynamicMileageViewModelProvider;

    private Provider<PatchMileageViewModel> patchMileageViewModelProvider;

    private Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;

    private Provider<PairOtpViewModel> pairOtpViewModelProvider;

    private Provider<ChargeScheduleViewModel> chargeScheduleViewModelProvider;

    private Provider<ChargeModeViewModel> chargeModeViewModelProvider;

    private Provider<PairingZeViewModel> pairingZeViewModelProvider;

    private Provider<LockUnlockViewModel> lockUnlockViewModelProvider;

    private Provider<RemoteActionViewModel> remoteActionViewModelProvider;

    private Provider<BatteryStatusViewModel> batteryStatusViewModelProvider;

    private Provider<MessagingViewModel> messagingViewModelProvider;

    private Provider<DisconnectVehicleViewModel> disconnectVehicleViewModelProvider;

    private Provider<CarDisconnectViewModel> carDisconnectViewModelProvider;

    private Provider<Moshi> jsonMapperProvider;

    private Provider<SecurityInfoStore> securityInfoStoreProvider;

    private Provider<SafetyNetChecker> safetyNetCheckerProvider;

    private Provider<SecurityViewModel> securityViewModelProvider;

    /**
     * Its declared type is SendToCarViewModel, and get returns that type whatever the field is
     * called.
     */
    private Provider<SendToCarViewModel> deleteVehicleViewModelProvider;

    private Provider<SendToCarStore> sendToCarStoreProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    Provider<GigyaSessionHolder> gigyaSessionHolderProvider;

    /**
     * Because this field is final, it must be assigned exactly once while the object is built and
     * can't be replaced afterwards. It is the one field of AppComponent that holds a module object
     * directly rather than a Provider.
     */
    final AppConfigProvider module;

    // Delegates to the full constructor; the trailing byte only tells the two signatures apart.
    AppComponent(ServiceModule2 serviceModule2, AppConfigProvider appConfigProvider, ServiceModule serviceModule, SrpServiceProvider srpServiceProvider, CarModule carModule, OfferModule offerModule, MileageEndpointProvider mileageEndpointProvider, DealersServiceModule dealersServiceModule, MaintenanceModule maintenanceModule, CancellationRefProvider cancellationRefProvider, OpenWeatherMapModule openWeatherMapModule, BenomadModule benomadModule, ConfigModule configModule, WordingModule wordingModule, ErrorHandlerModule errorHandlerModule, JsonModule jsonModule, Application application, byte b) {
        // The seventeen other arguments pass through in the same order they arrive, so the target
        // constructor's parameter list must keep that order.
        this(serviceModule2, appConfigProvider, serviceModule, srpServiceProvider, carModule, offerModule, mileageEndpointProvider, dealersServiceModule, maintenanceModule, cancellationRefProvider, openWeatherMapModule, benomadModule, configModule, wordingModule, errorHandlerModule, jsonModule, application);
    }

    // The app cleaner helper of the disconnect and delete vehicle injectors: the database holder.
    static DatabaseHolder access$3800(AppComponent appComponent) {
        // get is called on every use, so each injection receives whatever the provider yields at
        // that moment. This helper caches nothing.
        return appComponent.databaseHolderProvider.get();
    }

    /**
     * This factory keeps no reference to the activity, and each create call returns a new
     * DeleteAccountMembersInjector. The activity is only checked here and is handed to the
     * injector again later through injectMembers.
     */
    final class DeleteAccountInjectorFactory implements DeleteAccountMembersInjectorBase.DeleteAccountMembersInjectorFactory {
        private DeleteAccountInjectorFactory() {
        }

        /**
         * Code outside the class builds the factory through this package-visible overload, while
         * the no-argument constructor stays private. The byte value is ignored; the same pairing
         * recurs in each factory and injector below.
         */
        DeleteAccountInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object obj) {
            // The cast runs first, so an object that is not a DeleteAccountActivity fails with
            // ClassCastException. A null passes the cast and is then rejected by checkNotNull with
            // a NullPointerException. The checked value is then dropped, because the injector it
            // returns keeps no activity.
            Preconditions.checkNotNull((DeleteAccountActivity) obj);
            return new DeleteAccountMembersInjector((byte) 0);
        }
    }

    /**
     * This injector holds no fields and has no activity of its own. It works only on the object
     * passed to injectMembers, which must be a DeleteAccountActivity, or the cast throws.
     */
    final class DeleteAccountMembersInjector implements DeleteAccountMembersInjectorBase {
        @Override
        public final void injectMembers(Object obj) {
            DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) obj;
            // The wording map is fetched again on every injection rather than held by the
            // injector.
            deleteAccountActivity.wording = AppComponent.this.headersProvider.get();
            // The view model factory comes from the outer component's static access$3900 helper,
            // which is called anew each time injectMembers runs.
            deleteAccountActivity.viewModelFactory = AppComponent.access$3900(AppComponent.this);
            // carListCache takes the CarListCache that reasonsProvider supplies.
            deleteAccountActivity.carListCache = AppComponent.this.reasonsProvider.get();
        }

        private DeleteAccountMembersInjector() {
        }

        DeleteAccountMembersInjector(byte b) {
            this();
        }
    }

    /**
     * This factory has the same stateless shape as the DeleteAccount factory. The cast and
     * checkNotNull only validate the argument before a fresh injector is returned.
     */
    final class DisconnectVehicleInjectorFactory implements DisconnectVehicleMembersInjectorBase.DisconnectVehicleMembersInjectorFactory {
        private DisconnectVehicleInjectorFactory() {
        }

        DisconnectVehicleInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object obj) {
            Preconditions.checkNotNull((DisconnectVehicleActivity) obj);
            return new DisconnectVehicleMembersInjector((byte) 0);
        }
    }

    /**
     * This injector sets five fields on a DisconnectVehicleActivity. Besides the values
     * DeleteAccount also receives, it adds konfig and appCleaner.
     */
    final class DisconnectVehicleMembersInjector implements DisconnectVehicleMembersInjectorBase {
        @Override
        public final void injectMembers(Object obj) {
            DisconnectVehicleActivity disconnectVehicleActivity = (DisconnectVehicleActivity) obj;
            disconnectVehicleActivity.viewModelFactory = AppComponent.access$3900(AppComponent.this);
            disconnectVehicleActivity.wording = AppComponent.this.headersProvider.get();
            disconnectVehicleActivity.carListCache = AppComponent.this.reasonsProvider.get();
            // konfig comes from the component's getKonfig method rather than from a provider
            // field, which makes it the only value here that is not read through get or an access
            // helper.
            disconnectVehicleActivity.konfig = AppComponent.this.getKonfig();
            // appCleaner is the DatabaseHolder returned by access$3800, the same source the
            // DeleteVehicle injector uses for its appCleaner.
            disconnectVehicleActivity.appCleaner = AppComponent.access$3800(AppComponent.this);
        }

        private DisconnectVehicleMembersInjector() {
        }

        DisconnectVehicleMembersInjector(byte b) {
            this();
        }
    }

    /**
     * create validates the argument as a non-null HornLightPageActivity, then returns a new
     * HornLightPageMembersInjector that is given no activity or module.
     */
    final class HornLightPageInjectorFactory implements HornLightMembersInjectorBase.HornLightMembersInjectorFactory {
        private HornLightPageInjectorFactory() {
        }

        HornLightPageInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object obj) {
            // A wrong type fails at the cast with ClassCastException, and a null fails at
            // checkNotNull with NullPointerException. In both cases no injector is built.
            Preconditions.checkNotNull((HornLightPageActivity) obj);
            return new HornLightPageMembersInjector((byte) 0);
        }
    }

    /**
     * This factory follows the stateless pattern: it runs the type and null check, then returns a
     * fresh EcoAdvicesMembersInjector.
     */
    final class EcoAdvicesInjectorFactory implements EcoAdvicesMembersInjectorBase.EcoAdvicesMembersInjectorFactory {
        private EcoAdvicesInjectorFactory() {
        }

        EcoAdvicesInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object obj) {
            Preconditions.checkNotNull((EcoAdvicesActivity) obj);
            return new EcoAdvicesMembersInjector((byte) 0);
        }
    }

    /**
     * Only konfig and wording are injected here, with no view model factory. An EcoAdvicesActivity
     * therefore depends on getKonfig and headersProvider alone.
     */
    final class EcoAdvicesMembersInjector implements EcoAdvicesMembersInjectorBase {
        @Override
        public final void injectMembers(Object obj) {
            EcoAdvicesActivity ecoAdvicesActivity = (EcoAdvicesActivity) obj;
            // konfig is obtained through getKonfig on each injection, as it is in the
            // DisconnectVehicle and DeleteVehicle injectors.
            ecoAdvicesActivity.konfig = AppComponent.this.getKonfig();
            ecoAdvicesActivity.wording = AppComponent.this.headersProvider.get();
        }

        private EcoAdvicesMembersInjector() {
        }

        EcoAdvicesMembersInjector(byte b) {
            this();
        }
    }

    /**
     * This factory uses the same stateless pattern as the others: a checked cast, a null check,
     * and a new injector with no captured state.
     */
    final class DetailedInformationInjectorFactory implements DetailedInformationMembersInjectorBase.DetailedInformationMembersInjectorFactory {
        private DetailedInformationInjectorFactory() {
        }

        DetailedInformationInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object obj) {
            Preconditions.checkNotNull((DetailedInformationActivity) obj);
            return new DetailedInformationMembersInjector((byte) 0);
        }
    }

    /**
     * This injector gives a DetailedInformationActivity two values: the wording map and the view
     * model factory from access$3900.
     */
    final class DetailedInformationMembersInjector implements DetailedInformationMembersInjectorBase {
        @Override
        public final void injectMembers(Object obj) {
            DetailedInformationActivity detailedInformationActivity = (DetailedInformationActivity) obj;
            detailedInformationActivity.wording = AppComponent.this.headersProvider.get();
            detailedInformationActivity.viewModelFactory = AppComponent.access$3900(AppComponent.this);
        }

        private DetailedInformationMembersInjector() {
        }

        DetailedInformationMembersInjector(byte b) {
            this();
        }
    }

    /**
     * Unlike the stateless factories, this one passes a new GasModule and the activity itself into
     * the injector. Each create call therefore yields an injector tied to that one activity and to
     * its own module instance.
     */
    final class GasInjectorFactory implements GasMembersInjectorBase.GasMembersInjectorFactory {
        private GasInjectorFactory() {
        }

        GasInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object obj) {
            GasActivity gasActivity = (GasActivity) obj;
            // checkNotNull runs after the cast, so a null activity is rejected here with
            // NullPointerException before any GasModule is created.
            Preconditions.checkNotNull(gasActivity);
            // A new GasModule is created per create call, so no module state carries over between
            // two Gas injectors.
            return new GasMembersInjector(new GasModule(), gasActivity, (byte) 0);
        }
    }

    /**
     * This factory is stateless like the DeleteAccount one and returns a new
     * DeleteVehicleMembersInjector after validating the argument.
     */
    final class DeleteVehicleInjectorFactory implements DeleteVehicleMembersInjectorBase.DeleteVehicleMembersInjectorFactory {
        private DeleteVehicleInjectorFactory() {
        }

        DeleteVehicleInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object obj) {
            Preconditions.checkNotNull((DeleteVehicleActivity) obj);
            return new DeleteVehicleMembersInjector((byte) 0);
        }
    }

    /**
     * With eight fields, this injector sets the most of any injector shown here. It combines
     * component providers, both access helpers, getKonfig and one object built directly in place.
     */
    final class DeleteVehicleMembersInjector implements DeleteVehicleMembersInjectorBase {
        @Override
        public final void injectMembers(Object obj) {
            DeleteVehicleActivity deleteVehicleActivity = (DeleteVehicleActivity) obj;
            deleteVehicleActivity.viewModelFactory = AppComponent.access$3900(AppComponent.this);
            // prefs is read from preferencesManagerProvider, the same source the EmailReactivation
            // injector uses.
            deleteVehicleActivity.prefs = AppComponent.this.preferencesManagerProvider.get();
            deleteVehicleActivity.carListCache = AppComponent.this.reasonsProvider.get();
            deleteVehicleActivity.wording = AppComponent.this.headersProvider.get();
            deleteVehicleActivity.konfig = AppComponent.this.getKonfig();
            deleteVehicleActivity.appCleaner = AppComponent.access$3800(AppComponent.this);
            // ErrorDialogs is created with new instead of being taken from a provider, so every
            // injection produces a separate instance that nothing else shares.
            deleteVehicleActivity.renaultSecurity = new ErrorDialogs();
            // remoteConfig receives the RemoteFlags interface value, not the RemoteFlagsImpl type
            // held by the other flags provider.
            deleteVehicleActivity.remoteConfig = AppComponent.this.remoteFlagsProvider.get();
        }

        private DeleteVehicleMembersInjector() {
        }

        DeleteVehicleMembersInjector(byte b) {
            this();
        }
    }

    /**
     * Like the Gas factory, this one is stateful: it passes a new UltimateHelperModule2 and the
     * activity into the injector, which keeps both.
     */
    final class EmailReactivationInjectorFactory implements EmailReactivationMembersInjectorBase.EmailReactivationMembersInjectorFactory {
        private EmailReactivationInjectorFactory() {
        }

        EmailReactivationInjectorFactory(byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(Object obj) {
            EmailReactivationActivity emailReactivationActivity = (EmailReactivationActivity) obj;
            Preconditions.checkNotNull(emailReactivationActivity);
            // The cast and null check above happen before the module is created, so invalid input
            // never produces a module or an injector.
            return new EmailReactivationMembersInjector(new UltimateHelperModule2(), emailReactivationActivity, (byte) 0);
        }
    }

    final class EmailReactivationMembersInjector implements EmailReactivationMembersInjectorBase {
        /**
         * Both fields are set by the private constructor from the values create passed in. They
         * are used only when building the ultimate helper.
         */
        private final EmailReactivationActivity activity;
        private final UltimateHelperModule2 module;

        /**
         * This package-visible overload only forwards the module and activity to the private
         * constructor, and the byte is ignored.
         */
        EmailReactivationMembersInjector(UltimateHelperModule2 ultimateHelperModule, EmailReactivationActivity emailReactivationActivity, byte b) {
            this(ultimateHelperModule, emailReactivationActivity);
        }

        @Override
        public final void injectMembers(Object obj) {
            EmailReactivationActivity emailReactivationActivity = (EmailReactivationActivity) obj;
            // The view model factory is fetched through access$3900 in the same way as in the
            // other injectors.
            emailReactivationActivity.viewModelFactory = AppComponent.access$3900(AppComponent.this);
            // A new helper is built on every call from the module and activity this injector kept.
            // The fields, though, are written on obj, so the two are the same object only when
            // injectMembers gets the activity that was passed to create.
            emailReactivationActivity.ultimateHelper = UltimateHelperFactory.provideUltimateHelper(this.module, this.activity, AppComponent.this.layoutWordingApplierProvider.get());
            emailReactivationActivity.wording = AppComponent.this.headersProvider.get();
            // prefs comes from preferencesManagerProvider, which is read directly because that
            // field is package-private.
            emailReactivationActivity.prefs = AppComponent.this.preferencesManagerProvider.get();
        }

        /**
         * This is the one place where both final fields are assigned, and the byte overload above
         * forwards here. Because the fields are final, an injector stays bound to its first
         * activity and module.
         */
        private EmailReactivationMembersInjector(UltimateHelperModule2 ultimateHelperModule2, EmailReactivationActivity emailReactivationActivity) {
            this.activity = emailReactivationActivity;
            this.module = ultimateHelperModule2;
        }
    }
}
