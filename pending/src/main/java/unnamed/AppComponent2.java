/*
 * Wires the application's object graph by connecting javax.inject.Provider objects. The
 * constructor takes one object per module plus the Application and builds one provider per
 * dependency, with each provider taking earlier ones as inputs. The first group of fields holds
 * anonymous providers that return a new builder or injector factory on every get(), one per screen
 * or feature subcomponent. The second group chains the Application through context, preferences,
 * network monitoring, endpoints, databases, DAOs, repositories and finally view models. The
 * constructor only links providers and never calls get() itself.
 */
package unnamed;

import android.hardware.security.keymint.DeviceInfo;
import javax.inject.Provider;
import okhttp3.Cache;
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
 * Declared final and implementing RenaultRenambotApplicationComponent. Each collaborator is
 * reached through a Provider, so objects come into being when a consumer calls get(), not while
 * the constructor links the graph.
 */
public final class AppComponent2 implements RenaultRenambotApplicationComponent {
  /**
   * The only constructor argument kept in a field. It also feeds TargetApiFactory, FlavorFactory,
   * StringProviderFactory, BaseUrlFactory and ApplicationNameFactory, and because it is final it
   * cannot change after construction.
   */
  final AppConfigProvider module;

  /**
   * Supplies FeatureSubcomponentO builders. Like the other builder and injector-factory fields
   * down to chargeHistoryActivityProvider, it holds an anonymous Provider whose get() returns a
   * new instance on every call, so two callers never share one builder's state.
   */
  Provider<FeatureSubcomponentO.Builder> renaultMessagingServiceProvider;

  Provider<MainActivitySubcomponent.Builder> mainActivityProvider;

  /**
   * Holds builders for MaintenanceComponent rather than for a Subcomponent type. Each get()
   * creates a new MaintenanceComponentBuilderImpl.
   */
  Provider<MaintenanceComponent.MaintenanceComponentBuilder> araProfileEditionActivityProvider;

  Provider<AutonomySubcomponent.Builder> autonomyActivityProvider;

  Provider<FeatureSubcomponentF.Builder> singleFragmentActivityProvider;

  Provider<CharacteristicsSubcomponent.Builder> characteristicsActivityProvider;

  Provider<FeatureSubcomponentG.Builder> splashScreenActivityProvider;

  /**
   * Typed for CarsComponent builders. Each get() yields a fresh CarsComponentBuilderImpl.
   */
  Provider<CarsComponent.CarsComponentBuilder> signUpActivityProvider;

  Provider<OfferDetailsActivitySubcomponent.Builder> offerDetailsActivityProvider;

  Provider<FeatureSubcomponentI.Builder> staticMaintenanceActivityProvider;

  Provider<ChangePasswordSubcomponent.Builder> changePasswordActivityProvider;

  Provider<EmailReactivationSubcomponent.Builder> emailReactivationActivityProvider;

  Provider<FeatureSubcomponentD.Builder> searchActivityProvider;

  Provider<DeleteVehicleSubcomponent.Builder> deleteVehicleActivityProvider;

  Provider<FeatureSubcomponentJ.Builder> tripDetailsActivityProvider;

  Provider<OnBoardingSubcomponent.Builder> onBoardingActivityProvider;

  Provider<FeatureSubcomponentH.Builder> srpLoadingActivityProvider;

  Provider<PlugSelectionSubcomponent.Builder> plugSelectionActivityProvider;

  Provider<DealersSubcomponent.Builder> dealersActivityProvider;

  Provider<GasSubcomponent.Builder> gasActivityProvider;

  Provider<ChargingSpotSubcomponent.Builder> chargingSpotActivityProvider;

  /**
   * Supplies an injector factory rather than a builder, again new on each get(). The same shape
   * recurs for detailed information, horn/light, disconnect vehicle, delete account and charge
   * history.
   */
  Provider<ItineraryMembersInjectorBase.ItineraryMembersInjectorFactory> itineraryActivityProvider;

  Provider<FeatureSubcomponentM.Builder> pairCheckActivityProvider;

  Provider<FeatureSubcomponentK.Builder> initPinActivityProvider;

  Provider<FeatureSubcomponentL.Builder> iviConnectionSuccessActivityProvider;

  Provider<FeatureSubcomponentN.Builder> pairingSuccessActivityProvider;

  Provider<PairingPresentationSubcomponent.Builder> pairingPresentationActivityProvider;

  Provider<InitPinPresentationSubcomponent.Builder> initPinPresentationActivityProvider;

  Provider<PairingConnectIviSubcomponent.Builder> pairingConnectIviActivityProvider;

  Provider<PairingConnectZeSubcomponent.Builder> pairingConnectZeActivityProvider;

  Provider<DetailedInformationMembersInjectorBase.DetailedInformationMembersInjectorFactory> detailedInformationActivityProvider;

  Provider<LoginSubcomponent.Builder> loginActivityProvider;

  Provider<FeatureSubcomponentE.Builder> signInActivityProvider;

  Provider<EcoAdvicesSubcomponent.Builder> ecoAdvicesActivityProvider;

  Provider<ChargingSpotFilterSubcomponent.Builder> chargingSpotFilterActivityProvider;

  Provider<FeatureSubcomponentA.Builder> remoteChargeActivityProvider;

  Provider<FeatureSubcomponentB.Builder> remoteLockUnlockActivityProvider;

  Provider<LegalInfoSubcomponent.Builder> legalInfoActivityProvider;

  Provider<HornLightMembersInjectorBase.HornLightMembersInjectorFactory> hornLightPageActivityProvider;

  Provider<DisconnectVehicleMembersInjectorBase.DisconnectVehicleMembersInjectorFactory> disconnectVehicleActivityProvider;

  Provider<DeleteAccountMembersInjectorBase.DeleteAccountMembersInjectorFactory> deleteAccountActivityProvider;

  /**
   * Supplies PersonsComponent builders, a fresh PersonsComponentBuilderImpl per call.
   */
  Provider<PersonsComponent.PersonsComponentBuilder> alertOtsActivityProvider;

  Provider<FeatureSubcomponentC.Builder> remoteServiceActivityProvider;

  Provider<ChargeHistoryMembersInjector.Factory> chargeHistoryActivityProvider;

  /**
   * Root of the dependency chain: an InstanceProvider over the Application passed to the
   * constructor. Context, device info, app info, the layout wording applier, the layout manager
   * and several view-model factories read the application through this field.
   */
  private Provider<Application> applicationProvider;

  /**
   * Application context derived from applicationProvider. Endpoint, database and asset-store
   * factories take it, so it is assigned right after applicationProvider and before any of them.
   */
  Provider<Context> context;

  /**
   * Built by HelperFactory from serviceModule2 and context, and shared very widely by database,
   * endpoint-client, repository and view-model factories. Every consumer receives this same
   * wrapped provider object, so whatever its SingleCheckProvider wrapper does applies to all of
   * them alike.
   */
  Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Stored without a wrapper and passed to most endpoint factories. The remote configuration
   * endpoint is the exception and is built without it.
   */
  private Provider<NetworkMonitor> networkMonitor;

  /**
   * Built from context alone and fed to both gigyaEndpoint and gigyaApiServiceProvider, so the
   * endpoint and the service layered on it read the same provider.
   */
  private Provider<Konfig> konfig;

  private Provider<RxGigyaEndpointInterface> gigyaEndpoint;

