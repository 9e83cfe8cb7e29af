package unnamed;

import android.app.Application;
import android.content.Context;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.bradeza.configurator.central.network.RxConfigurationEndpointInterface;
import com.bradeza.torvaza.OfferRepository;
import com.bradeza.torvaza.network.OfferApiEndpointInterface;
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.carrepo.network.CarsEndpointInterface;
import com.pelderio.carrepo.network.DynamicEndpointInterface;
import com.pelderio.carrepo.network.StaticMaintenanceService;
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

/**
 * Root component that builds every shared provider once, in its constructor. Each factory keeps
 * the provider fields it is given when it is built. Because of that, the order of assignments in
 * the constructor is part of the wiring, not just layout.
 */
public final class AppComponent2 implements RenaultRenambotApplicationComponent {
  /**
   * Kept as a field because each subcomponent builder created below needs it after construction.
   * It is set first so those builders can read it.
   */
  final AppConfigProvider module;

  /**
   * The builder providers below return a fresh builder on every get(). They are assigned before
   * the shared providers, but they reference nothing while being assigned, so their position does
   * not matter.
   */
  DaggerProvider<FeatureSubcomponentO.Builder> renaultMessagingServiceProvider;

  DaggerProvider<MainActivitySubcomponent.Builder> mainActivityProvider;

  DaggerProvider<MaintenanceComponent.MaintenanceComponentBuilder> araProfileEditionActivityProvider;

  DaggerProvider<AutonomySubcomponent.Builder> autonomyActivityProvider;

  DaggerProvider<FeatureSubcomponentF.Builder> singleFragmentActivityProvider;

  DaggerProvider<CharacteristicsSubcomponent.Builder> characteristicsActivityProvider;

  DaggerProvider<FeatureSubcomponentG.Builder> splashScreenActivityProvider;

  DaggerProvider<CarsComponent.CarsComponentBuilder> signUpActivityProvider;

  DaggerProvider<OfferDetailsActivitySubcomponent.Builder> offerDetailsActivityProvider;

  DaggerProvider<FeatureSubcomponentI.Builder> staticMaintenanceActivityProvider;

  DaggerProvider<ChangePasswordSubcomponent.Builder> changePasswordActivityProvider;

  DaggerProvider<EmailReactivationSubcomponent.Builder> emailReactivationActivityProvider;

  DaggerProvider<FeatureSubcomponentD.Builder> searchActivityProvider;

  DaggerProvider<DeleteVehicleSubcomponent.Builder> deleteVehicleActivityProvider;

  DaggerProvider<FeatureSubcomponentJ.Builder> tripDetailsActivityProvider;

  DaggerProvider<OnBoardingSubcomponent.Builder> onBoardingActivityProvider;

  DaggerProvider<FeatureSubcomponentH.Builder> srpLoadingActivityProvider;

  DaggerProvider<PlugSelectionSubcomponent.Builder> plugSelectionActivityProvider;

  DaggerProvider<DealersSubcomponent.Builder> dealersActivityProvider;

  DaggerProvider<GasSubcomponent.Builder> gasActivityProvider;

  DaggerProvider<ChargingSpotSubcomponent.Builder> chargingSpotActivityProvider;

  DaggerProvider<ItineraryMembersInjectorBase.ItineraryMembersInjectorFactory> itineraryActivityProvider;

  DaggerProvider<FeatureSubcomponentM.Builder> pairCheckActivityProvider;

  DaggerProvider<FeatureSubcomponentK.Builder> initPinActivityProvider;

  DaggerProvider<FeatureSubcomponentL.Builder> iviConnectionSuccessActivityProvider;

  DaggerProvider<FeatureSubcomponentN.Builder> pairingSuccessActivityProvider;

  DaggerProvider<PairingPresentationSubcomponent.Builder> pairingPresentationActivityProvider;

  DaggerProvider<InitPinPresentationSubcomponent.Builder> initPinPresentationActivityProvider;

  DaggerProvider<PairingConnectIviSubcomponent.Builder> pairingConnectIviActivityProvider;

  DaggerProvider<PairingConnectZeSubcomponent.Builder> pairingConnectZeActivityProvider;

  DaggerProvider<DetailedInformationMembersInjectorBase.DetailedInformationMembersInjectorFactory> detailedInformationActivityProvider;

  DaggerProvider<LoginSubcomponent.Builder> loginActivityProvider;

  DaggerProvider<FeatureSubcomponentE.Builder> signInActivityProvider;

  DaggerProvider<EcoAdvicesSubcomponent.Builder> ecoAdvicesActivityProvider;

  DaggerProvider<ChargingSpotFilterSubcomponent.Builder> chargingSpotFilterActivityProvider;

  DaggerProvider<FeatureSubcomponentA.Builder> remoteChargeActivityProvider;

  DaggerProvider<FeatureSubcomponentB.Builder> remoteLockUnlockActivityProvider;

  DaggerProvider<LegalInfoSubcomponent.Builder> legalInfoActivityProvider;

  DaggerProvider<HornLightMembersInjectorBase.HornLightMembersInjectorFactory> hornLightPageActivityProvider;

  DaggerProvider<DisconnectVehicleMembersInjectorBase.DisconnectVehicleMembersInjectorFactory> disconnectVehicleActivityProvider;

  DaggerProvider<DeleteAccountMembersInjectorBase.DeleteAccountMembersInjectorFactory> deleteAccountActivityProvider;

  DaggerProvider<PersonsComponent.PersonsComponentBuilder> alertOtsActivityProvider;

  DaggerProvider<FeatureSubcomponentC.Builder> remoteServiceActivityProvider;

  DaggerProvider<ChargeHistoryMembersInjector.Factory> chargeHistoryActivityProvider;

  /**
   * Root of the graph. Almost every provider below depends on it, directly or through context.
   */
  private DaggerProvider<Application> applicationProvider;

  DaggerProvider<Context> context;

  DaggerProvider<PreferencesManager> preferencesManagerProvider;

  private DaggerProvider<NetworkMonitor> networkMonitor;

  private DaggerProvider<Konfig> konfig;

  private DaggerProvider<RxGigyaEndpointInterface> gigyaEndpoint;

  DaggerProvider<GigyaApiService> gigyaApiServiceProvider;

  private DaggerProvider<CarsEndpointInterface> carsEndpoint;

  private DaggerProvider<TargetApi> targetApi;

  DaggerProvider<BuildLangVariantStore> buildLangVariantStoreProvider;

  private DaggerProvider<String> flavor;

  private DaggerProvider<String> stringProvider;

  private DaggerProvider<String> baseUrl;

  private DaggerProvider<CarApiService> carApiServiceProvider;

  private DaggerProvider<CarsDatabase> carsDatabase;

  private DaggerProvider<CarDao> carDaoProvider;

  private DaggerProvider<CarRepository> carRepositoryProvider;

  DaggerProvider<CarListCache> carListCacheProvider;

  private DaggerProvider<RemoteConfigSource> remoteConfigSourceProvider;

  private DaggerProvider<RemoteFlagsImpl> remoteFlagsImplProvider;

  DaggerProvider<RemoteFlags> remoteFlagsProvider;

  DaggerProvider<LayoutWordingApplier> layoutWordingApplierProvider;

  DaggerProvider<ActivityLayoutManager> activityLayoutManagerProvider;

  DaggerProvider<Map<String, Boolean>> booleanMapProvider;

  DaggerProvider<Map<String, String>> headersProvider;

  private DaggerProvider<RxWiredEndpointInterface> wiredEndpoint;

  private DaggerProvider<String> applicationNameProvider;

  DaggerProvider<AccountRepository> accountRepositoryProvider;

  private DaggerProvider<PersonsDatabase> personsDatabase;

  private DaggerProvider<PersonDao> personDaoProvider;

  private DaggerProvider<CommunicationPreferenceDao> communicationPreferenceDaoProvider;

  private DaggerProvider<PersonRepository> personRepositoryProvider;

  private DaggerProvider<MaintenanceDatabase> maintenanceDatabase;

  private DaggerProvider<OffersDatabase> offersDatabase;

  private DaggerProvider<KamereonSessionStore> kamereonSessionStoreProvider;

  private DaggerProvider<KamereonSessionProvider> kamereonSessionProvider;

  private DaggerProvider<KamareonDatabase> kamareonDatabase;

  private DaggerProvider<DatabaseHolder> databaseHolderProvider;

  private DaggerProvider<PersonSettingsStore> personSettingsStoreProvider;

  private DaggerProvider<SessionStore> sessionStoreProvider;

  private DaggerProvider<KamareonCarAdapterService> carAdapterService;

  private DaggerProvider<CockpitRepository> cockpitRepositoryProvider;

  private DaggerProvider<CockpitDao> cockpitDaoProvider;

  private DaggerProvider<RxKamereonBffEndpointInterface> kamareonBffEndpoint;

  private DaggerProvider<HttpCache> httpCacheProvider;

  private DaggerProvider<RxWiredKamereonEndpointInterface> kamareonWiredEndpoint;

  private DaggerProvider<KamereonService> kamereonServiceProvider;

  private DaggerProvider<SrpService> srpServiceProvider;

  private DaggerProvider<CarLocationDao> carLocationDaoProvider;

  private DaggerProvider<ChargeSummaryDao> chargeSummaryDaoProvider;

  private DaggerProvider<ChargeDao> chargeDaoProvider;

  private DaggerProvider<BatteryStatusDao> batteryStatusDaoProvider;

  private DaggerProvider<HvacStatusDao> hvacStatusDaoProvider;

  private DaggerProvider<ChargeDayDao> chargeDayDaoProvider;

  private DaggerProvider<ChargeModeDao> chargeModeDaoProvider;

  private DaggerProvider<VehicleRepository> vehicleRepositoryProvider;

  private DaggerProvider<AutonomyViewModel> autonomyViewModelProvider;

  private DaggerProvider<DynamicEndpointInterface> dynamicEndpoint;

  private DaggerProvider<ContentLengthFetcher> contentLengthFetcherProvider;

  private DaggerProvider<DynamicFileRepository> dynamicFileRepositoryProvider;

  private DaggerProvider<DeviceInfo> deviceInfoProvider;

  private DaggerProvider<AppInfo> appInfoProvider;

  private DaggerProvider<ErrorHandler2> errorHandlerProvider;

  private DaggerProvider<CarStatusViewModel> carStatusViewModelProvider;

  private DaggerProvider<BenomadEndPointInterface> benomadEndpoint;

  private DaggerProvider<BenomadRouteRepository> benomadRouteRepositoryProvider;

  private DaggerProvider<RoutePlanningClient> routePlanningClientProvider;

  private DaggerProvider<OpenWeatherMapEndpointInterface> openWeatherEndpoint;

  private DaggerProvider<String> openWeatherMapApiKey;

  private DaggerProvider<WeatherRepository> weatherRepositoryProvider;

  private DaggerProvider<WeatherRepository2> weatherRepository2Provider;

  private DaggerProvider<ErrorHandler2> errorHandlerProvider2;

  private DaggerProvider<ReachableAreaViewModel> reachableAreaViewModelProvider;

  private DaggerProvider<RemoteFlagsStore> remoteFlagsStoreProvider;

  private DaggerProvider<RxConfigurationEndpointInterface> configurationEndpoint;

  private DaggerProvider<ConfigurationApiService> configurationApiServiceProvider;

  private DaggerProvider<ConfigurationAssetStore> configurationAssetStoreProvider;

  private DaggerProvider<WordingAssetStore> wordingAssetStoreProvider;

  private DaggerProvider<ConfigurationRepository> configurationRepositoryProvider;

  private DaggerProvider<ProfileViewModel> profileViewModelProvider;

  private DaggerProvider<CarSelectionViewModel> carSelectionViewModelProvider;

  private DaggerProvider<MaintenanceEndPointInterface> maintenanceEndpoint;

  private DaggerProvider<MaintenanceApiClient> maintenanceApiClientProvider;

  private DaggerProvider<MaintenanceDao> maintenanceDaoProvider;

  private DaggerProvider<ServiceHistoryDao> serviceHistoryDaoProvider;

  private DaggerProvider<ContractDao> contractDaoProvider;

  private DaggerProvider<MaintenanceRepository> maintenanceRepositoryProvider;

  private DaggerProvider<StaticMaintenanceService> staticMaintenanceService;

  private DaggerProvider<StaticMaintenanceRepository> staticMaintenanceRepositoryProvider;

  private DaggerProvider<StaticMaintenanceDao> staticMaintenanceDaoProvider;

  private DaggerProvider<StaticMaintenanceRepository2> staticMaintenanceRepository2Provider;

  private DaggerProvider<MaintenanceViewModel> maintenanceViewModelProvider;

  private DaggerProvider<ConfigSettings> configSettingsProvider;

  private DaggerProvider<OfferApiEndpointInterface> offerApiEndpoint;

  private DaggerProvider<OffersRepository> offersRepositoryProvider;

  private DaggerProvider<OffersDao> offersDaoProvider;

  private DaggerProvider<OfferRepository> offerRepository;

  private DaggerProvider<OfferViewModel> offerViewModelProvider;

  private DaggerProvider<CharacteristicsDao> characteristicsDaoProvider;

  private DaggerProvider<CharacteristicsRepository> characteristicsRepositoryProvider;

  private DaggerProvider<CharacteristicsViewModel> characteristicsViewModelProvider;