  /**
   * Built from konfig and gigyaEndpoint. The cars, wired, Kamareon wired, dynamic, maintenance,
   * static maintenance, offers, wording, cancellation, dealers, secondary dealers and mileage
   * endpoints take it. So do the profile, Gigya, account-session and Gigya-session consumers.
   */
  Provider<GigyaApiService> gigyaApiServiceProvider;

  private Provider<CarsEndpointInterface> carsEndpoint;

  /**
   * Built from module and context. It is passed to the car, account, Kamereon, maintenance, static
   * maintenance, offers, wording, cancellation, dealers and mileage clients.
   */
  private Provider<TargetApi> targetApi;

  /**
   * Wrapped in LazyProvider rather than SingleCheckProvider and built from
   * preferencesManagerProvider, so preferences must be wired before it. flavor and stringProvider
   * are derived from it.
   */
  Provider<BuildLangVariantStore> buildLangVariantStoreProvider;

  /**
   * One of five Provider<String> fields, together with stringProvider, baseUrl,
   * applicationNameProvider and openWeatherMapApiKey. Their field type does not tell them apart,
   * so only argument position at each factory call decides which string a consumer receives.
   */
  private Provider<String> flavor;

  private Provider<String> stringProvider;

  /**
   * Composed by BaseUrlFactory from module, flavor and stringProvider, which therefore must be
   * assigned first. Its consumers are the car API service and the account repository.
   */
  private Provider<String> baseUrl;

  /**
   * Built by CarsRepositoryFactory from six inputs. Both the car repository and the
   * characteristics repository read it.
   */
  private Provider<CarApiService> carApiServiceProvider;

  /**
   * Cars database built from context and preferences. The car, static maintenance,
   * characteristics, secondary car and mileage DAOs all open from this one provider, as do the car
   * status repository and DatabaseHolder.
   */
  private Provider<CarsDatabase> carsDatabase;

  private Provider<CarDao> carDaoProvider;

  /**
   * Joins the car API service with the car DAO through CarRepositoryModule. It reaches the car
   * list cache, app info, autonomy, car status, profile, car selection, config settings,
   * cancellation, dealers, mileage, car, car vehicle and car summary consumers.
   */
  private Provider<CarRepository> carRepositoryProvider;

  /**
   * Built from preferences and the car repository. Its one consumer here is the vehicle list view
   * model.
   */
  Provider<CarListCache> carListCacheProvider;

  private Provider<RemoteConfigSource> remoteConfigSourceProvider;

  /**
   * Built from remoteConfigSourceProvider. Consumers never receive it directly; they get it
   * through remoteFlagsProvider, which exposes it under the RemoteFlags type.
   */
  private Provider<RemoteFlagsImpl> remoteFlagsImplProvider;

  Provider<RemoteFlags> remoteFlagsProvider;

  /**
   * Produced by CountryConfigFactory from the application and buildLangVariantStoreProvider.
   * activityLayoutManagerProvider is built on top of it, so it must come first.
   */
  Provider<LayoutWordingApplier> layoutWordingApplierProvider;

  Provider<ActivityLayoutManager> activityLayoutManagerProvider;

  /**
   * Map of String to Boolean built by VisibilityMapFactory from serviceModule2 and context.
   */
  Provider<Map<String, Boolean>> booleanMapProvider;

  /**
   * Map of String to String built by WordingFactory from serviceModule2 and context. App info, car
   * status, maintenance, vehicle headers and vehicle capabilities take it.
   */
  Provider<Map<String, String>> headersProvider;

  private Provider<RxWiredEndpointInterface> wiredEndpoint;

  private Provider<String> applicationNameProvider;

  /**
   * Takes nine inputs: wired endpoint, network monitor, target API, flavor, application name,
   * string provider, base URL, preferences and buildLangVariantStoreProvider. The person
   * repository, session store, profile and account-session consumers use it.
   */
  Provider<AccountRepository> accountRepositoryProvider;

  /**
   * One persons database provider shared by the person DAO, the communication-preference DAO, the
   * person repository, DatabaseHolder and the persons store DAO.
   */
  private Provider<PersonsDatabase> personsDatabase;

  private Provider<PersonDao> personDaoProvider;

  private Provider<CommunicationPreferenceDao> communicationPreferenceDaoProvider;

  /**
   * Combines the account repository, both person DAOs, the persons database and preferences. The
   * settings and session stores depend on it, as do the car status, profile, change password,
   * alerts, person and account-session view models.
   */
  private Provider<PersonRepository> personRepositoryProvider;

  /**
   * Built from notificationModule (the MaintenanceModule parameter), context and preferences. Its
   * three DAOs and DatabaseHolder read it.
   */
  private Provider<MaintenanceDatabase> maintenanceDatabase;

  private Provider<OffersDatabase> offersDatabase;

  private Provider<KamereonSessionStore> kamereonSessionStoreProvider;

  /**
   * Serves KamereonSessionStore_Factory under the KamereonSessionProvider type: the store provider
   * is cast to raw Provider and wrapped, so both fields trace back to one source.
   */
  private Provider<KamereonSessionProvider> kamereonSessionProvider;

  /**
   * Built from context and kamereonSessionProvider, so the session wiring must precede it. The
   * cockpit DAO, the seven charge, battery, HVAC and location DAOs, and DatabaseHolder come from
   * it.
   */
  private Provider<KamareonDatabase> kamareonDatabase;

  /**
   * Gathers five databases (cars, persons, maintenance, offers, Kamareon) plus preferences into
   * one holder. The settings store, session store and account-session view model receive it.
   */
  private Provider<DatabaseHolder> databaseHolderProvider;

  private Provider<PersonSettingsStore> personSettingsStoreProvider;

  private Provider<SessionStore> sessionStoreProvider;

  private Provider<KamareonCarAdapterService> carAdapterService;

  private Provider<CockpitRepository> cockpitRepositoryProvider;

  private Provider<CockpitDao> cockpitDaoProvider;

  private Provider<RxKamereonBffEndpointInterface> kamareonBffEndpoint;

  /**
   * HTTP cache built from serviceModule and context. The Kamareon wired endpoint, the vehicle
   * repository and the wording endpoint all take this same provider.
   */
  private Provider<Cache> httpCacheProvider;

  private Provider<RxWiredKamereonEndpointInterface> kamareonWiredEndpoint;

  /**
   * Combines the Kamareon BFF and wired endpoints with preferences, target API and
   * buildLangVariantStoreProvider. The vehicle repository, the car status repository and the car
   * status, Kamereon action, wording, vehicle status, vehicle service and charge schedule
   * consumers use it.
   */
  private Provider<KamereonService> kamereonServiceProvider;

  /**
   * Comes from the constructor parameter named mileageHistory, whose type is SrpServiceProvider.
   */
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

  private Provider<DynamicEndpointInterface> dynamicEndpoint;

  private Provider<ContentLengthFetcher> contentLengthFetcherProvider;

  private Provider<DynamicFileRepository> dynamicFileRepositoryProvider;

  /**
   * Built by DeviceInfoFactory from the application. App info is its only consumer in this
   * constructor.
   */
  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<AppInfo> appInfoProvider;

  /**
   * One of two ErrorHandler2 providers built from the same errorHandlerModule through different
   * factories. This one goes to car status, Kamereon actions, vehicle status, car mileage, charge
   * schedule and vehicle headers. errorHandlerProvider2 goes only to the reachable-area and
   * route-weather view models.
   */
  private Provider<ErrorHandler2> errorHandlerProvider;

  private Provider<CarStatusViewModel> carStatusViewModelProvider;

  private Provider<BenomadEndPointInterface> benomadEndpoint;

  private Provider<BenomadRouteRepository> benomadRouteRepositoryProvider;

  private Provider<RoutePlanningClient> routePlanningClientProvider;

  private Provider<OpenWeatherMapEndpointInterface> openWeatherEndpoint;

  /**
   * Built by OpenWeatherMapApiKeyFactory from openWeatherMapModule. It is read only by the weather
   * repository factory.
   */
  private Provider<String> openWeatherMapApiKey;

  private Provider<WeatherRepository> weatherRepositoryProvider;

  /**
   * Wraps weatherRepositoryProvider. The reachable-area and route-weather view models read this
   * second repository, not the first.
   */
  private Provider<WeatherRepository2> weatherRepository2Provider;

  private Provider<ErrorHandler2> errorHandlerProvider2;

  private Provider<ReachableAreaViewModel> reachableAreaViewModelProvider;

  /**
   * Built from remoteConfigModule and context. The configuration endpoint is derived from it
   * instead of from networkMonitor.
   */
  private Provider<RemoteFlagsStore> remoteFlagsStoreProvider;

  private Provider<RxConfigurationEndpointInterface> configurationEndpoint;

  private Provider<ConfigurationApiService> configurationApiServiceProvider;

  private Provider<ConfigurationAssetStore> configurationAssetStoreProvider;

  private Provider<WordingAssetStore> wordingAssetStoreProvider;

  /**
   * Combines context, the configuration API service and the two asset stores. The profile view
   * model is its only consumer here.
   */
  private Provider<ConfigurationRepository> configurationRepositoryProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * Built by CarListFactory, with two of its four arguments filled by EmptyProvider.create()
   * results instead of fields of this component.
   */
  private Provider<CarSelectionViewModel> carSelectionViewModelProvider;

  private Provider<MaintenanceEndPointInterface> maintenanceEndpoint;

  private Provider<MaintenanceApiClient> maintenanceApiClientProvider;

  private Provider<MaintenanceDao> maintenanceDaoProvider;

  private Provider<ServiceHistoryDao> serviceHistoryDaoProvider;

  private Provider<ContractDao> contractDaoProvider;

  /**
   * Combines the maintenance API client with the maintenance, service history and contract DAOs,
   * all three drawn from maintenanceDatabase.
   */
  private Provider<MaintenanceRepository> maintenanceRepositoryProvider;

  private Provider<StaticMaintenanceService> staticMaintenanceService;

  private Provider<StaticMaintenanceRepository> staticMaintenanceRepositoryProvider;

  private Provider<StaticMaintenanceDao> staticMaintenanceDaoProvider;

  /**
   * Joins the static maintenance repository with the static maintenance DAO from carsDatabase.
   * Both the maintenance and mileage view models read it.
   */
  private Provider<StaticMaintenanceRepository2> staticMaintenanceRepository2Provider;

  private Provider<MaintenanceViewModel> maintenanceViewModelProvider;

  /**
   * Built from the car repository alone.
   */
  private Provider<ConfigSettings> configSettingsProvider;

  private Provider<OfferApiEndpointInterface> offerApiEndpoint;

  private Provider<OffersRepository> offersRepositoryProvider;

  private Provider<OffersDao> offersDaoProvider;

  /**
   * Built from the offers API repository, the offers DAO, preferences and the offers database
   * itself. The offer view model reads it.
   */
  private Provider<OfferRepository> offerRepository;

  private Provider<OfferViewModel> offerViewModelProvider;

  private Provider<CharacteristicsDao> characteristicsDaoProvider;

  private Provider<CharacteristicsRepository> characteristicsRepositoryProvider;

  private Provider<CharacteristicsViewModel> characteristicsViewModelProvider;

  /**
   * MileageViewModelFactory takes only staticMaintenanceRepository2Provider. The mileage API
   * service and mileage repository are wired separately for the car mileage and mileage history
   * view models.
   */
  private Provider<MileageViewModel> mileageViewModelProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private Provider<AlertsViewModel> alertsViewModelProvider;