  private DaggerProvider<MileageViewModel> mileageViewModelProvider;

  private DaggerProvider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private DaggerProvider<AlertsViewModel> alertsViewModelProvider;

  /**
   * Every module argument is handed to the factories that need it. None is checked here, so a null
   * module only fails later, when a factory that uses it is first asked for a value.
   */
  private AppComponent2(ServiceModule2 serviceModule2, AppConfigProvider module,
      ServiceModule serviceModule, SrpServiceProvider mileageHistory,
      DynamicEndpointModule dynamicEndpointModule, OfferModule loanDataList,
      MileageEndpointProvider mileageEndpointProvider, DealersServiceModule dealersServiceModule,
      MaintenanceModule notificationModule, CancellationRefProvider cancellationRefProvider,
      OpenWeatherMapModule openWeatherMapModule, BenomadModule benomadModule,
      RemoteConfigModule remoteConfigModule, WordingModule wordingModule,
      ErrorHandlerModule errorHandlerModule, JsonModule jsonModule, Application application) {
    // Assigned before anything else because the anonymous builders and several factories below
    // read this field.
    this.module = module;
    // Each anonymous provider makes a new builder per get() call. Builders are therefore never
    // shared between callers.
    this.renaultMessagingServiceProvider = new DaggerProvider<FeatureSubcomponentO.Builder>() {
      @Override
      public FeatureSubcomponentO.Builder get() {
        return new FeatureSubcomponentOBuilderImpl();
      }
    };
    this.mainActivityProvider = new DaggerProvider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilderImpl();
      }
    };
    this.araProfileEditionActivityProvider = new DaggerProvider<MaintenanceComponent.MaintenanceComponentBuilder>() {
      @Override
      public MaintenanceComponent.MaintenanceComponentBuilder get() {
        return new MaintenanceComponentBuilderImpl();
      }
    };
    this.autonomyActivityProvider = new DaggerProvider<AutonomySubcomponent.Builder>() {
      @Override
      public AutonomySubcomponent.Builder get() {
        return new AutonomySubcomponentBuilderImpl();
      }
    };
    this.singleFragmentActivityProvider = new DaggerProvider<FeatureSubcomponentF.Builder>() {
      @Override
      public FeatureSubcomponentF.Builder get() {
        return new FeatureSubcomponentFBuilderImpl();
      }
    };
    this.characteristicsActivityProvider = new DaggerProvider<CharacteristicsSubcomponent.Builder>() {
      @Override
      public CharacteristicsSubcomponent.Builder get() {
        return new CharacteristicsSubcomponentBuilderImpl();
      }
    };
    this.splashScreenActivityProvider = new DaggerProvider<FeatureSubcomponentG.Builder>() {
      @Override
      public FeatureSubcomponentG.Builder get() {
        return new FeatureSubcomponentGBuilderImpl();
      }
    };
    this.signUpActivityProvider = new DaggerProvider<CarsComponent.CarsComponentBuilder>() {
      @Override
      public CarsComponent.CarsComponentBuilder get() {
        return new CarsComponentBuilderImpl();
      }
    };
    this.offerDetailsActivityProvider = new DaggerProvider<OfferDetailsActivitySubcomponent.Builder>() {
      @Override
      public OfferDetailsActivitySubcomponent.Builder get() {
        return new OfferDetailsActivitySubcomponentBuilderImpl();
      }
    };
    this.staticMaintenanceActivityProvider = new DaggerProvider<FeatureSubcomponentI.Builder>() {
      @Override
      public FeatureSubcomponentI.Builder get() {
        return new FeatureSubcomponentIBuilderImpl();
      }
    };
    this.changePasswordActivityProvider = new DaggerProvider<ChangePasswordSubcomponent.Builder>() {
      @Override
      public ChangePasswordSubcomponent.Builder get() {
        return new ChangePasswordSubcomponentBuilderImpl();
      }
    };
    this.emailReactivationActivityProvider = new DaggerProvider<EmailReactivationSubcomponent.Builder>() {
      @Override
      public EmailReactivationSubcomponent.Builder get() {
        return new EmailReactivationSubcomponentBuilderImpl();
      }
    };
    this.searchActivityProvider = new DaggerProvider<FeatureSubcomponentD.Builder>() {
      @Override
      public FeatureSubcomponentD.Builder get() {
        return new FeatureSubcomponentDBuilderImpl();
      }
    };
    this.deleteVehicleActivityProvider = new DaggerProvider<DeleteVehicleSubcomponent.Builder>() {
      @Override
      public DeleteVehicleSubcomponent.Builder get() {
        return new DeleteVehicleSubcomponentBuilderImpl();
      }
    };
    this.tripDetailsActivityProvider = new DaggerProvider<FeatureSubcomponentJ.Builder>() {
      @Override
      public FeatureSubcomponentJ.Builder get() {
        return new FeatureSubcomponentJBuilderImpl();
      }
    };
    this.onBoardingActivityProvider = new DaggerProvider<OnBoardingSubcomponent.Builder>() {
      @Override
      public OnBoardingSubcomponent.Builder get() {
        return new OnBoardingSubcomponentBuilderImpl();
      }
    };
    this.srpLoadingActivityProvider = new DaggerProvider<FeatureSubcomponentH.Builder>() {
      @Override
      public FeatureSubcomponentH.Builder get() {
        return new FeatureSubcomponentHBuilderImpl();
      }
    };
    this.plugSelectionActivityProvider = new DaggerProvider<PlugSelectionSubcomponent.Builder>() {
      @Override
      public PlugSelectionSubcomponent.Builder get() {
        return new PlugSelectionSubcomponentBuilderImpl();
      }
    };
    this.dealersActivityProvider = new DaggerProvider<DealersSubcomponent.Builder>() {
      @Override
      public DealersSubcomponent.Builder get() {
        return new DealersSubcomponentBuilderImpl();
      }
    };
    this.gasActivityProvider = new DaggerProvider<GasSubcomponent.Builder>() {
      @Override
      public GasSubcomponent.Builder get() {
        return new GasSubcomponentBuilderImpl();
      }
    };
    this.chargingSpotActivityProvider = new DaggerProvider<ChargingSpotSubcomponent.Builder>() {
      @Override
      public ChargingSpotSubcomponent.Builder get() {
        return new ChargingSpotSubcomponentBuilderImpl();
      }
    };
    this.itineraryActivityProvider = new DaggerProvider<ItineraryMembersInjectorBase.ItineraryMembersInjectorFactory>() {
      @Override
      public ItineraryMembersInjectorBase.ItineraryMembersInjectorFactory get() {
        return new ItineraryMembersInjectorFactoryImpl();
      }
    };
    this.pairCheckActivityProvider = new DaggerProvider<FeatureSubcomponentM.Builder>() {
      @Override
      public FeatureSubcomponentM.Builder get() {
        return new FeatureSubcomponentMBuilderImpl();
      }
    };
    this.initPinActivityProvider = new DaggerProvider<FeatureSubcomponentK.Builder>() {
      @Override
      public FeatureSubcomponentK.Builder get() {
        return new FeatureSubcomponentKBuilderImpl();
      }
    };
    this.iviConnectionSuccessActivityProvider = new DaggerProvider<FeatureSubcomponentL.Builder>() {
      @Override
      public FeatureSubcomponentL.Builder get() {
        return new FeatureSubcomponentLBuilderImpl();
      }
    };
    this.pairingSuccessActivityProvider = new DaggerProvider<FeatureSubcomponentN.Builder>() {
      @Override
      public FeatureSubcomponentN.Builder get() {
        return new FeatureSubcomponentNBuilderImpl();
      }
    };
    this.pairingPresentationActivityProvider = new DaggerProvider<PairingPresentationSubcomponent.Builder>() {
      @Override
      public PairingPresentationSubcomponent.Builder get() {
        return new PairingPresentationSubcomponentBuilderImpl();
      }
    };
    this.initPinPresentationActivityProvider = new DaggerProvider<InitPinPresentationSubcomponent.Builder>() {
      @Override
      public InitPinPresentationSubcomponent.Builder get() {
        return new InitPinPresentationSubcomponentBuilderImpl();
      }
    };
    this.pairingConnectIviActivityProvider = new DaggerProvider<PairingConnectIviSubcomponent.Builder>() {
      @Override
      public PairingConnectIviSubcomponent.Builder get() {
        return new PairingConnectIviSubcomponentBuilderImpl();
      }
    };
    this.pairingConnectZeActivityProvider = new DaggerProvider<PairingConnectZeSubcomponent.Builder>() {
      @Override
      public PairingConnectZeSubcomponent.Builder get() {
        return new PairingConnectZeSubcomponentBuilderImpl();
      }
    };
    this.detailedInformationActivityProvider = new DaggerProvider<DetailedInformationMembersInjectorBase.DetailedInformationMembersInjectorFactory>() {
      @Override
      public DetailedInformationMembersInjectorBase.DetailedInformationMembersInjectorFactory get(
          ) {
        return new DetailedInformationMembersInjectorFactoryImpl();
      }
    };
    this.loginActivityProvider = new DaggerProvider<LoginSubcomponent.Builder>() {
      @Override
      public LoginSubcomponent.Builder get() {
        return new LoginSubcomponentBuilderImpl();
      }
    };
    this.signInActivityProvider = new DaggerProvider<FeatureSubcomponentE.Builder>() {
      @Override
      public FeatureSubcomponentE.Builder get() {
        return new FeatureSubcomponentEBuilderImpl();
      }
    };
    this.ecoAdvicesActivityProvider = new DaggerProvider<EcoAdvicesSubcomponent.Builder>() {
      @Override
      public EcoAdvicesSubcomponent.Builder get() {
        return new EcoAdvicesSubcomponentBuilderImpl();
      }
    };
    this.chargingSpotFilterActivityProvider = new DaggerProvider<ChargingSpotFilterSubcomponent.Builder>() {
      @Override
      public ChargingSpotFilterSubcomponent.Builder get() {
        return new ChargingSpotFilterSubcomponentBuilderImpl();
      }
    };
    this.remoteChargeActivityProvider = new DaggerProvider<FeatureSubcomponentA.Builder>() {
      @Override
      public FeatureSubcomponentA.Builder get() {
        return new FeatureSubcomponentABuilderImpl();
      }
    };
    this.remoteLockUnlockActivityProvider = new DaggerProvider<FeatureSubcomponentB.Builder>() {
      @Override
      public FeatureSubcomponentB.Builder get() {
        return new FeatureSubcomponentBBuilderImpl();
      }
    };
    this.legalInfoActivityProvider = new DaggerProvider<LegalInfoSubcomponent.Builder>() {
      @Override
      public LegalInfoSubcomponent.Builder get() {
        return new LegalInfoSubcomponentBuilderImpl();
      }
    };
    this.hornLightPageActivityProvider = new DaggerProvider<HornLightMembersInjectorBase.HornLightMembersInjectorFactory>() {
      @Override
      public HornLightMembersInjectorBase.HornLightMembersInjectorFactory get() {
        return new HornLightMembersInjectorFactoryImpl();
      }
    };
    this.disconnectVehicleActivityProvider = new DaggerProvider<DisconnectVehicleMembersInjectorBase.DisconnectVehicleMembersInjectorFactory>() {
      @Override
      public DisconnectVehicleMembersInjectorBase.DisconnectVehicleMembersInjectorFactory get(
          ) {
        return new DisconnectVehicleMembersInjectorFactoryImpl();
      }
    };
    this.deleteAccountActivityProvider = new DaggerProvider<DeleteAccountMembersInjectorBase.DeleteAccountMembersInjectorFactory>() {
      @Override
      public DeleteAccountMembersInjectorBase.DeleteAccountMembersInjectorFactory get() {
        return new DeleteAccountMembersInjectorFactoryImpl();
      }
    };
    this.alertOtsActivityProvider = new DaggerProvider<PersonsComponent.PersonsComponentBuilder>() {
      @Override
      public PersonsComponent.PersonsComponentBuilder get() {
        return new PersonsComponentBuilderImpl();
      }
    };
    this.remoteServiceActivityProvider = new DaggerProvider<FeatureSubcomponentC.Builder>() {
      @Override
      public FeatureSubcomponentC.Builder get() {
        return new FeatureSubcomponentCBuilderImpl();
      }
    };
    this.chargeHistoryActivityProvider = new DaggerProvider<ChargeHistoryMembersInjector.Factory>() {
      @Override
      public ChargeHistoryMembersInjector.Factory get() {
        return new ChargeHistoryMembersInjectorFactoryImpl();
      }
    };
    // From here on, each provider must be assigned after every provider it takes as an argument.
    // Passing a field that has not been assigned yet passes null, and the error only shows up when
    // get() is first called.
    this.applicationProvider = InstanceProvider.create(application);
    // Context is derived from the application provider, so it must follow line 607. The
    // SingleCheckProvider wrapper means dependents receive the wrapper rather than the bare
    // factory.
    this.context = SingleCheckProvider.create(new ApplicationContextFactory(applicationProvider));
    // Needs serviceModule2 and context. Nearly every later repository, database and API factory
    // takes this provider, so it must stay near the top.
    this.preferencesManagerProvider = SingleCheckProvider.create(new HelperFactory(serviceModule2, context));
    // Left unwrapped, unlike its neighbours. Whatever sharing it has comes from
    // NetworkMonitorFactory itself, not from a wrapper here.
    this.networkMonitor = new NetworkMonitorFactory(context);
    this.konfig = new KonfigFactory(context);
    // Needs both networkMonitor and konfig, so lines 610 and 611 must come first.
    this.gigyaEndpoint = SingleCheckProvider.create(new GigyaEndpointFactory(networkMonitor, konfig));
    // Shared by many endpoint factories below, and by the profile, session and gigya view models.
    // Moving it below any of them would hand those factories null.
    this.gigyaApiServiceProvider = SingleCheckProvider.create(new GigyaApiServiceFactory(konfig, gigyaEndpoint));
    this.carsEndpoint = new CarsEndpointProvider(context, networkMonitor, gigyaApiServiceProvider);
    this.targetApi = new TargetApiFactory(module, context);
    // Wrapped with LazyProvider rather than SingleCheckProvider. Flavor, string, base URL and
    // several API services depend on it, so it must stay above line 617.
    this.buildLangVariantStoreProvider = LazyProvider.create(new BuildUtilsFactory(preferencesManagerProvider));
    this.flavor = new FlavorFactory(module, buildLangVariantStoreProvider);
    this.stringProvider = new StringProviderFactory(module, buildLangVariantStoreProvider);
    // Combines flavor and stringProvider, which is why lines 617 and 618 must come first.
    this.baseUrl = new BaseUrlFactory(module, flavor, stringProvider);
    // Reads six providers, all assigned above. Anything new it needs has to be assigned before
    // this line.
    this.carApiServiceProvider = new CarsRepositoryFactory(carsEndpoint, targetApi, flavor, baseUrl, stringProvider, preferencesManagerProvider);
    // Cars database is shared by the car, static maintenance, characteristics, mileage and
    // secondary car DAOs. It is also passed to the database holder at line 644.
    this.carsDatabase = new CarsDatabaseProvider(context, preferencesManagerProvider);
    this.carDaoProvider = new CarDaoFactory(carsDatabase);
    this.carRepositoryProvider = new CarRepositoryModule(carApiServiceProvider, carDaoProvider);
    // Depends on the car repository, so line 623 must come first.
    this.carListCacheProvider = SingleCheckProvider.create(new CarListCacheFactory(preferencesManagerProvider, carRepositoryProvider));
    this.remoteConfigSourceProvider = SingleCheckProvider.create(RemoteConfigSourceFactory.create());
    this.remoteFlagsImplProvider = new RemoteFlagsFactory(remoteConfigSourceProvider);
    // The raw cast lets a provider typed for RemoteFlagsImpl be stored as a provider of
    // RemoteFlags. It compiles unchecked, so the factory must keep returning an object that really
    // is a RemoteFlags.
    this.remoteFlagsProvider = SingleCheckProvider.create((DaggerProvider) remoteFlagsImplProvider);
    this.layoutWordingApplierProvider = SingleCheckProvider.create(new CountryConfigFactory(applicationProvider, buildLangVariantStoreProvider));
    this.activityLayoutManagerProvider = SingleCheckProvider.create(new ActivityLayoutManagerFactory(applicationProvider, layoutWordingApplierProvider));
    // The boolean map and the headers map on the next line are both built from serviceModule2 and
    // context. They are independent of each other, so their relative order does not matter.
    this.booleanMapProvider = SingleCheckProvider.create(new VisibilityMapFactory(serviceModule2, context));
    this.headersProvider = SingleCheckProvider.create(new WordingFactory(serviceModule2, context));
    this.wiredEndpoint = new WiredEndpointFactory(context, networkMonitor, gigyaApiServiceProvider);
    this.applicationNameProvider = new ApplicationNameFactory(module);
    // Takes nine providers. All of them, including wiredEndpoint and applicationNameProvider, must
    // already be assigned, which is why lines 632 and 633 sit just above.
    this.accountRepositoryProvider = new AccountRepositoryFactory(wiredEndpoint, networkMonitor, targetApi, flavor, applicationNameProvider, stringProvider, baseUrl, preferencesManagerProvider, buildLangVariantStoreProvider);
    this.personsDatabase = new PersonsDatabaseFactory(context, preferencesManagerProvider);
    this.personDaoProvider = new PersonDaoFactory(personsDatabase);
    this.communicationPreferenceDaoProvider = new CommunicationPreferenceDaoFactory(personsDatabase);
    // Needs personsDatabase directly and also through both of its DAOs. Lines 635 to 637 must come
    // first.
    this.personRepositoryProvider = new PersonRepositoryFactory(accountRepositoryProvider, personDaoProvider, communicationPreferenceDaoProvider, personsDatabase, preferencesManagerProvider);
    this.maintenanceDatabase = SingleCheckProvider.create(new DatabaseProvider(notificationModule, context, preferencesManagerProvider));
    this.offersDatabase = SingleCheckProvider.create(new OffersDatabaseFactory(loanDataList, context, preferencesManagerProvider));
    this.kamereonSessionStoreProvider = new KamereonSessionStore_Factory(preferencesManagerProvider);
    // The same unchecked raw cast pattern: the session store provider is exposed as the session
    // provider type. The store must stay assignable to KamereonSessionProvider.
    this.kamereonSessionProvider = SingleCheckProvider.create((DaggerProvider) kamereonSessionStoreProvider);
    // The Kamareon database needs the session provider from line 642. Every DAO from line 649 and
    // lines 655 to 661 then needs this database.
    this.kamareonDatabase = SingleCheckProvider.create(new KamareonDatabaseFactory(context, kamereonSessionProvider));
    // Gathers the five databases assigned above, together with preferences. Adding a database
    // means assigning it before this line and passing it here.
    this.databaseHolderProvider = new RepositoryDatabasesFactory(carsDatabase, personsDatabase, maintenanceDatabase, offersDatabase, kamareonDatabase, preferencesManagerProvider);
    // Both the settings store and the session store on the next line read the database holder, so
    // line 644 must come first.
    this.personSettingsStoreProvider = new RepositoryProviderFactory(personRepositoryProvider, databaseHolderProvider);
    this.sessionStoreProvider = new SessionStoreFactory(accountRepositoryProvider, databaseHolderProvider, personRepositoryProvider);
    this.carAdapterService = SingleCheckProvider.create(new CarAdapterServiceFactory(networkMonitor, preferencesManagerProvider));
    this.cockpitRepositoryProvider = SingleCheckProvider.create(new CockpitRepositoryFactory(carAdapterService, preferencesManagerProvider));
    this.cockpitDaoProvider = SingleCheckProvider.create(new CockpitDaoFactory(kamareonDatabase));
    this.kamareonBffEndpoint = SingleCheckProvider.create(new KamareonBffEndpointFactory(serviceModule, networkMonitor));
    this.httpCacheProvider = SingleCheckProvider.create(new HttpCacheFactory(serviceModule, context));
    // Needs httpCacheProvider from line 651 in addition to the shared network, context and gigya
    // providers.
    this.kamareonWiredEndpoint = SingleCheckProvider.create(new KamareonWiredEndpointFactory(serviceModule, context, networkMonitor, gigyaApiServiceProvider, httpCacheProvider));
    // Combines the BFF endpoint and the wired endpoint, which are assigned on lines 650 and 652.
    this.kamereonServiceProvider = SingleCheckProvider.create(new KamereonServiceFactory(kamareonBffEndpoint, kamareonWiredEndpoint, preferencesManagerProvider, targetApi, buildLangVariantStoreProvider));
    this.srpServiceProvider = SingleCheckProvider.create(new SrpServiceFactory(mileageHistory));
    this.carLocationDaoProvider = SingleCheckProvider.create(new CarLocationDaoFactory(kamareonDatabase));
    this.chargeSummaryDaoProvider = SingleCheckProvider.create(new ChargeSummaryDaoFactory(kamareonDatabase));
    this.chargeDaoProvider = SingleCheckProvider.create(new ChargeDaoFactory(kamareonDatabase));
    this.batteryStatusDaoProvider = SingleCheckProvider.create(new BatteryStatusDaoFactory(kamareonDatabase));
    this.hvacStatusDaoProvider = SingleCheckProvider.create(new HvacStatusDaoFactory(kamareonDatabase));
    this.chargeDayDaoProvider = SingleCheckProvider.create(new ChargeDayDaoFactory(kamareonDatabase));
    this.chargeModeDaoProvider = SingleCheckProvider.create(new ChargeModeDaoFactory(kamareonDatabase));
    // The largest consumer in this block: it takes thirteen providers, covering both Kamareon
    // endpoints, the cache and all seven Kamareon DAOs. Lines 647 to 661 must all come first.
    this.vehicleRepositoryProvider = new KamereonRepositoryFactory(cockpitRepositoryProvider, cockpitDaoProvider, kamereonServiceProvider, srpServiceProvider, httpCacheProvider, preferencesManagerProvider, carLocationDaoProvider, chargeSummaryDaoProvider, chargeDaoProvider, batteryStatusDaoProvider, hvacStatusDaoProvider, chargeDayDaoProvider, chargeModeDaoProvider);
    this.autonomyViewModelProvider = new AutonomyViewModelFactory(vehicleRepositoryProvider, carRepositoryProvider);
    this.dynamicEndpoint = SingleCheckProvider.create(new DynamicEndpointFactory(dynamicEndpointModule, context, networkMonitor, gigyaApiServiceProvider));
    this.contentLengthFetcherProvider = SingleCheckProvider.create(new ContentLengthFetcherFactory(dynamicEndpoint));
    // Gets its content lengths through the fetcher on line 665, which in turn uses the dynamic
    // endpoint on line 664.
    this.dynamicFileRepositoryProvider = new DynamicFileRepositoryFactory(contentLengthFetcherProvider);
    this.deviceInfoProvider = new DeviceInfoFactory(applicationProvider);
    // Mixes the application, headers, dynamic files, car repository and device info. Lines 666 and
    // 667 must come first.
    this.appInfoProvider = new AppInfoFactory(applicationProvider, headersProvider, dynamicFileRepositoryProvider, carRepositoryProvider, deviceInfoProvider);
    // The error handler on line 669 and the one on line 678 come from the same errorHandlerModule
    // through two different factories. Consumers are split between the two fields, so swapping one
    // field for the other changes which handler a view model receives.
    this.errorHandlerProvider = new ErrorHandler2ProviderFactory(errorHandlerModule);
    this.carStatusViewModelProvider = new CarStatusFragmentFactory(preferencesManagerProvider, carRepositoryProvider, personRepositoryProvider, kamereonServiceProvider, headersProvider, buildLangVariantStoreProvider, errorHandlerProvider);
    this.benomadEndpoint = SingleCheckProvider.create(new BenomadEndpointFactory(benomadModule, networkMonitor));
    this.benomadRouteRepositoryProvider = SingleCheckProvider.create(new BenomadConfigFactory(benomadEndpoint));
    this.routePlanningClientProvider = new RoutePlanningClientFactory_Factory(benomadRouteRepositoryProvider);
    this.openWeatherEndpoint = SingleCheckProvider.create(new OpenWeatherMapEndpointFactory(openWeatherMapModule, networkMonitor));
    this.openWeatherMapApiKey = new OpenWeatherMapApiKeyFactory(openWeatherMapModule);
    // Takes the endpoint, stringProvider and the API key from line 675. It is wrapped, and then
    // wrapped again by WeatherRepository2Factory on line 677.
    this.weatherRepositoryProvider = SingleCheckProvider.create(new OpenWeatherMapConfigFactory(openWeatherEndpoint, stringProvider, openWeatherMapApiKey));
    this.weatherRepository2Provider = new WeatherRepository2Factory(weatherRepositoryProvider);
    this.errorHandlerProvider2 = new ErrorHandler2ModuleFactory(errorHandlerModule);
    // Reads the route planning client, weather repository 2 and the second error handler, assigned
    // on lines 673, 677 and 678.
    this.reachableAreaViewModelProvider = new OtsFactory(routePlanningClientProvider, weatherRepository2Provider, errorHandlerProvider2);
    this.remoteFlagsStoreProvider = SingleCheckProvider.create(new RemoteFlagsStoreFactory(remoteConfigModule, context));
    // The configuration endpoint depends on the remote flags store from line 680, which sits on
    // the remote config module.
    this.configurationEndpoint = SingleCheckProvider.create(new RemoteConfigEndpointFactory(remoteConfigModule, remoteFlagsStoreProvider));
    this.configurationApiServiceProvider = SingleCheckProvider.create(new ConfigurationApiServiceFactory(configurationEndpoint, buildLangVariantStoreProvider));
    this.configurationAssetStoreProvider = new ConfigurationAssetStoreFactory(context);
    this.wordingAssetStoreProvider = new WordingAssetStoreFactory(context);
    // Combines the API service with both asset stores, so lines 682 to 684 must come first.
    this.configurationRepositoryProvider = new ConfigurationRepositoryFactory(context, configurationApiServiceProvider, configurationAssetStoreProvider, wordingAssetStoreProvider);
    // Needs remoteFlagsProvider, which line 627 assigns long before this line.
    this.profileViewModelProvider = new ProfileViewModelFactory(accountRepositoryProvider, preferencesManagerProvider, configurationRepositoryProvider, carRepositoryProvider, personRepositoryProvider, gigyaApiServiceProvider, remoteFlagsProvider);
    // Two of its arguments are EmptyProvider instances. Those slots receive a placeholder provider
    // instead of a dependency from this graph.
    this.carSelectionViewModelProvider = new CarListFactory(carRepositoryProvider, EmptyProvider.create(), EmptyProvider.create(), preferencesManagerProvider);
    this.maintenanceEndpoint = SingleCheckProvider.create(new MaintenanceEndpointProvider(notificationModule, context, networkMonitor, gigyaApiServiceProvider));
    this.maintenanceApiClientProvider = SingleCheckProvider.create(new ApiClientProvider(maintenanceEndpoint, targetApi, flavor, stringProvider, preferencesManagerProvider));
    // The three maintenance DAOs all come from the maintenance database on line 639, through the
    // same module.
    this.maintenanceDaoProvider = SingleCheckProvider.create(new MaintenanceDaoProvider(notificationModule, maintenanceDatabase));
    this.serviceHistoryDaoProvider = SingleCheckProvider.create(new ServiceHistoryDaoProvider(notificationModule, maintenanceDatabase));
    this.contractDaoProvider = SingleCheckProvider.create(new ContractDaoProvider(notificationModule, maintenanceDatabase));
    // Combines the API client with the three DAOs from lines 689 to 692.
    this.maintenanceRepositoryProvider = new RepositoryFactory(maintenanceApiClientProvider, maintenanceDaoProvider, serviceHistoryDaoProvider, contractDaoProvider);
    this.staticMaintenanceService = new StaticMaintenanceServiceFactory(context, networkMonitor, gigyaApiServiceProvider);
    this.staticMaintenanceRepositoryProvider = SingleCheckProvider.create(new StaticMaintenanceConfigFactory(staticMaintenanceService, targetApi, stringProvider, flavor, preferencesManagerProvider));
    this.staticMaintenanceDaoProvider = new StaticMaintenanceDaoFactory(carsDatabase);
    // Wraps the shared static maintenance repository and its DAO. It is used by both the
    // maintenance and mileage view models.
    this.staticMaintenanceRepository2Provider = new StaticMaintenanceRepository2Factory(staticMaintenanceRepositoryProvider, staticMaintenanceDaoProvider);
    this.maintenanceViewModelProvider = new MaintenanceDataFactory(headersProvider, preferencesManagerProvider, maintenanceRepositoryProvider, staticMaintenanceRepository2Provider, buildLangVariantStoreProvider);
    this.configSettingsProvider = new ConfigSettingsProvider(carRepositoryProvider);
    this.offerApiEndpoint = SingleCheckProvider.create(new OffersApiEndpointFactory(loanDataList, context, networkMonitor, gigyaApiServiceProvider));
    this.offersRepositoryProvider = SingleCheckProvider.create(new OffersRepositoryFactory(offerApiEndpoint, targetApi, flavor, stringProvider, preferencesManagerProvider));
    this.offersDaoProvider = SingleCheckProvider.create(new OffersDaoFactory(loanDataList, offersDatabase));
    // Receives offersDatabase directly as well as through the DAO on line 702, alongside the
    // API-backed repository on line 701.
    this.offerRepository = new OfferRepositoryFactory(offersRepositoryProvider, offersDaoProvider, preferencesManagerProvider, offersDatabase);
    this.offerViewModelProvider = new OfferViewModelProvider_Factory(offerRepository, EmptyProvider.create());
    this.characteristicsDaoProvider = new CharacteristicsDaoFactory(carsDatabase);
    this.characteristicsRepositoryProvider = new CharacteristicsRepositoryFactory(carApiServiceProvider, carDaoProvider, characteristicsDaoProvider);
    this.characteristicsViewModelProvider = new CharacteristicsViewModelFactory(characteristicsRepositoryProvider);
    this.mileageViewModelProvider = new MileageViewModelFactory(staticMaintenanceRepository2Provider);
    this.changePasswordViewModelProvider = new ChangePasswordViewModelFactory(preferencesManagerProvider, personRepositoryProvider);
    this.alertsViewModelProvider = new AlertsViewModelFactory(personRepositoryProvider);
    // Every provider from here down must still follow the same rule: each argument must be a field
    // already assigned above.
    this.kamereonActionRepositoryProvider = new KamereonActionRepositoryFactory(kamereonServiceProvider, errorHandlerProvider);
    this.personsStoreDaoProvider = SingleCheckProvider.create(new PersonsStoreDaoFactory(personsDatabase));
    this.wordingEndpoint = SingleCheckProvider.create(new WordingEndpointFactory(wordingModule, context, networkMonitor, gigyaApiServiceProvider, httpCacheProvider));
    this.wordingApiServiceProvider = SingleCheckProvider.create(new WordingApiServiceFactory(wordingEndpoint, preferencesManagerProvider, targetApi, stringProvider));
    this.wordingViewModelProvider = new WordingViewModelFactory(personsStoreDaoProvider, preferencesManagerProvider, wordingApiServiceProvider);
    this.gigyaViewModelProvider = new GigyaViewModelFactory(gigyaApiServiceProvider);
    this.wordingSettingsProvider = new WordingSettingsFactory(wordingApiServiceProvider);
    this.cancellationEndpoint = SingleCheckProvider.create(new CancellationEndpointFactory(cancellationRefProvider, context, networkMonitor, gigyaApiServiceProvider));
    this.cancellationApiServiceProvider = SingleCheckProvider.create(new CancellationApiServiceFactory(cancellationEndpoint, targetApi, flavor, buildLangVariantStoreProvider, preferencesManagerProvider));
    this.cancellationViewModelProvider = new CancellationViewModelFactory(carRepositoryProvider, cancellationApiServiceProvider);
    this.wordingListViewModelProvider = new WordingListViewModelFactory(wordingApiServiceProvider);
    // The wording repository is used by several later view models, including those on lines 723,
    // 735, 736 and 737. It must stay above all of them.
    this.wordingRepositoryProvider = SingleCheckProvider.create(new WordingRepositoryFactory(kamereonServiceProvider, wordingApiServiceProvider, targetApi, stringProvider, preferencesManagerProvider));
    this.applicationWordingViewModelProvider = new ApplicationWordingViewModelFactory(applicationProvider, wordingRepositoryProvider);
    // CarsStatelessFactory.create() is called inline for each consumer rather than being held in a
    // field.
    this.vehicleListViewModelProvider = new VehicleListViewModelFactory(applicationProvider, carListCacheProvider, preferencesManagerProvider, vehicleRepositoryProvider, CarsStatelessFactory.create());
    this.routeWeatherViewModelProvider = new RouteWeatherViewModelFactory(weatherRepository2Provider, routePlanningClientProvider, errorHandlerProvider2);
    this.applicationStateProvider = new ApplicationStateFactory(applicationProvider);
    this.applicationResourcesProvider = new ApplicationResourcesFactory(applicationProvider);
    this.applicationSettingsProvider = new ApplicationSettingsFactory(applicationProvider);
    this.dealersEndpoint = SingleCheckProvider.create(new DealersEndpointFactory(dealersServiceModule, context, networkMonitor, gigyaApiServiceProvider));
    this.dealersApiServiceProvider = SingleCheckProvider.create(new DealersApiServiceFactory(dealersEndpoint, targetApi, flavor, stringProvider, preferencesManagerProvider));
    this.dealersRepositoryProvider = new DealersRepositoryFactory(dealersApiServiceProvider);
    this.dealersSecondaryEndpoint = SingleCheckProvider.create(new DealersSecondaryEndpointFactory(dealersServiceModule, context, networkMonitor, gigyaApiServiceProvider));
    this.dealersSecondaryApiServiceProvider = SingleCheckProvider.create(new DealersSecondaryApiServiceFactory(dealersSecondaryEndpoint, targetApi, flavor, preferencesManagerProvider));
    this.dealersSecondaryRepositoryProvider = new DealersSecondaryRepositoryFactory(dealersSecondaryApiServiceProvider);
    this.dealersViewModelProvider = new DealersViewModelFactory(applicationProvider, dealersRepositoryProvider, dealersSecondaryRepositoryProvider, wordingRepositoryProvider, carRepositoryProvider, preferencesManagerProvider, EmptyProvider.create());
    this.wordingPreferencesViewModelProvider = new WordingPreferencesViewModelFactory(applicationProvider, preferencesManagerProvider, wordingRepositoryProvider);
    this.vehicleWordingViewModelProvider = new VehicleWordingViewModelFactory(wordingRepositoryProvider, vehicleRepositoryProvider, CarsStatelessFactory.create());
    this.carPreferencesProvider = new CarPreferencesFactory(preferencesManagerProvider);
    this.vehicleStatusViewModelProvider = new VehicleStatusViewModelFactory(kamereonServiceProvider, carPreferencesProvider, errorHandlerProvider, preferencesManagerProvider, vehicleRepositoryProvider);
    this.vehicleServiceViewModelProvider = new VehicleServiceViewModelFactory(kamereonServiceProvider, CarsStatelessFactory.create(), vehicleRepositoryProvider);
    this.secondaryCarDaoProvider = new SecondaryCarDaoFactory(carsDatabase);
    // Needs carsDatabase directly and through the secondary car DAO on line 741.
    this.carStatusRepositoryProvider = new CarStatusRepositoryFactory(kamereonServiceProvider, secondaryCarDaoProvider, carsDatabase);
    this.mileageEndpoint = SingleCheckProvider.create(new MileageEndpointFactory(mileageEndpointProvider, context, networkMonitor, gigyaApiServiceProvider));
    this.mileageApiServiceProvider = SingleCheckProvider.create(new MileageApiServiceFactory(mileageEndpoint, targetApi, flavor, stringProvider, preferencesManagerProvider));
    this.mileageDaoProvider = new MileageDaoFactory(carsDatabase);
    // Combines the mileage API service with the car DAO and the mileage DAO, assigned on lines
    // 622, 744 and 745.
    this.mileageRepositoryProvider = new MileageRepositoryFactory(mileageApiServiceProvider, carDaoProvider, mileageDaoProvider);
    this.carMileageViewModelProvider = new CarMileageViewModelFactory(carStatusRepositoryProvider, mileageRepositoryProvider, carRepositoryProvider, errorHandlerProvider, preferencesManagerProvider);
    this.mileageHistoryViewModelProvider = new MileageHistoryViewModelFactory(mileageRepositoryProvider, EmptyProvider.create());
    this.personViewModelProvider = new PersonViewModelFactory(personRepositoryProvider);
    this.carViewModelProvider = new CarViewModelFactory(carRepositoryProvider);
    this.chargeScheduleViewModelProvider = new ChargeScheduleViewModelFactory(kamereonServiceProvider, errorHandlerProvider, preferencesManagerProvider, chargeDayDaoProvider, chargeModeDaoProvider);
    this.applicationPreferencesViewModelProvider = new ApplicationPreferencesViewModelFactory(applicationProvider, preferencesManagerProvider);
    this.carVehicleViewModelProvider = new CarVehicleViewModelFactory(carRepositoryProvider, vehicleRepositoryProvider);
    this.vehicleViewModelProvider = new VehicleViewModelFactory(vehicleRepositoryProvider, CarsStatelessFactory.create());
    this.vehicleSettingsViewModelProvider = new VehicleSettingsViewModelFactory(vehicleRepositoryProvider, preferencesManagerProvider, SharedStatelessFactory.create(), PersonsStatelessFactory.create());
    this.vehicleHeadersViewModelProvider = new VehicleHeadersViewModelFactory(headersProvider, vehicleRepositoryProvider, CarsStatelessFactory.create(), errorHandlerProvider);
    this.preferencesViewModelProvider = new PreferencesViewModelFactory(preferencesManagerProvider);
    // Ties the account, person, gigya, database holder and cancellation providers together. Line
    // 719 must come before it.
    this.accountSessionViewModelProvider = new AccountSessionViewModelFactory(personRepositoryProvider, preferencesManagerProvider, gigyaApiServiceProvider, accountRepositoryProvider, databaseHolderProvider, cancellationApiServiceProvider, SharedConstantsFactory.create());
    this.carSummaryProvider = new CarSummaryFactory(carRepositoryProvider);
    // Like line 616, this uses LazyProvider. It must precede the JSON preferences factory on line
    // 761.
    this.jsonConverterProvider = LazyProvider.create(new JsonModuleFactory(jsonModule));
    this.jsonPreferencesProvider = new JsonPreferencesFactory(preferencesManagerProvider, jsonConverterProvider);
    // Another unchecked raw cast. The JSON preferences provider must yield the type that
    // PersonsJsonStoreFactory expects.
    this.personsJsonStoreProvider = new PersonsJsonStoreFactory(context, (DaggerProvider) jsonPreferencesProvider);
    this.jsonStoreViewModelProvider = new JsonStoreViewModelFactory(personsJsonStoreProvider);
    this.vehicleActionsViewModelProvider = new VehicleActionsViewModelFactory(vehicleRepositoryProvider, EmptyProvider.create());
    this.vehicleCapabilitiesProvider = new VehicleCapabilitiesFactory(preferencesManagerProvider, vehicleRepositoryProvider, CarsStatelessFactory.create(), CarsStatelessFactory.create(), headersProvider);
    this.wordingDetailsViewModelProvider = new WordingDetailsViewModelFactory(wordingApiServiceProvider);
    // Assigned last; nothing in this constructor reads it afterwards.
    this.gigyaSessionProvider = SingleCheckProvider.create(new GigyaSessionFactory(gigyaApiServiceProvider));
  }
}