  /**
   * Private, so only code inside this class body can create an instance. Each parameter is a
   * module object or the Application; apart from module, none is stored, and each goes straight
   * into the factories that need it.
   */
  private AppComponent2(ServiceModule2 serviceModule2, AppConfigProvider module,
      ServiceModule serviceModule, SrpServiceProvider mileageHistory,
      DynamicEndpointModule dynamicEndpointModule, OfferModule loanDataList,
      MileageEndpointProvider mileageEndpointProvider, DealersServiceModule dealersServiceModule,
      MaintenanceModule notificationModule, CancellationRefProvider cancellationRefProvider,
      OpenWeatherMapModule openWeatherMapModule, BenomadModule benomadModule,
      RemoteConfigModule remoteConfigModule, WordingModule wordingModule,
      ErrorHandlerModule errorHandlerModule, JsonModule jsonModule, Application application) {
    // Later lines name module unqualified, which resolves to the parameter; it is the same object
    // as this field.
    this.module = module;
    // These builder providers take no inputs from the graph, so their position ahead of the
    // dependency chain is free. Each get() builds a new builder.
    this.renaultMessagingServiceProvider = new Provider<FeatureSubcomponentO.Builder>() {
      @Override
      public FeatureSubcomponentO.Builder get() {
        return new FeatureSubcomponentOBuilderImpl();
      }
    };
    this.mainActivityProvider = new Provider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilderImpl();
      }
    };
    this.araProfileEditionActivityProvider = new Provider<MaintenanceComponent.MaintenanceComponentBuilder>() {
      @Override
      public MaintenanceComponent.MaintenanceComponentBuilder get() {
        return new MaintenanceComponentBuilderImpl();
      }
    };
    this.autonomyActivityProvider = new Provider<AutonomySubcomponent.Builder>() {
      @Override
      public AutonomySubcomponent.Builder get() {
        return new AutonomySubcomponentBuilderImpl();
      }
    };
    this.singleFragmentActivityProvider = new Provider<FeatureSubcomponentF.Builder>() {
      @Override
      public FeatureSubcomponentF.Builder get() {
        return new FeatureSubcomponentFBuilderImpl();
      }
    };
    this.characteristicsActivityProvider = new Provider<CharacteristicsSubcomponent.Builder>() {
      @Override
      public CharacteristicsSubcomponent.Builder get() {
        return new CharacteristicsSubcomponentBuilderImpl();
      }
    };
    this.splashScreenActivityProvider = new Provider<FeatureSubcomponentG.Builder>() {
      @Override
      public FeatureSubcomponentG.Builder get() {
        return new FeatureSubcomponentGBuilderImpl();
      }
    };
    this.signUpActivityProvider = new Provider<CarsComponent.CarsComponentBuilder>() {
      @Override
      public CarsComponent.CarsComponentBuilder get() {
        return new CarsComponentBuilderImpl();
      }
    };
    this.offerDetailsActivityProvider = new Provider<OfferDetailsActivitySubcomponent.Builder>() {
      @Override
      public OfferDetailsActivitySubcomponent.Builder get() {
        return new OfferDetailsActivitySubcomponentBuilderImpl();
      }
    };
    this.staticMaintenanceActivityProvider = new Provider<FeatureSubcomponentI.Builder>() {
      @Override
      public FeatureSubcomponentI.Builder get() {
        return new FeatureSubcomponentIBuilderImpl();
      }
    };
    this.changePasswordActivityProvider = new Provider<ChangePasswordSubcomponent.Builder>() {
      @Override
      public ChangePasswordSubcomponent.Builder get() {
        return new ChangePasswordSubcomponentBuilderImpl();
      }
    };
    this.emailReactivationActivityProvider = new Provider<EmailReactivationSubcomponent.Builder>() {
      @Override
      public EmailReactivationSubcomponent.Builder get() {
        return new EmailReactivationSubcomponentBuilderImpl();
      }
    };
    this.searchActivityProvider = new Provider<FeatureSubcomponentD.Builder>() {
      @Override
      public FeatureSubcomponentD.Builder get() {
        return new FeatureSubcomponentDBuilderImpl();
      }
    };
    this.deleteVehicleActivityProvider = new Provider<DeleteVehicleSubcomponent.Builder>() {
      @Override
      public DeleteVehicleSubcomponent.Builder get() {
        return new DeleteVehicleSubcomponentBuilderImpl();
      }
    };
    this.tripDetailsActivityProvider = new Provider<FeatureSubcomponentJ.Builder>() {
      @Override
      public FeatureSubcomponentJ.Builder get() {
        return new FeatureSubcomponentJBuilderImpl();
      }
    };
    this.onBoardingActivityProvider = new Provider<OnBoardingSubcomponent.Builder>() {
      @Override
      public OnBoardingSubcomponent.Builder get() {
        return new OnBoardingSubcomponentBuilderImpl();
      }
    };
    this.srpLoadingActivityProvider = new Provider<FeatureSubcomponentH.Builder>() {
      @Override
      public FeatureSubcomponentH.Builder get() {
        return new FeatureSubcomponentHBuilderImpl();
      }
    };
    this.plugSelectionActivityProvider = new Provider<PlugSelectionSubcomponent.Builder>() {
      @Override
      public PlugSelectionSubcomponent.Builder get() {
        return new PlugSelectionSubcomponentBuilderImpl();
      }
    };
    this.dealersActivityProvider = new Provider<DealersSubcomponent.Builder>() {
      @Override
      public DealersSubcomponent.Builder get() {
        return new DealersSubcomponentBuilderImpl();
      }
    };
    this.gasActivityProvider = new Provider<GasSubcomponent.Builder>() {
      @Override
      public GasSubcomponent.Builder get() {
        return new GasSubcomponentBuilderImpl();
      }
    };
    this.chargingSpotActivityProvider = new Provider<ChargingSpotSubcomponent.Builder>() {
      @Override
      public ChargingSpotSubcomponent.Builder get() {
        return new ChargingSpotSubcomponentBuilderImpl();
      }
    };
    // Returns an injector factory instead of a builder, still a new object per get().
    this.itineraryActivityProvider = new Provider<ItineraryMembersInjectorBase.ItineraryMembersInjectorFactory>() {
      @Override
      public ItineraryMembersInjectorBase.ItineraryMembersInjectorFactory get() {
        return new ItineraryMembersInjectorFactoryImpl();
      }
    };
    this.pairCheckActivityProvider = new Provider<FeatureSubcomponentM.Builder>() {
      @Override
      public FeatureSubcomponentM.Builder get() {
        return new FeatureSubcomponentMBuilderImpl();
      }
    };
    this.initPinActivityProvider = new Provider<FeatureSubcomponentK.Builder>() {
      @Override
      public FeatureSubcomponentK.Builder get() {
        return new FeatureSubcomponentKBuilderImpl();
      }
    };
    this.iviConnectionSuccessActivityProvider = new Provider<FeatureSubcomponentL.Builder>() {
      @Override
      public FeatureSubcomponentL.Builder get() {
        return new FeatureSubcomponentLBuilderImpl();
      }
    };
    this.pairingSuccessActivityProvider = new Provider<FeatureSubcomponentN.Builder>() {
      @Override
      public FeatureSubcomponentN.Builder get() {
        return new FeatureSubcomponentNBuilderImpl();
      }
    };
    this.pairingPresentationActivityProvider = new Provider<PairingPresentationSubcomponent.Builder>() {
      @Override
      public PairingPresentationSubcomponent.Builder get() {
        return new PairingPresentationSubcomponentBuilderImpl();
      }
    };
    this.initPinPresentationActivityProvider = new Provider<InitPinPresentationSubcomponent.Builder>() {
      @Override
      public InitPinPresentationSubcomponent.Builder get() {
        return new InitPinPresentationSubcomponentBuilderImpl();
      }
    };
    this.pairingConnectIviActivityProvider = new Provider<PairingConnectIviSubcomponent.Builder>() {
      @Override
      public PairingConnectIviSubcomponent.Builder get() {
        return new PairingConnectIviSubcomponentBuilderImpl();
      }
    };
    this.pairingConnectZeActivityProvider = new Provider<PairingConnectZeSubcomponent.Builder>() {
      @Override
      public PairingConnectZeSubcomponent.Builder get() {
        return new PairingConnectZeSubcomponentBuilderImpl();
      }
    };
    this.detailedInformationActivityProvider = new Provider<DetailedInformationMembersInjectorBase.DetailedInformationMembersInjectorFactory>() {
      @Override
      public DetailedInformationMembersInjectorBase.DetailedInformationMembersInjectorFactory get(
          ) {
        return new DetailedInformationMembersInjectorFactoryImpl();
      }
    };
    this.loginActivityProvider = new Provider<LoginSubcomponent.Builder>() {
      @Override
      public LoginSubcomponent.Builder get() {
        return new LoginSubcomponentBuilderImpl();
      }
    };
    this.signInActivityProvider = new Provider<FeatureSubcomponentE.Builder>() {
      @Override
      public FeatureSubcomponentE.Builder get() {
        return new FeatureSubcomponentEBuilderImpl();
      }
    };
    this.ecoAdvicesActivityProvider = new Provider<EcoAdvicesSubcomponent.Builder>() {
      @Override
      public EcoAdvicesSubcomponent.Builder get() {
        return new EcoAdvicesSubcomponentBuilderImpl();
      }
    };
    this.chargingSpotFilterActivityProvider = new Provider<ChargingSpotFilterSubcomponent.Builder>() {
      @Override
      public ChargingSpotFilterSubcomponent.Builder get() {
        return new ChargingSpotFilterSubcomponentBuilderImpl();
      }
    };
    this.remoteChargeActivityProvider = new Provider<FeatureSubcomponentA.Builder>() {
      @Override
      public FeatureSubcomponentA.Builder get() {
        return new FeatureSubcomponentABuilderImpl();
      }
    };
    this.remoteLockUnlockActivityProvider = new Provider<FeatureSubcomponentB.Builder>() {
      @Override
      public FeatureSubcomponentB.Builder get() {
        return new FeatureSubcomponentBBuilderImpl();
      }
    };
    this.legalInfoActivityProvider = new Provider<LegalInfoSubcomponent.Builder>() {
      @Override
      public LegalInfoSubcomponent.Builder get() {
        return new LegalInfoSubcomponentBuilderImpl();
      }
    };
    this.hornLightPageActivityProvider = new Provider<HornLightMembersInjectorBase.HornLightMembersInjectorFactory>() {
      @Override
      public HornLightMembersInjectorBase.HornLightMembersInjectorFactory get() {
        return new HornLightMembersInjectorFactoryImpl();
      }
    };
    this.disconnectVehicleActivityProvider = new Provider<DisconnectVehicleMembersInjectorBase.DisconnectVehicleMembersInjectorFactory>() {
      @Override
      public DisconnectVehicleMembersInjectorBase.DisconnectVehicleMembersInjectorFactory get(
          ) {
        return new DisconnectVehicleMembersInjectorFactoryImpl();
      }
    };
    this.deleteAccountActivityProvider = new Provider<DeleteAccountMembersInjectorBase.DeleteAccountMembersInjectorFactory>() {
      @Override
      public DeleteAccountMembersInjectorBase.DeleteAccountMembersInjectorFactory get() {
        return new DeleteAccountMembersInjectorFactoryImpl();
      }
    };
    this.alertOtsActivityProvider = new Provider<PersonsComponent.PersonsComponentBuilder>() {
      @Override
      public PersonsComponent.PersonsComponentBuilder get() {
        return new PersonsComponentBuilderImpl();
      }
    };
    this.remoteServiceActivityProvider = new Provider<FeatureSubcomponentC.Builder>() {
      @Override
      public FeatureSubcomponentC.Builder get() {
        return new FeatureSubcomponentCBuilderImpl();
      }
    };
    this.chargeHistoryActivityProvider = new Provider<ChargeHistoryMembersInjector.Factory>() {
      @Override
      public ChargeHistoryMembersInjector.Factory get() {
        return new ChargeHistoryMembersInjectorFactoryImpl();
      }
    };
    // Everything from here on depends on order. Each factory receives the current value of the
    // fields passed to it, so reading a field before its own assignment would hand null to that
    // factory.
    this.applicationProvider = InstanceProvider.create(application);
    // Wraps ApplicationContextFactory in SingleCheckProvider. It must follow applicationProvider,
    // which it reads.
    this.context = SingleCheckProvider.create(new ApplicationContextFactory(applicationProvider));
    this.preferencesManagerProvider = SingleCheckProvider.create(new HelperFactory(serviceModule2, context));
    // NetworkMonitorFactory is itself assignable to Provider<NetworkMonitor>, so it is stored
    // directly. The same holds for the other factories stored without a wrapper.
    this.networkMonitor = new NetworkMonitorFactory(context);
    this.konfig = new KonfigFactory(context);
    // Needs networkMonitor and konfig from the two lines above. The Gigya API service on the next
    // line then needs this endpoint.
    this.gigyaEndpoint = SingleCheckProvider.create(new GigyaEndpointFactory(networkMonitor, konfig));
    this.gigyaApiServiceProvider = SingleCheckProvider.create(new GigyaApiServiceFactory(konfig, gigyaEndpoint));
    // The first endpoint built on gigyaApiServiceProvider, which is why the Gigya pair must come
    // before it.
    this.carsEndpoint = new CarsEndpointProvider(context, networkMonitor, gigyaApiServiceProvider);
    this.targetApi = new TargetApiFactory(module, context);
    // Uses LazyProvider around BuildUtilsFactory. flavor and stringProvider on the next two lines
    // are built from it, and baseUrl from those two.
    this.buildLangVariantStoreProvider = LazyProvider.create(new BuildUtilsFactory(preferencesManagerProvider));
    this.flavor = new FlavorFactory(module, buildLangVariantStoreProvider);
    this.stringProvider = new StringProviderFactory(module, buildLangVariantStoreProvider);
    this.baseUrl = new BaseUrlFactory(module, flavor, stringProvider);
    // Needs six earlier providers: carsEndpoint, targetApi, flavor, baseUrl, stringProvider and
    // preferencesManagerProvider.
    this.carApiServiceProvider = new CarsRepositoryFactory(carsEndpoint, targetApi, flavor, baseUrl, stringProvider, preferencesManagerProvider);
    this.carsDatabase = new CarsDatabaseProvider(context, preferencesManagerProvider);
    this.carDaoProvider = new CarDaoFactory(carsDatabase);
    // CarRepositoryModule serves as the provider here, taking the API service and DAO built on the
    // lines above.
    this.carRepositoryProvider = new CarRepositoryModule(carApiServiceProvider, carDaoProvider);
    this.carListCacheProvider = SingleCheckProvider.create(new CarListCacheFactory(preferencesManagerProvider, carRepositoryProvider));
    this.remoteConfigSourceProvider = SingleCheckProvider.create(RemoteConfigSourceFactory.create());
    this.remoteFlagsImplProvider = new RemoteFlagsFactory(remoteConfigSourceProvider);
    // The raw (Provider) cast lets a Provider<RemoteFlagsImpl> stand where Provider<RemoteFlags>
    // is expected, since Java generics are invariant. Through the cast the compiler no longer
    // checks the produced object's type, so that rests on RemoteFlagsFactory's result.
    this.remoteFlagsProvider = SingleCheckProvider.create((Provider) remoteFlagsImplProvider);
    this.layoutWordingApplierProvider = SingleCheckProvider.create(new CountryConfigFactory(applicationProvider, buildLangVariantStoreProvider));
    // Needs layoutWordingApplierProvider from the previous line.
    this.activityLayoutManagerProvider = SingleCheckProvider.create(new ActivityLayoutManagerFactory(applicationProvider, layoutWordingApplierProvider));
    this.booleanMapProvider = SingleCheckProvider.create(new VisibilityMapFactory(serviceModule2, context));
    this.headersProvider = SingleCheckProvider.create(new WordingFactory(serviceModule2, context));
    this.wiredEndpoint = new WiredEndpointFactory(context, networkMonitor, gigyaApiServiceProvider);
    this.applicationNameProvider = new ApplicationNameFactory(module);
    // All nine inputs are assigned above; applicationNameProvider, on the previous line, is the
    // last of them to be created.
    this.accountRepositoryProvider = new AccountRepositoryFactory(wiredEndpoint, networkMonitor, targetApi, flavor, applicationNameProvider, stringProvider, baseUrl, preferencesManagerProvider, buildLangVariantStoreProvider);
    this.personsDatabase = new PersonsDatabaseFactory(context, preferencesManagerProvider);
    this.personDaoProvider = new PersonDaoFactory(personsDatabase);
    this.communicationPreferenceDaoProvider = new CommunicationPreferenceDaoFactory(personsDatabase);
    // Must follow accountRepositoryProvider, both person DAOs and personsDatabase.
    this.personRepositoryProvider = new PersonRepositoryFactory(accountRepositoryProvider, personDaoProvider, communicationPreferenceDaoProvider, personsDatabase, preferencesManagerProvider);
    // notificationModule is the MaintenanceModule parameter, and DatabaseProvider builds the
    // maintenance database from it.
    this.maintenanceDatabase = SingleCheckProvider.create(new DatabaseProvider(notificationModule, context, preferencesManagerProvider));
    // loanDataList is the OfferModule parameter, used here and again for the offers endpoint and
    // the offers DAO.
    this.offersDatabase = SingleCheckProvider.create(new OffersDatabaseFactory(loanDataList, context, preferencesManagerProvider));
    this.kamereonSessionStoreProvider = new KamereonSessionStore_Factory(preferencesManagerProvider);
    // Same raw-cast pattern as remoteFlagsProvider: the KamereonSessionStore provider is exposed
    // as KamereonSessionProvider without a compile-time check of the element type.
    this.kamereonSessionProvider = SingleCheckProvider.create((Provider) kamereonSessionStoreProvider);
    // Reads kamereonSessionProvider, so it cannot move above the two session lines.
    this.kamareonDatabase = SingleCheckProvider.create(new KamareonDatabaseFactory(context, kamereonSessionProvider));
    // Takes all five databases. maintenanceDatabase, offersDatabase and kamareonDatabase are
    // assigned just above; carsDatabase and personsDatabase are assigned earlier.
    this.databaseHolderProvider = new RepositoryDatabasesFactory(carsDatabase, personsDatabase, maintenanceDatabase, offersDatabase, kamareonDatabase, preferencesManagerProvider);
    this.personSettingsStoreProvider = new RepositoryProviderFactory(personRepositoryProvider, databaseHolderProvider);
    this.sessionStoreProvider = new SessionStoreFactory(accountRepositoryProvider, databaseHolderProvider, personRepositoryProvider);
    this.carAdapterService = SingleCheckProvider.create(new CarAdapterServiceFactory(networkMonitor, preferencesManagerProvider));
    this.cockpitRepositoryProvider = SingleCheckProvider.create(new CockpitRepositoryFactory(carAdapterService, preferencesManagerProvider));
    this.cockpitDaoProvider = SingleCheckProvider.create(new CockpitDaoFactory(kamareonDatabase));
    // The BFF endpoint and the HTTP cache on the next line both come from serviceModule, the
    // ServiceModule parameter.
    this.kamareonBffEndpoint = SingleCheckProvider.create(new KamareonBffEndpointFactory(serviceModule, networkMonitor));
    this.httpCacheProvider = SingleCheckProvider.create(new HttpCacheFactory(serviceModule, context));
    // Needs httpCacheProvider from the previous line as well as the Gigya service.
    this.kamareonWiredEndpoint = SingleCheckProvider.create(new KamareonWiredEndpointFactory(serviceModule, context, networkMonitor, gigyaApiServiceProvider, httpCacheProvider));
    // Combines the BFF endpoint and the wired endpoint built just above.
    this.kamereonServiceProvider = SingleCheckProvider.create(new KamereonServiceFactory(kamareonBffEndpoint, kamareonWiredEndpoint, preferencesManagerProvider, targetApi, buildLangVariantStoreProvider));
    this.srpServiceProvider = SingleCheckProvider.create(new SrpServiceFactory(mileageHistory));
    // This line and the six after it each draw a DAO from kamareonDatabase under its own
    // SingleCheckProvider wrapper. All seven feed vehicleRepositoryProvider.
    this.carLocationDaoProvider = SingleCheckProvider.create(new CarLocationDaoFactory(kamareonDatabase));
    this.chargeSummaryDaoProvider = SingleCheckProvider.create(new ChargeSummaryDaoFactory(kamareonDatabase));
    this.chargeDaoProvider = SingleCheckProvider.create(new ChargeDaoFactory(kamareonDatabase));
    this.batteryStatusDaoProvider = SingleCheckProvider.create(new BatteryStatusDaoFactory(kamareonDatabase));
    this.hvacStatusDaoProvider = SingleCheckProvider.create(new HvacStatusDaoFactory(kamareonDatabase));
    this.chargeDayDaoProvider = SingleCheckProvider.create(new ChargeDayDaoFactory(kamareonDatabase));
    this.chargeModeDaoProvider = SingleCheckProvider.create(new ChargeModeDaoFactory(kamareonDatabase));
    // The widest factory here, taking thirteen providers: cockpit repository and DAO, Kamereon
    // service, SRP service, HTTP cache, preferences and the seven Kamareon DAOs. Each of them must
    // be assigned before this line runs.
    this.vehicleRepositoryProvider = new KamereonRepositoryFactory(cockpitRepositoryProvider, cockpitDaoProvider, kamereonServiceProvider, srpServiceProvider, httpCacheProvider, preferencesManagerProvider, carLocationDaoProvider, chargeSummaryDaoProvider, chargeDaoProvider, batteryStatusDaoProvider, hvacStatusDaoProvider, chargeDayDaoProvider, chargeModeDaoProvider);
    this.autonomyViewModelProvider = new AutonomyViewModelFactory(vehicleRepositoryProvider, carRepositoryProvider);
    this.dynamicEndpoint = SingleCheckProvider.create(new DynamicEndpointFactory(dynamicEndpointModule, context, networkMonitor, gigyaApiServiceProvider));
    this.contentLengthFetcherProvider = SingleCheckProvider.create(new ContentLengthFetcherFactory(dynamicEndpoint));
    this.dynamicFileRepositoryProvider = new DynamicFileRepositoryFactory(contentLengthFetcherProvider);
    this.deviceInfoProvider = new DeviceInfoFactory(applicationProvider);
    // Takes five inputs: the application, the String map from headersProvider, the dynamic file
    // repository, the car repository and device info. All are assigned above.
    this.appInfoProvider = new AppInfoFactory(applicationProvider, headersProvider, dynamicFileRepositoryProvider, carRepositoryProvider, deviceInfoProvider);
    this.errorHandlerProvider = new ErrorHandler2ProviderFactory(errorHandlerModule);
    // Seven inputs, including the Kamereon service and the first error handler.
    this.carStatusViewModelProvider = new CarStatusFragmentFactory(preferencesManagerProvider, carRepositoryProvider, personRepositoryProvider, kamereonServiceProvider, headersProvider, buildLangVariantStoreProvider, errorHandlerProvider);
    this.benomadEndpoint = SingleCheckProvider.create(new BenomadEndpointFactory(benomadModule, networkMonitor));
    this.benomadRouteRepositoryProvider = SingleCheckProvider.create(new BenomadConfigFactory(benomadEndpoint));
    // Wraps the Benomad route repository, which in turn wraps the Benomad endpoint.
    this.routePlanningClientProvider = new RoutePlanningClientFactory_Factory(benomadRouteRepositoryProvider);
    this.openWeatherEndpoint = SingleCheckProvider.create(new OpenWeatherMapEndpointFactory(openWeatherMapModule, networkMonitor));
    this.openWeatherMapApiKey = new OpenWeatherMapApiKeyFactory(openWeatherMapModule);
    // Needs the endpoint, stringProvider and the API key. WeatherRepository2Factory on the next
    // line then wraps this provider.
    this.weatherRepositoryProvider = SingleCheckProvider.create(new OpenWeatherMapConfigFactory(openWeatherEndpoint, stringProvider, openWeatherMapApiKey));
    this.weatherRepository2Provider = new WeatherRepository2Factory(weatherRepositoryProvider);
    this.errorHandlerProvider2 = new ErrorHandler2ModuleFactory(errorHandlerModule);
    // OtsFactory builds the reachable-area view model from the route-planning client, the second
    // weather repository and errorHandlerProvider2.
    this.reachableAreaViewModelProvider = new OtsFactory(routePlanningClientProvider, weatherRepository2Provider, errorHandlerProvider2);
    this.remoteFlagsStoreProvider = SingleCheckProvider.create(new RemoteFlagsStoreFactory(remoteConfigModule, context));
    // Unlike the other endpoints, built from remoteFlagsStoreProvider rather than from
    // networkMonitor or the Gigya service.
    this.configurationEndpoint = SingleCheckProvider.create(new RemoteConfigEndpointFactory(remoteConfigModule, remoteFlagsStoreProvider));
    this.configurationApiServiceProvider = SingleCheckProvider.create(new ConfigurationApiServiceFactory(configurationEndpoint, buildLangVariantStoreProvider));
    this.configurationAssetStoreProvider = new ConfigurationAssetStoreFactory(context);
    this.wordingAssetStoreProvider = new WordingAssetStoreFactory(context);
    // Joins context, the configuration API service and both asset stores.
    this.configurationRepositoryProvider = new ConfigurationRepositoryFactory(context, configurationApiServiceProvider, configurationAssetStoreProvider, wordingAssetStoreProvider);
    this.profileViewModelProvider = new ProfileViewModelFactory(accountRepositoryProvider, preferencesManagerProvider, configurationRepositoryProvider, carRepositoryProvider, personRepositoryProvider, gigyaApiServiceProvider, remoteFlagsProvider);
    // Two of the four arguments are EmptyProvider.create() results. The same helper also fills
    // arguments for the offer, dealers, mileage history and vehicle action view models.
    this.carSelectionViewModelProvider = new CarListFactory(carRepositoryProvider, EmptyProvider.create(), EmptyProvider.create(), preferencesManagerProvider);
    this.maintenanceEndpoint = SingleCheckProvider.create(new MaintenanceEndpointProvider(notificationModule, context, networkMonitor, gigyaApiServiceProvider));
    this.maintenanceApiClientProvider = SingleCheckProvider.create(new ApiClientProvider(maintenanceEndpoint, targetApi, flavor, stringProvider, preferencesManagerProvider));
    // This DAO, the service history DAO and the contract DAO each pass notificationModule with
    // maintenanceDatabase, so all three read the same database provider.
    this.maintenanceDaoProvider = SingleCheckProvider.create(new MaintenanceDaoProvider(notificationModule, maintenanceDatabase));
    this.serviceHistoryDaoProvider = SingleCheckProvider.create(new ServiceHistoryDaoProvider(notificationModule, maintenanceDatabase));
    this.contractDaoProvider = SingleCheckProvider.create(new ContractDaoProvider(notificationModule, maintenanceDatabase));
    this.maintenanceRepositoryProvider = new RepositoryFactory(maintenanceApiClientProvider, maintenanceDaoProvider, serviceHistoryDaoProvider, contractDaoProvider);
    this.staticMaintenanceService = new StaticMaintenanceServiceFactory(context, networkMonitor, gigyaApiServiceProvider);
    // Uses staticMaintenanceService from the previous line plus targetApi, stringProvider, flavor
    // and preferences.
    this.staticMaintenanceRepositoryProvider = SingleCheckProvider.create(new StaticMaintenanceConfigFactory(staticMaintenanceService, targetApi, stringProvider, flavor, preferencesManagerProvider));
    this.staticMaintenanceDaoProvider = new StaticMaintenanceDaoFactory(carsDatabase);
    this.staticMaintenanceRepository2Provider = new StaticMaintenanceRepository2Factory(staticMaintenanceRepositoryProvider, staticMaintenanceDaoProvider);
    this.maintenanceViewModelProvider = new MaintenanceDataFactory(headersProvider, preferencesManagerProvider, maintenanceRepositoryProvider, staticMaintenanceRepository2Provider, buildLangVariantStoreProvider);
    this.configSettingsProvider = new ConfigSettingsProvider(carRepositoryProvider);
    this.offerApiEndpoint = SingleCheckProvider.create(new OffersApiEndpointFactory(loanDataList, context, networkMonitor, gigyaApiServiceProvider));
    this.offersRepositoryProvider = SingleCheckProvider.create(new OffersRepositoryFactory(offerApiEndpoint, targetApi, flavor, stringProvider, preferencesManagerProvider));
    this.offersDaoProvider = SingleCheckProvider.create(new OffersDaoFactory(loanDataList, offersDatabase));
    // Besides the API repository and DAO, passes the offers database itself, the same provider
    // that DatabaseHolder receives.
    this.offerRepository = new OfferRepositoryFactory(offersRepositoryProvider, offersDaoProvider, preferencesManagerProvider, offersDatabase);
    this.offerViewModelProvider = new OfferViewModelProvider_Factory(offerRepository, EmptyProvider.create());
    this.characteristicsDaoProvider = new CharacteristicsDaoFactory(carsDatabase);
    // Reuses carApiServiceProvider and carDaoProvider from the car chain and adds the
    // characteristics DAO.
    this.characteristicsRepositoryProvider = new CharacteristicsRepositoryFactory(carApiServiceProvider, carDaoProvider, characteristicsDaoProvider);
    this.characteristicsViewModelProvider = new CharacteristicsViewModelFactory(characteristicsRepositoryProvider);
    this.mileageViewModelProvider = new MileageViewModelFactory(staticMaintenanceRepository2Provider);
    this.changePasswordViewModelProvider = new ChangePasswordViewModelFactory(preferencesManagerProvider, personRepositoryProvider);
    this.alertsViewModelProvider = new AlertsViewModelFactory(personRepositoryProvider);
    // From here the wording, cancellation, dealers and mileage chains are wired largely the same
    // way: endpoint, then API service, then repository or view model, each step reading the one
    // before it.
    this.kamereonActionRepositoryProvider = new KamereonActionRepositoryFactory(kamereonServiceProvider, errorHandlerProvider);
    this.personsStoreDaoProvider = SingleCheckProvider.create(new PersonsStoreDaoFactory(personsDatabase));
    // Shares httpCacheProvider with the Kamareon wired endpoint.
    this.wordingEndpoint = SingleCheckProvider.create(new WordingEndpointFactory(wordingModule, context, networkMonitor, gigyaApiServiceProvider, httpCacheProvider));
    this.wordingApiServiceProvider = SingleCheckProvider.create(new WordingApiServiceFactory(wordingEndpoint, preferencesManagerProvider, targetApi, stringProvider));
    this.wordingViewModelProvider = new WordingViewModelFactory(personsStoreDaoProvider, preferencesManagerProvider, wordingApiServiceProvider);
    this.gigyaViewModelProvider = new GigyaViewModelFactory(gigyaApiServiceProvider);
    this.wordingSettingsProvider = new WordingSettingsFactory(wordingApiServiceProvider);
    this.cancellationEndpoint = SingleCheckProvider.create(new CancellationEndpointFactory(cancellationRefProvider, context, networkMonitor, gigyaApiServiceProvider));
    // Takes buildLangVariantStoreProvider instead of stringProvider.
    this.cancellationApiServiceProvider = SingleCheckProvider.create(new CancellationApiServiceFactory(cancellationEndpoint, targetApi, flavor, buildLangVariantStoreProvider, preferencesManagerProvider));
    this.cancellationViewModelProvider = new CancellationViewModelFactory(carRepositoryProvider, cancellationApiServiceProvider);
    this.wordingListViewModelProvider = new WordingListViewModelFactory(wordingApiServiceProvider);
    // Also takes the Kamereon service, so kamereonServiceProvider must already be assigned, as it
    // is above.
    this.wordingRepositoryProvider = SingleCheckProvider.create(new WordingRepositoryFactory(kamereonServiceProvider, wordingApiServiceProvider, targetApi, stringProvider, preferencesManagerProvider));
    this.applicationWordingViewModelProvider = new ApplicationWordingViewModelFactory(applicationProvider, wordingRepositoryProvider);
    // CarsStatelessFactory.create() is called inline here and again for several vehicle view
    // models. Whether those calls return a shared object depends on that method.
    this.vehicleListViewModelProvider = new VehicleListViewModelFactory(applicationProvider, carListCacheProvider, preferencesManagerProvider, vehicleRepositoryProvider, CarsStatelessFactory.create());
    this.routeWeatherViewModelProvider = new RouteWeatherViewModelFactory(weatherRepository2Provider, routePlanningClientProvider, errorHandlerProvider2);
    this.applicationStateProvider = new ApplicationStateFactory(applicationProvider);
    this.applicationResourcesProvider = new ApplicationResourcesFactory(applicationProvider);
    this.applicationSettingsProvider = new ApplicationSettingsFactory(applicationProvider);
    this.dealersEndpoint = SingleCheckProvider.create(new DealersEndpointFactory(dealersServiceModule, context, networkMonitor, gigyaApiServiceProvider));
    this.dealersApiServiceProvider = SingleCheckProvider.create(new DealersApiServiceFactory(dealersEndpoint, targetApi, flavor, stringProvider, preferencesManagerProvider));
    this.dealersRepositoryProvider = new DealersRepositoryFactory(dealersApiServiceProvider);
    // A second dealers endpoint from the same dealersServiceModule, with its own API service and
    // repository.
    this.dealersSecondaryEndpoint = SingleCheckProvider.create(new DealersSecondaryEndpointFactory(dealersServiceModule, context, networkMonitor, gigyaApiServiceProvider));
    this.dealersSecondaryApiServiceProvider = SingleCheckProvider.create(new DealersSecondaryApiServiceFactory(dealersSecondaryEndpoint, targetApi, flavor, preferencesManagerProvider));
    this.dealersSecondaryRepositoryProvider = new DealersSecondaryRepositoryFactory(dealersSecondaryApiServiceProvider);
    // Seven inputs: the application, both dealers repositories, the wording repository, the car
    // repository, preferences and one EmptyProvider.create() result.
    this.dealersViewModelProvider = new DealersViewModelFactory(applicationProvider, dealersRepositoryProvider, dealersSecondaryRepositoryProvider, wordingRepositoryProvider, carRepositoryProvider, preferencesManagerProvider, EmptyProvider.create());
    this.wordingPreferencesViewModelProvider = new WordingPreferencesViewModelFactory(applicationProvider, preferencesManagerProvider, wordingRepositoryProvider);
    this.vehicleWordingViewModelProvider = new VehicleWordingViewModelFactory(wordingRepositoryProvider, vehicleRepositoryProvider, CarsStatelessFactory.create());
    this.carPreferencesProvider = new CarPreferencesFactory(preferencesManagerProvider);
    this.vehicleStatusViewModelProvider = new VehicleStatusViewModelFactory(kamereonServiceProvider, carPreferencesProvider, errorHandlerProvider, preferencesManagerProvider, vehicleRepositoryProvider);
    this.vehicleServiceViewModelProvider = new VehicleServiceViewModelFactory(kamereonServiceProvider, CarsStatelessFactory.create(), vehicleRepositoryProvider);
    this.secondaryCarDaoProvider = new SecondaryCarDaoFactory(carsDatabase);
    // Uses carsDatabase both directly and through secondaryCarDaoProvider, plus the Kamereon
    // service.
    this.carStatusRepositoryProvider = new CarStatusRepositoryFactory(kamereonServiceProvider, secondaryCarDaoProvider, carsDatabase);
    this.mileageEndpoint = SingleCheckProvider.create(new MileageEndpointFactory(mileageEndpointProvider, context, networkMonitor, gigyaApiServiceProvider));
    // Built on the endpoint from the mileageEndpointProvider parameter. MileageRepositoryFactory
    // then combines this service with carDaoProvider and the mileage DAO.
    this.mileageApiServiceProvider = SingleCheckProvider.create(new MileageApiServiceFactory(mileageEndpoint, targetApi, flavor, stringProvider, preferencesManagerProvider));
    this.mileageDaoProvider = new MileageDaoFactory(carsDatabase);
    this.mileageRepositoryProvider = new MileageRepositoryFactory(mileageApiServiceProvider, carDaoProvider, mileageDaoProvider);
    this.carMileageViewModelProvider = new CarMileageViewModelFactory(carStatusRepositoryProvider, mileageRepositoryProvider, carRepositoryProvider, errorHandlerProvider, preferencesManagerProvider);
    this.mileageHistoryViewModelProvider = new MileageHistoryViewModelFactory(mileageRepositoryProvider, EmptyProvider.create());
    this.personViewModelProvider = new PersonViewModelFactory(personRepositoryProvider);
    this.carViewModelProvider = new CarViewModelFactory(carRepositoryProvider);
    // Reads chargeDayDaoProvider and chargeModeDaoProvider directly, the same providers that
    // vehicleRepositoryProvider receives.
    this.chargeScheduleViewModelProvider = new ChargeScheduleViewModelFactory(kamereonServiceProvider, errorHandlerProvider, preferencesManagerProvider, chargeDayDaoProvider, chargeModeDaoProvider);
    this.applicationPreferencesViewModelProvider = new ApplicationPreferencesViewModelFactory(applicationProvider, preferencesManagerProvider);
    this.carVehicleViewModelProvider = new CarVehicleViewModelFactory(carRepositoryProvider, vehicleRepositoryProvider);
    this.vehicleViewModelProvider = new VehicleViewModelFactory(vehicleRepositoryProvider, CarsStatelessFactory.create());
    this.vehicleSettingsViewModelProvider = new VehicleSettingsViewModelFactory(vehicleRepositoryProvider, preferencesManagerProvider, SharedStatelessFactory.create(), PersonsStatelessFactory.create());
    this.vehicleHeadersViewModelProvider = new VehicleHeadersViewModelFactory(headersProvider, vehicleRepositoryProvider, CarsStatelessFactory.create(), errorHandlerProvider);
    this.preferencesViewModelProvider = new PreferencesViewModelFactory(preferencesManagerProvider);
    // Seven inputs, including databaseHolderProvider, the cancellation API service and a
    // SharedConstantsFactory.create() result.
    this.accountSessionViewModelProvider = new AccountSessionViewModelFactory(personRepositoryProvider, preferencesManagerProvider, gigyaApiServiceProvider, accountRepositoryProvider, databaseHolderProvider, cancellationApiServiceProvider, SharedConstantsFactory.create());
    this.carSummaryProvider = new CarSummaryFactory(carRepositoryProvider);
    // Wraps JsonModuleFactory in LazyProvider, the second such wrapper after
    // buildLangVariantStoreProvider.
    this.jsonConverterProvider = LazyProvider.create(new JsonModuleFactory(jsonModule));
    this.jsonPreferencesProvider = new JsonPreferencesFactory(preferencesManagerProvider, jsonConverterProvider);
    // Raw (Provider) cast again, passing jsonPreferencesProvider to PersonsJsonStoreFactory
    // without its generic type being checked.
    this.personsJsonStoreProvider = new PersonsJsonStoreFactory(context, (Provider) jsonPreferencesProvider);
    this.jsonStoreViewModelProvider = new JsonStoreViewModelFactory(personsJsonStoreProvider);
    this.vehicleActionsViewModelProvider = new VehicleActionsViewModelFactory(vehicleRepositoryProvider, EmptyProvider.create());
    // CarsStatelessFactory.create() appears twice in this argument list, filling two separate
    // parameters.
    this.vehicleCapabilitiesProvider = new VehicleCapabilitiesFactory(preferencesManagerProvider, vehicleRepositoryProvider, CarsStatelessFactory.create(), CarsStatelessFactory.create(), headersProvider);
    this.wordingDetailsViewModelProvider = new WordingDetailsViewModelFactory(wordingApiServiceProvider);
    // The last assignment: the Gigya session reads gigyaApiServiceProvider, assigned near the
    // start of the chain.
    this.gigyaSessionProvider = SingleCheckProvider.create(new GigyaSessionFactory(gigyaApiServiceProvider));
  }
}
