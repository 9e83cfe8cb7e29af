/*
 * Builds and holds the application's object graph and hands its parts to Android classes by their
 * type. AppComponentBuilder takes the Application, and the private constructor wires every binding
 * into a Provider field: some are cached once per component by DoubleCheck or SingleCheck, and the
 * rest re-resolve or rebuild their value on each get(). inject(CustomApplication) gives the
 * application dispatching injectors over activityInjectorMap(), which maps each activity, fragment
 * or service class to a provider of its injector factory. When a screen is injected, its factory's
 * create() checks the instance and returns an injector whose inject() copies shared and fresh
 * objects into the screen's fields, usually including a ViewModelFactory from
 * createViewModelFactory(). The create* methods build new repositories on each call for the view
 * models and screens that need them.
 */
package unnamed;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.accenture.myrenault.CustomApplication;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.accenture.myrenault.features.navigation.search.SearchActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.accenture.myrenault.features.navigation.tripdetails.TripDetailsActivity;
import com.accenture.myrenault.features.emailreactivation.EmailReactivationActivity;
import dagger.internal.SingleCheck;
import com.accenture.myrenault.features.offers.OfferDetailsActivity;
import com.accenture.myrenault.features.signin.SignInViewModel;
import com.accenture.myrenault.features.signup.SignUpActivityPresenter;
import com.accenture.myrenault.activities.splashscreen.SplashScreenActivity;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import com.accenture.myrenault.features.signin.SignInActivity;
import com.accenture.myrenault.features.signup.SignUpActivity;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.remotecharge.RemoteChargeActivity;
import com.accenture.myrenault.features.accesspairing.DisconnectVehicleActivity;
import com.accenture.myrenault.features.hornlights.HornLightPageActivity;
import com.accenture.myrenault.features.remoteservices.RemoteServiceActivity;
import com.accenture.myrenault.features.remotelockunlock.RemoteLockUnlockActivity;
import com.accenture.myrenault.activities.EcoAdvicesActivity;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.carrepo.network.StaticMaintenanceService;
import com.pelderio.carrepo.network.CancellationRefEndpointInterface;
import com.accenture.myrenault.features.staticmaintenance.StaticMaintenanceActivity;
import com.accenture.myrenault.features.characteristics.CharacteristicsActivity;
import com.accenture.myrenault.features.deletevehicle.DeleteVehicleActivity;
import com.pelderio.network.lp.facades.PollingService;
import com.accenture.myrenault.features.accesspairing.PairingPresentationActivity;
import com.accenture.myrenault.features.initpin.InitPinPresentationActivity;
import com.accenture.myrenault.features.accesspairing.PairingConnectZeActivity;
import com.accenture.myrenault.features.accesspairing.ivi.PairingConnectIviActivity;
import com.accenture.myrenault.features.accesspairing.PairCheckActivity;
import com.accenture.myrenault.features.accesspairing.ivi.IviConnectionSuccessActivity;
import com.accenture.myrenault.features.accesspairing.ze.ZeConnectionSuccessActivity;
import com.accenture.myrenault.features.initpin.InitPinActivity;
import com.accenture.myrenault.features.smartrouteplanner.itinerary.ItineraryActivity;
import com.accenture.myrenault.features.navigation.tripInformation.DetailedInformationActivity;
import com.accenture.myrenault.features.smartrouteplanner.loadingscreen.SrpLoadingActivity;
import com.accenture.myrenault.features.smartrouteplanner.onboarding.OnBoardingActivity;
import com.accenture.myrenault.features.smartrouteplanner.onboarding.plug_selection.PlugSelectionActivity;
import com.accenture.myrenault.features.profileinfo.AraProfileEditionActivity;
import com.accenture.myrenault.features.changepassword.ChangePasswordActivity;
import com.accenture.myrenault.activities.ProfileModifyEmailActivity;
import com.accenture.myrenault.features.profilesettings.deleteaccount.DeleteAccountActivity;
import com.accenture.myrenault.notifications.RenaultMessagingService;
import com.accenture.myrenault.features.autonomy.AutonomyActivity;
import com.accenture.myrenault.features.navigation.dealers.DealersActivity;
import com.accenture.myrenault.features.navigation.gas.GasActivity;
import com.accenture.myrenault.features.navigation.charginspot.ChargingSpotActivity;
import com.accenture.myrenault.features.navigation.ots.AlertOtsActivity;
import com.accenture.myrenault.features.parkingnote.ParkingNoteFragment;
import com.accenture.myrenault.features.profilesettings.LegalInfoActivity;
import com.google.common.collect.ImmutableMap;
import com.pelderio.personrepo.network.RxWiredEndpointInterface;
import torvaza.OffersDatabase;
import renault.glue.kamareon.network.remoteservices.RxKamereonBffEndpointInterface;
import renault.glue.kamareon.network.remoteservices.RxWiredKamereonEndpointInterface;
import com.pelderio.maintenancerepo.MaintenanceDatabase;
import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;
import com.bradeza.googleservices.network.MapEndpointInterface;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.bradeza.configurator.central.network.RxConfigurationEndpointInterface;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.carrepo.models.cars.Car;
import com.pelderio.carrepo.models.ots.Ots;
import com.pelderio.carrepo.network.CarsEndpointInterface;
import com.pelderio.personrepo.PersonsDatabase;
import com.pelderio.shared.network.NetworkMonitor;
import okhttp3.Cache;
import renault.glue.kamareon.KamareonDatabase;
import com.squareup.moshi.Moshi;
import com.pelderio.shared.testing.SingleFragmentActivity;

import java.util.List;
import java.util.Map;

/**
 * One instance is made per AppComponentBuilder.build() call, and it owns every cached singleton
 * below. Two components built from the same builder share only the Application; each has its own
 * preferences, databases, car list and services.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Injector-factory providers, one per screen or service class. Each get() returns a new
     * factory instance, none is cached, and activityInjectorMap() keys them by the class they
     * inject.
     */
    Provider<SingleFragmentComponent.Factory> singleFragmentActivityProvider;
    Provider<IviDataUseComponent.Factory> iviDataUseFragmentProvider;
    Provider<ZeCheckStep2Component.Factory> zeCheckStep2FragmentProvider;
    Provider<ZeCheckStep3Component.Factory> zeCheckStep3FragmentProvider;
    Provider<OtpStep4Component.Factory> otpStep4FragmentProvider;
    Provider<SearchComponent.Factory> searchActivityProvider;
    Provider<BatteryStatusComponent.Factory> batteryStatusFragmentProvider;
    Provider<ChargeTimeComponent.Factory> chargeTimeFragmentProvider;
    Provider<ZeNotifSettingsComponent.Factory> zeNotifSettingsFragmentProvider;
    Provider<TripDetailsComponent.Factory> tripDetailsActivityProvider;
    Provider<CarLocationComponent.Factory> carLocationFragmentProvider;
    Provider<GasDetailsComponent.Factory> gasDetailsFragmentProvider;
    Provider<MileageDialogComponent.Factory> mileageDialogFragmentProvider;
    Provider<PairingZeDataCheckComponent.Factory> pairingZeDataCheckFragmentProvider;
    Provider<SearchResultComponent.Factory> searchResultFragmentProvider;
    Provider<EmailReactivationComponent.Factory> emailReactivationActivityProvider;
    Provider<NotConnectableCarComponent.Factory> notConnectableCarDialogProvider;
    Provider<PairedBatteryStatusComponent.Factory> pairedBatteryStatusFragmentProvider;
    Provider<OfferDetailsComponent.Factory> offerDetailsActivityProvider;
    Provider<SplashScreenComponent.Factory> splashScreenActivityProvider;
    Provider<LoginComponent.Factory> loginActivityProvider;
    Provider<SignInComponent.Factory> signInActivityProvider;
    Provider<SignUpComponent.Factory> signUpActivityProvider;
    Provider<MainActivityComponent.Factory> mainActivityProvider;
    Provider<RemoteChargeComponent.Factory> remoteChargeActivityProvider;
    Provider<RemoteChargeEditDialogComponent.Factory> remoteChargeEditDialogProvider;
    Provider<DisconnectVehicleComponent.Factory> disconnectVehicleActivityProvider;
    Provider<PairedCarHeaderComponent.Factory> pairedCarHeaderFragmentProvider;
    Provider<HornLightPageComponent.Factory> hornLightPageActivityProvider;
    Provider<RemoteServiceComponent.Factory> remoteServiceActivityProvider;
    Provider<RemoteLockUnlockComponent.Factory> remoteLockUnlockActivityProvider;
    Provider<HvacComponent.Factory> hvacFragmentProvider;
    /**
     * Typed as its subcomponent's Builder, yet the object it returns is used only through
     * create(Object), exactly like the Factory-typed fields around it.
     */
    Provider<DatePickerFragmentSubcomponent.Builder> datePickerFragmentProvider;
    /**
     * Raw AndroidInjector.Factory: the matching ParkingNoteMembersInjector implements
     * AndroidInjector directly instead of a named component interface.
     */
    Provider<AndroidInjector.Factory> parkingNoteFragmentProvider;
    Provider<EcoAdvicesComponent.Factory> ecoAdvicesActivityProvider;
    Provider<ChargeHistoryComponent.Factory> chargeHistoryActivityProvider;
    Provider<StaticMaintenanceComponent.Factory> staticMaintenanceActivityProvider;
    Provider<CharacteristicsComponent.Factory> characteristicsActivityProvider;
    Provider<DeleteVehicleComponent.Factory> deleteVehicleActivityProvider;
    Provider<PairingPresentationComponent.Factory> pairingPresentationActivityProvider;
    Provider<InitPinPresentationComponent.Factory> initPinPresentationActivityProvider;
    Provider<PairingConnectZeComponent.Factory> pairingConnectZeActivityProvider;
    Provider<PairingConnectIviComponent.Factory> pairingConnectIviActivityProvider;
    Provider<PairCheckComponent.Factory> pairCheckActivityProvider;
    Provider<IviConnectionSuccessComponent.Factory> iviConnectionSuccessActivityProvider;
    Provider<ZeConnectionSuccessComponent.Factory> zeConnectionSuccessActivityProvider;
    Provider<InitPinComponent.Factory> initPinActivityProvider;
    Provider<PairOtpStepOneComponent.Factory> pairOtpStepOneFragmentProvider;
    Provider<PairingZeContractCheckComponent.Factory> pairingZeContractCheckFragmentProvider;
    Provider<IviCheckStep3Component.Factory> iviCheckStep3FragmentProvider;
    Provider<OtpStep3Component.Factory> otpStep3FragmentProvider;
    Provider<ZeCheckStep4Component.Factory> zeCheckStep4FragmentProvider;
    Provider<PairPhoneComponent.Factory> pairPhoneFragmentProvider;
    Provider<InitPinStep1Component.Factory> initPinStep1FragmentProvider;
    Provider<InitPinStep2Component.Factory> initPinStep2FragmentProvider;
    Provider<InitPinStep3Component.Factory> initPinStep3FragmentProvider;
    Provider<InitPinStep4Component.Factory> initPinStep4FragmentProvider;
    Provider<ItineraryComponent.Factory> itineraryActivityProvider;
    Provider<DetailedInformationComponent.Factory> detailedInformationActivityProvider;
    /**
     * These three are set by field initializers, which run before the constructor body, whereas
     * the constructor assigns all the other factory providers. Their factories use the implicit
     * no-argument constructor and take no byte argument.
     */
    Provider<OnBoardingComponent.Factory> onBoardingActivityProvider = () -> new OnBoardingInjectorFactory();
    Provider<PlugSelectionComponent.Factory> plugSelectionActivityProvider = () -> new PlugSelectionInjectorFactory();
    Provider<SrpLoadingComponent.Factory> srpLoadingActivityProvider = () -> new SrpLoadingInjectorFactory();
    Provider<AraProfileEditionComponent.Factory> araProfileEditionActivityProvider;
    Provider<PostcodeComponent.Factory> postcodeFragmentProvider;
    Provider<ChangePasswordComponent.Factory> changePasswordActivityProvider;
    Provider<ProfileModifyEmailComponent.Factory> profileModifyEmailActivityProvider;
    Provider<DeleteAccountComponent.Factory> deleteAccountActivityProvider;
    Provider<RenaultMessagingServiceComponent.Factory> renaultMessagingServiceProvider;
    Provider<ProfileInfosComponent.Factory> profileInfosFragmentProvider;
    Provider<TabbedCarComponent.Factory> tabbedCarFragmentProvider;
    Provider<CarStatusComponent.Factory> carStatusFragmentProvider;
    Provider<CarHeaderComponent.Factory> carHeaderFragmentProvider;
    Provider<AddCarComponent.Factory> addCarFragmentProvider;
    /**
     * MaintenanceComponentBuilder rather than a Factory, but MaintenanceInjectorFactory is still
     * reached only through create(Object).
     */
    Provider<MaintenanceComponent.MaintenanceComponentBuilder> maintenanceFragmentProvider;
    Provider<MileageComponent.Factory> mileageFragmentProvider;
    Provider<ChargeScheduleComponent.Factory> chargeScheduleFragmentProvider;
    Provider<AutonomyComponent.Factory> autonomyActivityProvider;
    Provider<NavigationComponent.Factory> navigationFragmentProvider;
    Provider<PoiMenuComponent.Factory> poiMenuFragmentProvider;
    Provider<DealersComponent.Factory> dealersActivityProvider;
    Provider<GasComponent.Factory> gasActivityProvider;
    Provider<ChargingSpotComponent.Factory> chargingSpotActivityProvider;
    Provider<AlertOtsComponent.Factory> alertOtsActivityProvider;
    Provider<DealerDetailsComponent.Factory> dealerDetailsFragmentProvider;
    Provider<LegalInfoComponent.Factory> legalInfoActivityProvider;
    Provider<FaqComponent.Factory> faqFragmentProvider;
    Provider<ContactUsComponent.Factory> contactUsFragmentProvider;
    Provider<AlertsComponent.Factory> alertsFragmentProvider;
    Provider<ChannelsDialogComponent.Factory> channelsDialogFragmentProvider;
    Provider<OffersComponent.Factory> offersFragmentProvider;
    Provider<AdvicesComponent.Factory> advicesFragmentProvider;
    Provider<NoticesComponent.Factory> noticesFragmentProvider;
    /** The size of a remote file (the e-guide notice), read by a HEAD request. */
    private Provider<DynamicFileRepository> dynamicFileRepositoryProvider;
    final AppConfigProvider module;
    /**
     * Root of the graph: the application handed to the builder.
     */
    private Provider<Application> applicationProvider;
    /**
     * The application context, resolved once through ApplicationContextFactory and then cached;
     * nearly every provider and create method below reads it.
     */
    Provider<Context> context;
    /**
     * Cached per component by DoubleCheck, so every screen, view model, repository and
     * DistanceConverter that receives it shares one PreferencesManager.
     */
    Provider<PreferencesManager> preferencesManagerProvider;
    /**
     * One NetworkMonitorImpl per component, created on the first get() from the application
     * context.
     */
    private Provider<NetworkMonitor> networkMonitor;
    /**
     * Not cached: each get() goes through KonfigFactory again. getKonfig() does not use this
     * field.
     */
    private Provider<Konfig> konfig;
    private Provider<RxGigyaEndpointInterface> gigyaEndpoint;
    Provider<GigyaApiService> gigyaApiServiceProvider;
    private Provider<CarsEndpointInterface> carsEndpoint;
    private Provider<TargetApi> targetApi;
    /**
     * Cached per component; country, language, the Kamereon service, the account repository and
     * several screens all read the same store.
     */
    Provider<BuildLangVariantStore> buildLangVariantStoreProvider;
    /**
     * Each of these three strings is recomputed on every get() through the module, so no value is
     * fixed when the component is built.
     */
    private Provider<String> country;
    private Provider<String> language;
    private Provider<String> locale;
    private Provider<String> applicationNameProvider;
    private Provider<CarApiService> carApiServiceProvider;
    private Provider<CarsDatabase> carsDatabase;
    private Provider<CarDao> carDaoProvider;
    private Provider<CarRepository> carRepositoryProvider;
    /**
     * The single shared car list: DoubleCheck makes every carListCache, vehicleInfo and carManager
     * field injected below point at one object.
     */
    Provider<CarListViewModel> carListViewModelProvider;
    private Provider<RemoteConfigSource> remoteConfigSourceProvider;
    /**
     * Cached remote flags, shared by the application, the messaging service, CarBoundView and
     * every screen that takes remoteConfig.
     */
    Provider<RemoteFlags> remoteFlagsProvider;
    Provider<LayoutWordingApplier> layoutWordingApplierProvider;
    /**
     * Cached; the application and the SignUp, Characteristics, connection success and profile
     * edition screens all receive the same ActivityLayoutManager.
     */
    Provider<ActivityLayoutManager> activityLayoutManagerProvider;
    /**
     * Headers map handed to nearly every screen: the wording in force, read from WordingRepository at each injection.
     */
    Provider<Map<String, String>> headersProvider;
    private Provider<PersonsDatabase> personsDatabase;
    private Provider<PersonDao> personDaoProvider;
    private Provider<CommunicationPreferenceDao> communicationPreferenceDaoProvider;
    private Provider<RxWiredEndpointInterface> wiredEndpoint;
    Provider<AccountRepository> accountRepositoryProvider;
    private Provider<PersonRepository> personRepositoryProvider;
    private Provider<OffersDatabase> offersDatabase;
    /**
     * Not cached here: each get() goes back to RepositoryDatabasesFactory. The five databases it
     * is built from are resolved through their own providers, three of which are cached.
     */
    Provider<DatabaseHolder> databaseHolderProvider;
    private Provider<MaintenanceDatabase> maintenanceDatabase;
    private Provider<KamareonDatabase> kamareonDatabase;
    private Provider<Moshi> moshiProvider;
    private Provider<TimedSecurityInfoStore> securityInfoStoreProvider;
    private Provider<SafetyNetChecker> safetyNetCheckerProvider;
    /**
     * No cache: each get() makes a new PhoneVerificationFacade over whatever
     * safetyNetCheckerProvider returns at that moment.
     */
    Provider<PhoneVerificationFacade> phoneVerificationFacadeProvider;
    private Provider<SecurityViewModel> securityViewModelProvider;
    private Provider<NetworkStatus> networkStatusProvider;
    private Provider<RxConfigurationEndpointInterface> configurationEndpoint;
    private Provider<ConfigurationApiService> configurationApiServiceProvider;
    private Provider<ConfigurationAssetStore> configurationAssetStoreProvider;
    private Provider<WordingAssetStore> wordingAssetStoreProvider;
    /**
     * No cache: each get() builds a new ConfigRepository over the cached configuration API
     * service.
     */
    Provider<ConfigRepository> configRepositoryProvider;
    private Provider<ProfileViewModel> profileViewModelProvider;
    /**
     * Unlike headersProvider, this map is cached by DoubleCheck and so is read once per component;
     * NavigationFragment is the only receiver shown.
     */
    Provider<Map<String, Boolean>> booleanMapProvider;
    private Provider<Cache> httpCacheProvider;
    private Provider<RxKamereonBffEndpointInterface> kamareonBffEndpoint;
    private Provider<RxWiredKamereonEndpointInterface> kamareonWiredEndpoint;
    private Provider<KamereonService> kamereonServiceProvider;
    /**
     * Two providers of the same type: errorHandlerProvider serves the notification settings,
     * remote charge, HVAC timer, car status and dynamic mileage view models; errorHandlerProvider2
     * serves only RouteViewModel and ReachableAreaViewModel.
     */
    private Provider<ErrorHandler2> errorHandlerProvider;
    private Provider<ErrorHandler2> errorHandlerProvider2;
    private Provider<ZeNotifSettingsViewModel> zeNotifSettingsViewModelProvider;
    private Provider<MapEndpointInterface> mapEndpoint;
    private Provider<MapsApiService> mapsApiServiceProvider;
    private Provider<SearchViewModel> searchViewModelProvider;
    private Provider<ReactivationViewModel> reactivationViewModelProvider;

    private Provider<StaticMaintenanceService> staticMaintenanceServiceProvider;
    private Provider<StaticMaintenanceRepository> staticMaintenanceRepositoryProvider;
    private Provider<StaticMaintenanceDao> staticMaintenanceDaoProvider;
    /**
     * No cache: each get() wraps the cached StaticMaintenanceRepository and a StaticMaintenanceDao
     * in a new StaticMaintenanceRepository2.
     */
    private Provider<StaticMaintenanceRepository2> staticMaintenanceRepository2Provider;
    private Provider<StaticMaintenanceViewModel> staticMaintenanceViewModelProvider;
    private Provider<CharacteristicsDao> characteristicsDaoProvider;
    private Provider<CharacteristicsRepository> characteristicsRepositoryProvider;
    private Provider<CharacteristicsViewModel> characteristicsViewModelProvider;
    private Provider<CancellationRefEndpointInterface> cancellationRefEndpoint;
    private Provider<CancellationReasonsRepository> cancellationReasonsRepositoryProvider;
    private Provider<CarViewModel> carViewModelProvider;
    /**
     * Every provider is built once, here, in the order of their dependencies: each factory keeps
     * the provider fields it is given when it is built.
     */
    private DaggerAppComponent(final AppConfigProvider module, final ServiceModule serviceModule, final MaintenanceModule maintenanceModule, final OfferModule offerModule, final ConfigurationModule configurationModule, final MapsModule mapsModule, final ErrorHandlerModule errorHandlerModule, final JsonModule jsonModule, final Application application) {
        // Assigned before anything else because several factories below read this field.
        this.module = module;
        // The factory providers hold no state and read no other field, so their order here does
        // not matter; each get() returns a new injector factory, and the byte argument only
        // reaches the factory's delegating constructor.
        this.singleFragmentActivityProvider = new Provider<SingleFragmentComponent.Factory>() {
            @Override
            public SingleFragmentComponent.Factory get() {
                return new SingleFragmentInjectorFactory((byte)0);
            }
        };
        this.iviDataUseFragmentProvider = new Provider<IviDataUseComponent.Factory>() {
            @Override
            public IviDataUseComponent.Factory get() {
                return new IviDataUseInjectorFactory((byte)0);
            }
        };
        this.zeCheckStep2FragmentProvider = new Provider<ZeCheckStep2Component.Factory>() {
            @Override
            public ZeCheckStep2Component.Factory get() {
                return new ZeCheckStep2InjectorFactory((byte)0);
            }
        };
        this.zeCheckStep3FragmentProvider = new Provider<ZeCheckStep3Component.Factory>() {
            @Override
            public ZeCheckStep3Component.Factory get() {
                return new ZeCheckStep3InjectorFactory((byte)0);
            }
        };
        this.otpStep4FragmentProvider = new Provider<OtpStep4Component.Factory>() {
            @Override
            public OtpStep4Component.Factory get() {
                return new OtpStep4InjectorFactory((byte)0);
            }
        };
        // The search, email reactivation and main activity factories differ from the others: their
        // create() builds a subcomponent that keeps the given activity, not a stateless members
        // injector.
        this.searchActivityProvider = new Provider<SearchComponent.Factory>() {
            @Override
            public SearchComponent.Factory get() {
                return new SearchFactory((byte)0);
            }
        };
        this.batteryStatusFragmentProvider = new Provider<BatteryStatusComponent.Factory>() {
            @Override
            public BatteryStatusComponent.Factory get() {
                return new BatteryStatusInjectorFactory((byte)0);
            }
        };
        this.chargeTimeFragmentProvider = new Provider<ChargeTimeComponent.Factory>() {
            @Override
            public ChargeTimeComponent.Factory get() {
                return new ChargeTimeInjectorFactory((byte)0);
            }
        };
        this.zeNotifSettingsFragmentProvider = new Provider<ZeNotifSettingsComponent.Factory>() {
            @Override
            public ZeNotifSettingsComponent.Factory get() {
                return new ZeNotifSettingsInjectorFactory((byte)0);
            }
        };
        this.tripDetailsActivityProvider = new Provider<TripDetailsComponent.Factory>() {
            @Override
            public TripDetailsComponent.Factory get() {
                return new TripDetailsInjectorFactory((byte)0);
            }
        };
        this.carLocationFragmentProvider = new Provider<CarLocationComponent.Factory>() {
            @Override
            public CarLocationComponent.Factory get() {
                return new CarLocationInjectorFactory((byte)0);
            }
        };
        this.gasDetailsFragmentProvider = new Provider<GasDetailsComponent.Factory>() {
            @Override
            public GasDetailsComponent.Factory get() {
                return new GasDetailsInjectorFactory((byte)0);
            }
        };
        this.mileageDialogFragmentProvider = new Provider<MileageDialogComponent.Factory>() {
            @Override
            public MileageDialogComponent.Factory get() {
                return new MileageDialogInjectorFactory((byte)0);
            }
        };
        this.pairingZeDataCheckFragmentProvider = new Provider<PairingZeDataCheckComponent.Factory>() {
            @Override
            public PairingZeDataCheckComponent.Factory get() {
                return new PairingZeDataCheckInjectorFactory((byte)0);
            }
        };
        this.searchResultFragmentProvider = new Provider<SearchResultComponent.Factory>() {
            @Override
            public SearchResultComponent.Factory get() {
                return new SearchResultInjectorFactory((byte)0);
            }
        };
        // Returns EmailReactivationFactory, whose create() builds an EmailReactivationSubcomponent
        // around the activity.
        this.emailReactivationActivityProvider = new Provider<EmailReactivationComponent.Factory>() {
            @Override
            public EmailReactivationComponent.Factory get() {
                return new EmailReactivationFactory((byte)0);
            }
        };
        this.notConnectableCarDialogProvider = new Provider<NotConnectableCarComponent.Factory>() {
            @Override
            public NotConnectableCarComponent.Factory get() {
                return new NotConnectableCarInjectorFactory((byte)0);
            }
        };
        this.pairedBatteryStatusFragmentProvider = new Provider<PairedBatteryStatusComponent.Factory>() {
            @Override
            public PairedBatteryStatusComponent.Factory get() {
                return new PairedBatteryStatusInjectorFactory((byte)0);
            }
        };
        this.offerDetailsActivityProvider = new Provider<OfferDetailsComponent.Factory>() {
            @Override
            public OfferDetailsComponent.Factory get() {
                return new OfferDetailsInjectorFactory((byte)0);
            }
        };
        this.splashScreenActivityProvider = new Provider<SplashScreenComponent.Factory>() {
            @Override
            public SplashScreenComponent.Factory get() {
                return new SplashScreenInjectorFactory((byte)0);
            }
        };
        this.loginActivityProvider = new Provider<LoginComponent.Factory>() {
            @Override
            public LoginComponent.Factory get() {
                return new LoginInjectorFactory((byte)0);
            }
        };
        this.signInActivityProvider = new Provider<SignInComponent.Factory>() {
            @Override
            public SignInComponent.Factory get() {
                return new SignInInjectorFactory((byte)0);
            }
        };
        this.signUpActivityProvider = new Provider<SignUpComponent.Factory>() {
            @Override
            public SignUpComponent.Factory get() {
                return new SignUpInjectorFactory((byte)0);
            }
        };
        // Returns MainActivityFactory, whose create() builds a MainActivitySubcomponent with its
        // own fragment layout manager.
        this.mainActivityProvider = new Provider<MainActivityComponent.Factory>() {
            @Override
            public MainActivityComponent.Factory get() {
                return new MainActivityFactory((byte)0);
            }
        };
        this.remoteChargeActivityProvider = new Provider<RemoteChargeComponent.Factory>() {
            @Override
            public RemoteChargeComponent.Factory get() {
                return new RemoteChargeInjectorFactory((byte)0);
            }
        };
        this.remoteChargeEditDialogProvider = new Provider<RemoteChargeEditDialogComponent.Factory>() {
            @Override
            public RemoteChargeEditDialogComponent.Factory get() {
                return new RemoteChargeEditDialogInjectorFactory((byte)0);
            }
        };
        this.disconnectVehicleActivityProvider = new Provider<DisconnectVehicleComponent.Factory>() {
            @Override
            public DisconnectVehicleComponent.Factory get() {
                return new DisconnectVehicleInjectorFactory((byte)0);
            }
        };
        this.pairedCarHeaderFragmentProvider = new Provider<PairedCarHeaderComponent.Factory>() {
            @Override
            public PairedCarHeaderComponent.Factory get() {
                return new PairedCarHeaderInjectorFactory((byte)0);
            }
        };
        this.hornLightPageActivityProvider = new Provider<HornLightPageComponent.Factory>() {
            @Override
            public HornLightPageComponent.Factory get() {
                return new HornLightPageInjectorFactory((byte)0);
            }
        };
        this.remoteServiceActivityProvider = new Provider<RemoteServiceComponent.Factory>() {
            @Override
            public RemoteServiceComponent.Factory get() {
                return new RemoteServiceInjectorFactory((byte)0);
            }
        };
        this.remoteLockUnlockActivityProvider = new Provider<RemoteLockUnlockComponent.Factory>() {
            @Override
            public RemoteLockUnlockComponent.Factory get() {
                return new RemoteLockUnlockInjectorFactory((byte)0);
            }
        };
        this.hvacFragmentProvider = new Provider<HvacComponent.Factory>() {
            @Override
            public HvacComponent.Factory get() {
                return new HvacInjectorFactory((byte)0);
            }
        };
        this.datePickerFragmentProvider = new Provider<DatePickerFragmentSubcomponent.Builder>() {
            @Override
            public DatePickerFragmentSubcomponent.Builder get() {
                return new DatePickerInjectorFactory((byte)0);
            }
        };
        // The anonymous class is typed with the raw AndroidInjector.Factory, matching the raw
        // field it is stored in.
        this.parkingNoteFragmentProvider = new Provider<AndroidInjector.Factory>() {
            @Override
            public AndroidInjector.Factory get() {
                return new ParkingNoteInjectorFactory((byte)0);
            }
        };
        this.ecoAdvicesActivityProvider = new Provider<EcoAdvicesComponent.Factory>() {
            @Override
            public EcoAdvicesComponent.Factory get() {
                return new EcoAdvicesInjectorFactory((byte)0);
            }
        };
        this.chargeHistoryActivityProvider = new Provider<ChargeHistoryComponent.Factory>() {
            @Override
            public ChargeHistoryComponent.Factory get() {
                return new ChargeHistoryInjectorFactory((byte)0);
            }
        };
        this.staticMaintenanceActivityProvider = new Provider<StaticMaintenanceComponent.Factory>() {
            @Override
            public StaticMaintenanceComponent.Factory get() {
                return new StaticMaintenanceInjectorFactory((byte)0);
            }
        };
        this.characteristicsActivityProvider = new Provider<CharacteristicsComponent.Factory>() {
            @Override
            public CharacteristicsComponent.Factory get() {
                return new CharacteristicsInjectorFactory((byte)0);
            }
        };
        this.deleteVehicleActivityProvider = new Provider<DeleteVehicleComponent.Factory>() {
            @Override
            public DeleteVehicleComponent.Factory get() {
                return new DeleteVehicleInjectorFactory((byte)0);
            }
        };
        this.pairingPresentationActivityProvider = new Provider<PairingPresentationComponent.Factory>() {
            @Override
            public PairingPresentationComponent.Factory get() {
                return new PairingPresentationInjectorFactory((byte)0);
            }
        };
        this.initPinPresentationActivityProvider = new Provider<InitPinPresentationComponent.Factory>() {
            @Override
            public InitPinPresentationComponent.Factory get() {
                return new InitPinPresentationInjectorFactory((byte)0);
            }
        };
        this.pairingConnectZeActivityProvider = new Provider<PairingConnectZeComponent.Factory>() {
            @Override
            public PairingConnectZeComponent.Factory get() {
                return new PairingConnectZeInjectorFactory((byte)0);
            }
        };
        this.pairingConnectIviActivityProvider = new Provider<PairingConnectIviComponent.Factory>() {
            @Override
            public PairingConnectIviComponent.Factory get() {
                return new PairingConnectIviInjectorFactory((byte)0);
            }
        };
        this.pairCheckActivityProvider = new Provider<PairCheckComponent.Factory>() {
            @Override
            public PairCheckComponent.Factory get() {
                return new PairCheckInjectorFactory((byte)0);
            }
        };
        this.iviConnectionSuccessActivityProvider = new Provider<IviConnectionSuccessComponent.Factory>() {
            @Override
            public IviConnectionSuccessComponent.Factory get() {
                return new IviConnectionSuccessInjectorFactory((byte)0);
            }
        };
        this.zeConnectionSuccessActivityProvider = new Provider<ZeConnectionSuccessComponent.Factory>() {
            @Override
            public ZeConnectionSuccessComponent.Factory get() {
                return new ZeConnectionSuccessInjectorFactory((byte)0);
            }
        };
        this.initPinActivityProvider = new Provider<InitPinComponent.Factory>() {
            @Override
            public InitPinComponent.Factory get() {
                return new InitPinInjectorFactory((byte)0);
            }
        };
        this.pairOtpStepOneFragmentProvider = new Provider<PairOtpStepOneComponent.Factory>() {
            @Override
            public PairOtpStepOneComponent.Factory get() {
                return new PairOtpStepOneInjectorFactory((byte)0);
            }
        };
        this.pairingZeContractCheckFragmentProvider = new Provider<PairingZeContractCheckComponent.Factory>() {
            @Override
            public PairingZeContractCheckComponent.Factory get() {
                return new PairingZeContractCheckInjectorFactory((byte)0);
            }
        };
        this.iviCheckStep3FragmentProvider = new Provider<IviCheckStep3Component.Factory>() {
            @Override
            public IviCheckStep3Component.Factory get() {
                return new IviCheckStep3InjectorFactory((byte)0);
            }
        };
        this.otpStep3FragmentProvider = new Provider<OtpStep3Component.Factory>() {
            @Override
            public OtpStep3Component.Factory get() {
                return new OtpStep3InjectorFactory((byte)0);
            }
        };
        this.zeCheckStep4FragmentProvider = new Provider<ZeCheckStep4Component.Factory>() {
            @Override
            public ZeCheckStep4Component.Factory get() {
                return new ZeCheckStep4InjectorFactory((byte)0);
            }
        };
        this.pairPhoneFragmentProvider = new Provider<PairPhoneComponent.Factory>() {
            @Override
            public PairPhoneComponent.Factory get() {
                return new PairPhoneInjectorFactory((byte)0);
            }
        };
        this.initPinStep1FragmentProvider = new Provider<InitPinStep1Component.Factory>() {
            @Override
            public InitPinStep1Component.Factory get() {
                return new InitPinStep1InjectorFactory((byte)0);
            }
        };
        this.initPinStep2FragmentProvider = new Provider<InitPinStep2Component.Factory>() {
            @Override
            public InitPinStep2Component.Factory get() {
                return new InitPinStep2InjectorFactory((byte)0);
            }
        };
        this.initPinStep3FragmentProvider = new Provider<InitPinStep3Component.Factory>() {
            @Override
            public InitPinStep3Component.Factory get() {
                return new InitPinStep3InjectorFactory((byte)0);
            }
        };
        this.initPinStep4FragmentProvider = new Provider<InitPinStep4Component.Factory>() {
            @Override
            public InitPinStep4Component.Factory get() {
                return new InitPinStep4InjectorFactory((byte)0);
            }
        };
        this.itineraryActivityProvider = new Provider<ItineraryComponent.Factory>() {
            @Override
            public ItineraryComponent.Factory get() {
                return new ItineraryInjectorFactory((byte)0);
            }
        };
        this.detailedInformationActivityProvider = new Provider<DetailedInformationComponent.Factory>() {
            @Override
            public DetailedInformationComponent.Factory get() {
                return new DetailedInformationInjectorFactory((byte)0);
            }
        };
        this.araProfileEditionActivityProvider = new Provider<AraProfileEditionComponent.Factory>() {
            @Override
            public AraProfileEditionComponent.Factory get() {
                return new AraProfileEditionInjectorFactory((byte)0);
            }
        };
        this.postcodeFragmentProvider = new Provider<PostcodeComponent.Factory>() {
            @Override
            public PostcodeComponent.Factory get() {
                return new PostcodeInjectorFactory((byte)0);
            }
        };
        this.changePasswordActivityProvider = new Provider<ChangePasswordComponent.Factory>() {
            @Override
            public ChangePasswordComponent.Factory get() {
                return new ChangePasswordInjectorFactory((byte)0);
            }
        };
        this.profileModifyEmailActivityProvider = new Provider<ProfileModifyEmailComponent.Factory>() {
            @Override
            public ProfileModifyEmailComponent.Factory get() {
                return new ProfileModifyEmailInjectorFactory((byte)0);
            }
        };
        this.deleteAccountActivityProvider = new Provider<DeleteAccountComponent.Factory>() {
            @Override
            public DeleteAccountComponent.Factory get() {
                return new DeleteAccountInjectorFactory((byte)0);
            }
        };
        this.renaultMessagingServiceProvider = new Provider<RenaultMessagingServiceComponent.Factory>() {
            @Override
            public RenaultMessagingServiceComponent.Factory get() {
                return new RenaultMessagingServiceInjectorFactory((byte)0);
            }
        };
        this.profileInfosFragmentProvider = new Provider<ProfileInfosComponent.Factory>() {
            @Override
            public ProfileInfosComponent.Factory get() {
                return new ProfileInfosInjectorFactory((byte)0);
            }
        };
        this.tabbedCarFragmentProvider = new Provider<TabbedCarComponent.Factory>() {
            @Override
            public TabbedCarComponent.Factory get() {
                return new TabbedCarInjectorFactory((byte)0);
            }
        };
        this.carStatusFragmentProvider = new Provider<CarStatusComponent.Factory>() {
            @Override
            public CarStatusComponent.Factory get() {
                return new CarStatusInjectorFactory((byte)0);
            }
        };
        this.carHeaderFragmentProvider = new Provider<CarHeaderComponent.Factory>() {
            @Override
            public CarHeaderComponent.Factory get() {
                return new CarHeaderInjectorFactory((byte)0);
            }
        };
        this.addCarFragmentProvider = new Provider<AddCarComponent.Factory>() {
            @Override
            public AddCarComponent.Factory get() {
                return new AddCarInjectorFactory((byte)0);
            }
        };
        this.maintenanceFragmentProvider = new Provider<MaintenanceComponent.MaintenanceComponentBuilder>() {
            @Override
            public MaintenanceComponent.MaintenanceComponentBuilder get() {
                return new MaintenanceInjectorFactory((byte)0);
            }
        };
        this.mileageFragmentProvider = new Provider<MileageComponent.Factory>() {
            @Override
            public MileageComponent.Factory get() {
                return new MileageInjectorFactory((byte)0);
            }
        };
        this.chargeScheduleFragmentProvider = new Provider<ChargeScheduleComponent.Factory>() {
            @Override
            public ChargeScheduleComponent.Factory get() {
                return new ChargeScheduleInjectorFactory((byte)0);
            }
        };
        this.autonomyActivityProvider = new Provider<AutonomyComponent.Factory>() {
            @Override
            public AutonomyComponent.Factory get() {
                return new AutonomyInjectorFactory((byte)0);
            }
        };
        this.navigationFragmentProvider = new Provider<NavigationComponent.Factory>() {
            @Override
            public NavigationComponent.Factory get() {
                return new NavigationInjectorFactory((byte)0);
            }
        };
        this.poiMenuFragmentProvider = new Provider<PoiMenuComponent.Factory>() {
            @Override
            public PoiMenuComponent.Factory get() {
                return new PoiMenuInjectorFactory((byte)0);
            }
        };
        this.dealersActivityProvider = new Provider<DealersComponent.Factory>() {
            @Override
            public DealersComponent.Factory get() {
                return new DealersInjectorFactory((byte)0);
            }
        };
        this.gasActivityProvider = new Provider<GasComponent.Factory>() {
            @Override
            public GasComponent.Factory get() {
                return new GasInjectorFactory((byte)0);
            }
        };
        this.chargingSpotActivityProvider = new Provider<ChargingSpotComponent.Factory>() {
            @Override
            public ChargingSpotComponent.Factory get() {
                return new ChargingSpotInjectorFactory((byte)0);
            }
        };
        this.alertOtsActivityProvider = new Provider<AlertOtsComponent.Factory>() {
            @Override
            public AlertOtsComponent.Factory get() {
                return new AlertOtsInjectorFactory((byte)0);
            }
        };
        this.dealerDetailsFragmentProvider = new Provider<DealerDetailsComponent.Factory>() {
            @Override
            public DealerDetailsComponent.Factory get() {
                return new DealerDetailsInjectorFactory((byte)0);
            }
        };
        this.legalInfoActivityProvider = new Provider<LegalInfoComponent.Factory>() {
            @Override
            public LegalInfoComponent.Factory get() {
                return new LegalInfoInjectorFactory((byte)0);
            }
        };
        this.faqFragmentProvider = new Provider<FaqComponent.Factory>() {
            @Override
            public FaqComponent.Factory get() {
                return new FaqInjectorFactory((byte)0);
            }
        };
        this.contactUsFragmentProvider = new Provider<ContactUsComponent.Factory>() {
            @Override
            public ContactUsComponent.Factory get() {
                return new ContactUsInjectorFactory((byte)0);
            }
        };
        this.alertsFragmentProvider = new Provider<AlertsComponent.Factory>() {
            @Override
            public AlertsComponent.Factory get() {
                return new AlertsInjectorFactory((byte)0);
            }
        };
        this.channelsDialogFragmentProvider = new Provider<ChannelsDialogComponent.Factory>() {
            @Override
            public ChannelsDialogComponent.Factory get() {
                return new ChannelsDialogInjectorFactory((byte)0);
            }
        };
        this.offersFragmentProvider = new Provider<OffersComponent.Factory>() {
            @Override
            public OffersComponent.Factory get() {
                return new OffersInjectorFactory((byte)0);
            }
        };
        this.advicesFragmentProvider = new Provider<AdvicesComponent.Factory>() {
            @Override
            public AdvicesComponent.Factory get() {
                return new AdvicesInjectorFactory((byte)0);
            }
        };
        this.noticesFragmentProvider = new Provider<NoticesComponent.Factory>() {
            @Override
            public NoticesComponent.Factory get() {
                return new NoticesInjectorFactory((byte)0);
            }
        };
        // Wraps the Application passed to build(); this provider always returns that same object.
        // InstanceFactory.create rejects null, which setApplication has already ruled out.
        this.applicationProvider = InstanceFactory.create(application);
        // The cached context comes first in the chain: the preferences, network monitor, config
        // and every endpoint below take this provider, so it must be assigned before them.
        this.context = DoubleCheck.provider((Provider) new ApplicationContextFactory(applicationProvider));
        // Nearly every later repository, database and API factory takes this provider.
        this.preferencesManagerProvider = DoubleCheck.provider((Provider) new HelperFactory(serviceModule, context));
        // The anonymous provider reads the context field only when get() runs; DoubleCheck then
        // keeps the first NetworkMonitorImpl for the whole component.
        this.networkMonitor = DoubleCheck.provider(new Provider<NetworkMonitor>() {
            @Override
            public NetworkMonitor get() {
                return new NetworkMonitorImpl(context.get());
            }
        });
        // Not cached: gigyaEndpoint and gigyaApiServiceProvider each resolve it when they are
        // first built, and both of those are cached, so in practice it is read twice at most.
        this.konfig = (Provider) new KonfigFactory(context);
        // Cached endpoint built from the network monitor and the config on its first get(), which
        // the session service triggers.
        this.gigyaEndpoint = DoubleCheck.provider((Provider) new GigyaEndpointFactory(networkMonitor, konfig));
        // Shared by the endpoint factories below and by the sign-in screens.
        this.gigyaApiServiceProvider = DoubleCheck.provider((Provider) new GigyaApiServiceFactory(konfig, gigyaEndpoint));
        // Two SingleCheck layers: the endpoint made from a fresh DynamicModule is kept once, and
        // the length fetcher over it is kept once. SingleCheck takes no lock, so two threads
        // racing on first use may each create a value.
        final Provider contentLengthFetcherProvider = SingleCheck.provider((Provider) new ContentLengthFetcherFactory(SingleCheck.provider((Provider) new DynamicEndpointFactory(new DynamicModule(), context, networkMonitor, gigyaApiServiceProvider))));
        // Each get() makes a new DynamicFileRepository, but all of them share the single fetcher
        // above; the lambda captures the local provider, not a field.
        this.dynamicFileRepositoryProvider = () -> new DynamicFileRepository((ContentLengthFetcher) contentLengthFetcherProvider.get());
        // Not cached here: every resolution of the cars API service asks CarsEndpointProvider
        // again.
        this.carsEndpoint = (Provider) new CarsEndpointProvider(context, networkMonitor, gigyaApiServiceProvider);
        // Anonymous providers like this one read context and other fields when get() runs, so
        // those fields only have to be set before first use; module inside it is the constructor
        // parameter, captured by the anonymous class.
        this.targetApi = new Provider<TargetApi>() {
            @Override
            public TargetApi get() {
                return module.provideTargetApi(context.get());
            }
        };
        // Cached store built from the preferences alone, which is why it can be set up this early
        // in the chain.
        this.buildLangVariantStoreProvider = DoubleCheck.provider((Provider) new BuildInfoFactory(preferencesManagerProvider));
        // Recomputed on every get(): each call hands the cached variant store to provideCountry.
        this.country = new Provider<String>() {
            @Override
            public String get() {
                return module.provideCountry(buildLangVariantStoreProvider.get());
            }
        };
        // Same pattern as country, through provideLanguage.
        this.language = new Provider<String>() {
            @Override
            public String get() {
                return module.provideLanguage(buildLangVariantStoreProvider.get());
            }
        };
        // Derived from country and language, so one locale call resolves the variant store twice.
        this.locale = new Provider<String>() {
            @Override
            public String get() {
                return module.provideLocale(country.get(), language.get());
            }
        };
        // No cache; the value comes from the module alone and depends on no other binding.
        this.applicationNameProvider = new Provider<String>() {
            @Override
            public String get() {
                return module.provideApplicationName();
            }
        };
        // Of its six inputs only preferencesManagerProvider is cached by DoubleCheck; the
        // endpoint, target API and the three locale strings are passed as uncached providers.
        this.carApiServiceProvider = (Provider) new CarsRepositoryFactory(carsEndpoint, targetApi, country, locale, language, preferencesManagerProvider);
        // The cars database is shared by the car DAOs and the database holder.
        this.carsDatabase = (Provider) new CarsDatabaseProvider(context, preferencesManagerProvider);
        // The car DAO is read from carsDatabase, which has no DoubleCheck wrapper in this class.
        this.carDaoProvider = (Provider) new CarDaoFactory(carsDatabase);
        // Pairs the cars API service with the car DAO; the car list, sign-in presenter and many
        // view models read it through this provider.
        this.carRepositoryProvider = (Provider) new CarRepositoryModule(carApiServiceProvider, carDaoProvider);
        // One car list for the whole app; it starts listening to the cars database when built.
        this.carListViewModelProvider = DoubleCheck.provider(new Provider<CarListViewModel>() {
            @Override
            public CarListViewModel get() {
                // Both arguments are resolved only on the first get(); after that DoubleCheck
                // returns the stored CarListViewModel.
                return new CarListViewModel(preferencesManagerProvider.get(), carRepositoryProvider.get());
            }
        });
        // Cached remote config source from a static create(); only remoteFlagsProvider uses it.
        this.remoteConfigSourceProvider = DoubleCheck.provider((Provider) RemoteConfigSourceFactory.create());
        // The raw cast lets a provider of RemoteFlagsImpl be stored as a provider of RemoteFlags.
        this.remoteFlagsProvider = DoubleCheck.provider((Provider) new DataRepositoryFactory(remoteConfigSourceProvider));
        // The applier reads the wording and the visibility map once; the activity layout manager
        // registers its lifecycle callbacks on the application when it is first asked for.
        this.layoutWordingApplierProvider = DoubleCheck.provider((Provider) new CountryConfigFactory(applicationProvider, buildLangVariantStoreProvider));
        // Takes the application and the cached layout wording applier; DoubleCheck keeps one
        // manager per component.
        this.activityLayoutManagerProvider = DoubleCheck.provider((Provider) new ActivityLayoutManagerFactory(applicationProvider, layoutWordingApplierProvider));
        this.headersProvider = (Provider) new WordingFactory(serviceModule, context);
        // Not cached here, yet read by both person DAO factories, the person repository, the
        // database holder and the search view model.
        this.personsDatabase = (Provider) new PersonsDatabaseFactory(context, preferencesManagerProvider);
        this.personDaoProvider = (Provider) new PersonDaoFactory(personsDatabase);
        this.communicationPreferenceDaoProvider = (Provider) new CommunicationPreferenceDaoFactory(personsDatabase);
        this.wiredEndpoint = (Provider) new WiredEndpointFactory(context, networkMonitor, gigyaApiServiceProvider);
        // The account repository takes nine inputs; country, language and locale are passed as
        // providers, so their values are read whenever the factory resolves them.
        this.accountRepositoryProvider = (Provider) new AccountRepositoryFactory(wiredEndpoint, networkMonitor, targetApi, country, applicationNameProvider, language, locale, preferencesManagerProvider, buildLangVariantStoreProvider);
        // Needs the persons database directly and through both of its DAOs.
        this.personRepositoryProvider = (Provider) new PersonRepositoryFactory(accountRepositoryProvider, personDaoProvider, communicationPreferenceDaoProvider, personsDatabase, preferencesManagerProvider);
        // The maintenance, Kamereon and offers databases are cached by DoubleCheck, unlike
        // carsDatabase and personsDatabase above.
        this.maintenanceDatabase = DoubleCheck.provider((Provider) new DatabaseProvider(maintenanceModule, context, preferencesManagerProvider));
        this.kamareonDatabase = DoubleCheck.provider(new KamareonDatabaseFactory(context, preferencesManagerProvider));
        this.offersDatabase = DoubleCheck.provider(new Provider<OffersDatabase>() {
            @Override
            public OffersDatabase get() {
                // offerModule is the constructor's parameter, captured by the anonymous provider
                // and asked for the database on the first get() only.
                return offerModule.provideOffersDatabase(context.get(), preferencesManagerProvider.get());
            }
        });
        // Gathers the five databases and the preferences; screens get it as their app cleaner.
        this.databaseHolderProvider = (Provider) new RepositoryDatabasesFactory(carsDatabase, personsDatabase, maintenanceDatabase, offersDatabase, kamareonDatabase, preferencesManagerProvider);
        // One Moshi per component from the JSON module; in this class only the security info store
        // uses it.
        this.moshiProvider = DoubleCheck.provider((Provider) new MoshiFactory(jsonModule));
        // The store keeps the last device check in the preferences; the checker and the facade
        // built on it are new on every get().
        this.securityInfoStoreProvider = DoubleCheck.provider((Provider) new SecurityInfoStoreFactory(preferencesManagerProvider, moshiProvider));
        // Not cached: the phone verification facade and the security view model each get a checker
        // through DataSourceFactory when they are built.
        this.safetyNetCheckerProvider = (Provider) new DataSourceFactory(context, securityInfoStoreProvider);
        this.phoneVerificationFacadeProvider = new Provider<PhoneVerificationFacade>() {
            @Override
            public PhoneVerificationFacade get() {
                return new PhoneVerificationFacade(safetyNetCheckerProvider.get());
            }
        };
        // Registered under SecurityViewModel in createViewModelFactory().
        this.securityViewModelProvider = (Provider) new SecurityViewModelFactory(safetyNetCheckerProvider);
        // The configuration server's endpoint checks the network status before each request.
        this.networkStatusProvider = (Provider) new NetworkStatusFactory(configurationModule, context);
        // Cached endpoint; the network status provider it takes is not cached.
        this.configurationEndpoint = DoubleCheck.provider((Provider) new RxConfigurationEndpointFactory(configurationModule, networkStatusProvider));
        // Cached; the configuration API service also reads the variant store set up above.
        this.configurationApiServiceProvider = DoubleCheck.provider((Provider) new ConfigurationRepositoryFactory(configurationEndpoint, buildLangVariantStoreProvider));
        this.configurationAssetStoreProvider = (Provider) new ContextProviderFactory(context);
        this.wordingAssetStoreProvider = (Provider) new ContextServiceFactory(context);
        // A new ConfigRepository on each get(); the splash screen and ProfileViewModelFactory each
        // receive one.
        this.configRepositoryProvider = new Provider<ConfigRepository>() {
            @Override
            public ConfigRepository get() {
                return new ConfigRepository(context.get(), configurationApiServiceProvider.get());
            }
        };
        // The start screen's view model: civility titles, cars, and the configuration, wording
        // and remote flags downloads.
        this.profileViewModelProvider = (Provider) new ProfileViewModelFactory(accountRepositoryProvider, preferencesManagerProvider, configRepositoryProvider, carRepositoryProvider, personRepositoryProvider, gigyaApiServiceProvider, remoteFlagsProvider, databaseHolderProvider);
        // The visibility map and the headers map are both read from the configuration in force.
        this.booleanMapProvider = DoubleCheck.provider((Provider) new VisibilityMapFactory(serviceModule, context));
        // One HTTP cache in the app's cache directory, shared by the services that use one.
        this.httpCacheProvider = DoubleCheck.provider(new Provider<Cache>() {
            @Override
            public Cache get() {
                return serviceModule.provideCache(context.get());
            }
        });
        // Car data: the BFF and the wired proxy, combined by the Kamereon service.
        this.kamareonBffEndpoint = DoubleCheck.provider(new Provider<RxKamereonBffEndpointInterface>() {
            @Override
            public RxKamereonBffEndpointInterface get() {
                return serviceModule.provideKamereonBffService(networkMonitor.get());
            }
        });
        this.kamareonWiredEndpoint = DoubleCheck.provider(new Provider<RxWiredKamereonEndpointInterface>() {
            @Override
            public RxWiredKamereonEndpointInterface get() {
                return serviceModule.provideWiredProxyService(context.get(), networkMonitor.get(), gigyaApiServiceProvider.get(), httpCacheProvider.get());
            }
        });
        // One KamereonService per component. Its five fields are filled on the first get(), so the
        // two endpoints and the HTTP cache are built then rather than during the constructor.
        this.kamereonServiceProvider = DoubleCheck.provider(new Provider<KamereonService>() {
            @Override
            public KamereonService get() {
                // Filled by field assignment instead of a constructor; every field is set before
                // the service is returned, because DoubleCheck hands out this same object from
                // then on.
                KamereonService kamereonService = new KamereonService();
                kamereonService.wiredApi = targetApi.get();
                kamereonService.prefs = preferencesManagerProvider.get();
                kamereonService.rxBffKamereonEndpointInterface = kamareonBffEndpoint.get();
                kamereonService.rxWiredKamereonEndpointInterface = kamareonWiredEndpoint.get();
                kamereonService.buildUtils = buildLangVariantStoreProvider.get();
                return kamereonService;
            }
        });
        // The same error handler module gives two handlers; view models are split between them.
        this.errorHandlerProvider = new Provider<ErrorHandler2>() {
            @Override
            public ErrorHandler2 get() {
                // No cache: each get() asks the error handler module again, as does the provider
                // below.
                return errorHandlerModule.provideKamereon2ErrorHandlerAdapter();
            }
        };
        this.errorHandlerProvider2 = new Provider<ErrorHandler2>() {
            @Override
            public ErrorHandler2 get() {
                return errorHandlerModule.provideBenomadErrorHandlerAdapter();
            }
        };
        // Takes the cached KamereonService and the uncached first error handler.
        this.zeNotifSettingsViewModelProvider = (Provider) new ZeNotifSettingsViewModelFactory(kamereonServiceProvider, errorHandlerProvider);
        // Cached map endpoint that shares the single HTTP cache with the wired proxy endpoint.
        this.mapEndpoint = DoubleCheck.provider((Provider) new MapEndpointFactory(mapsModule, context, networkMonitor, gigyaApiServiceProvider, httpCacheProvider));
        // Not cached: the search, places, trip and address view models and the maps repository
        // each resolve it when built.
        this.mapsApiServiceProvider = (Provider) new MapViewModelFactory(mapEndpoint, preferencesManagerProvider, targetApi, language);
        // The place search reads the saved searches of the persons database and asks the Google
        // web services through the maps service.
        this.reactivationViewModelProvider = new Provider<ReactivationViewModel>() {
            @Override
            public ReactivationViewModel get() {
                // Built field by field; the only dependency is the session service, shared through
                // gigyaApiServiceProvider.
                ReactivationViewModel reactivationViewModel = new ReactivationViewModel();
                reactivationViewModel.gigyaAPIService = gigyaApiServiceProvider.get();
                return reactivationViewModel;
            }
        };
        this.searchViewModelProvider = new Provider<SearchViewModel>() {
            @Override
            public SearchViewModel get() {
                // personsDatabase.get() runs on each get() here and searchDao() is read from its
                // result; mapsApiService is set after construction.
                SearchViewModel searchViewModel = new SearchViewModel(personsDatabase.get().searchDao(), preferencesManagerProvider.get());
                searchViewModel.mapsApiService = mapsApiServiceProvider.get();
                return searchViewModel;
            }
        };
        // Static maintenance guide, characteristics and car deletion (with its cancellation reasons).
        this.staticMaintenanceServiceProvider = (Provider) new StaticMaintenanceServiceFactory(context, networkMonitor, gigyaApiServiceProvider);
        // Cached static maintenance repository; its five inputs are resolved when DoubleCheck
        // first builds it.
        this.staticMaintenanceRepositoryProvider = DoubleCheck.provider((Provider) new StaticMaintenanceConfigFactory(staticMaintenanceServiceProvider, targetApi, language, country, preferencesManagerProvider));
        // The static maintenance DAO comes from the cars database, the same source as the car and
        // characteristics DAOs.
        this.staticMaintenanceDaoProvider = (Provider) new StaticMaintenanceDaoFactory(carsDatabase);
        this.staticMaintenanceRepository2Provider = new Provider<StaticMaintenanceRepository2>() {
            @Override
            public StaticMaintenanceRepository2 get() {
                // A new combined repository each get(): the remote side is the cached repository
                // and the local side a DAO from the cars database.
                return new StaticMaintenanceRepository2(staticMaintenanceRepositoryProvider.get(), staticMaintenanceDaoProvider.get());
            }
        };
        this.staticMaintenanceViewModelProvider = new Provider<StaticMaintenanceViewModel>() {
            @Override
            public StaticMaintenanceViewModel get() {
                // A fresh view model on each get(); only its repository field is set.
                StaticMaintenanceViewModel staticMaintenanceViewModel = new StaticMaintenanceViewModel();
                staticMaintenanceViewModel.staticMaintenanceRepository = staticMaintenanceRepository2Provider.get();
                return staticMaintenanceViewModel;
            }
        };
        // ChargeDaoFactory supplies the characteristics DAO, again read from carsDatabase.
        this.characteristicsDaoProvider = (Provider) new ChargeDaoFactory(carsDatabase);
        this.characteristicsRepositoryProvider = new Provider<CharacteristicsRepository>() {
            @Override
            public CharacteristicsRepository get() {
                // Three parts: the cars API service, the car DAO and the characteristics DAO, each
                // resolved anew on every get().
                return new CharacteristicsRepository(carApiServiceProvider.get(), carDaoProvider.get(), characteristicsDaoProvider.get());
            }
        };
        this.characteristicsViewModelProvider = new Provider<CharacteristicsViewModel>() {
            @Override
            public CharacteristicsViewModel get() {
                CharacteristicsViewModel characteristicsViewModel = new CharacteristicsViewModel();
                characteristicsViewModel.charsRepository = characteristicsRepositoryProvider.get();
                return characteristicsViewModel;
            }
        };
        // Cached endpoint built with a fresh CancellationRefProvider and the shared context,
        // network monitor and session service.
        this.cancellationRefEndpoint = DoubleCheck.provider((Provider) new CancellationRefEndpointFactory(new CancellationRefProvider(), context, networkMonitor, gigyaApiServiceProvider));
        // Not cached: CarViewModel and DeleteAccountViewModel each resolve their own cancellation
        // reasons repository.
        this.cancellationReasonsRepositoryProvider = (Provider) new ApiConfigFactory(cancellationRefEndpoint, targetApi, country, buildLangVariantStoreProvider, preferencesManagerProvider);
        this.carViewModelProvider = new Provider<CarViewModel>() {
            @Override
            public CarViewModel get() {
                // Each CarViewModel receives the car repository and the cancellation reasons
                // repository through fields.
                CarViewModel carViewModel = new CarViewModel();
                carViewModel.carRepository = carRepositoryProvider.get();
                carViewModel.cancelApiService = cancellationReasonsRepositoryProvider.get();
                return carViewModel;
            }
        };
    }

    /**
     * Resolves the Konfig from the application context on every call. Whether the result is reused
     * depends on KonfigRepository.
     */
    final Konfig getKonfig() {
        // Goes through the static KonfigFactory.provideKonfig with the cached application context
        // rather than through the konfig field; injectors that call it twice, such as SignUp's,
        // resolve it twice.
        return KonfigFactory.provideKonfig(this.context.get());
    }

    /** The offers of the user or of a car: the offers API (wired key, country, language) and the offers database. */
    final com.bradeza.torvaza.OfferRepository createOfferRepository() {
        // A new OffersRepository on each call, with a new endpoint from a fresh OfferModule; only
        // the context, network monitor, session service, preferences and database are shared.
        final OffersRepository offersRepository = new OffersRepository();
        offersRepository.endpoint = new OfferModule().provideOfferService(this.context.get(), this.networkMonitor.get(), this.gigyaApiServiceProvider.get());
        offersRepository.wiredApi = this.targetApi.get();
        offersRepository.prefs = this.preferencesManagerProvider.get();
        // country and language are recomputed through their providers at this moment and passed in
        // with setters.
        offersRepository.setCountry(this.country.get());
        offersRepository.setLang(this.language.get());
        // The factory receives lambdas: the first returns the repository built above, the second
        // reads offerDao() from the cached offers database when called. get() runs once and its
        // result is cast and returned.
        return (com.bradeza.torvaza.OfferRepository) new OfferRepositoryFactory(() -> offersRepository,
                () -> this.offersDatabase.get().offerDao(), this.preferencesManagerProvider, this.offersDatabase).get();
    }

    // A new vehicle repository over the car-data service, the SRP module and the car-data database.
    final VehicleRepository createVehicleRepository() {
        // Each call builds a new CockpitRepository and a new Moshi web service for the car adapter
        // API.
        final CockpitRepository cockpitRepository = new CockpitRepository();
        cockpitRepository.prefs = this.preferencesManagerProvider.get();
        cockpitRepository.kamareonCarAdapterService = WebServiceFactory.makeMoshiWebService(this.context.get(),
                this.networkMonitor.get(), renault.glue.kamareon.network.dongle.KamareonCarAdapterService.class,
                this.gigyaApiServiceProvider.get(), null);
        // The database is resolved once here so the DAO method references below are bound to this
        // one instance; DoubleCheck makes it the same instance on every call anyway.
        final KamareonDatabase database = this.kamareonDatabase.get();
        // The factory takes the cockpit repository above, the shared KamereonService and HTTP
        // cache, a lambda that builds an SRP module API through a new SrpServiceProvider each time
        // it is called, the preferences, and eight DAO method references; get() runs once per
        // call.
        return (VehicleRepository) new KamereonRepositoryFactory(() -> cockpitRepository, database::cockpitDao,
                this.kamereonServiceProvider, () -> new SrpServiceProvider().provideSrpModuleApi(), this.httpCacheProvider,
                this.preferencesManagerProvider, database::carLocationDao, database::chargeSummaryDao, database::chargeDao,
                database::batteryStatusDao, database::hvacStatusDao, database::chargeDayDao, database::chargeModeDao).get();
    }

    // The rate checker reads the config and the wording when the dialog is shown.
    final AppRateChecker createAppRateChecker() {
        // A new checker on each call; the login injector is its only caller in this class.
        AppRateChecker checker = new AppRateChecker();
        // Both values are read when the checker is built: the config through getKonfig() and the
        // wording through headersProvider.
        checker.setConfig(getKonfig());
        checker.setWording(this.headersProvider.get());
        return checker;
    }

    // Shows the device integrity popups; closing a blocking one signs out through the cleaner.
    final SecurityUiHandler createSecurityUiHandler() {
        // A new handler on each call with its own ErrorDialogs; the database holder and the phone
        // verification facade come from uncached providers, so they are resolved afresh too.
        return new SecurityUiHandler(getKonfig(), this.databaseHolderProvider.get(), this.phoneVerificationFacadeProvider.get(),
                this.headersProvider.get(), new ErrorDialogs());
    }

    // The sign-in view model over a new login presenter.
    final SignInViewModel createSignInViewModel() {
        // The presenter is filled field by field: the context, preferences, session service and
        // variant store are shared per component, the config is resolved afresh, and the car and
        // person repositories come from their providers.
        LoginPresenter presenter = new LoginPresenter();
        presenter.context = this.context.get();
        presenter.preferences = this.preferencesManagerProvider.get();
        presenter.config = getKonfig();
        presenter.buildUtils = this.buildLangVariantStoreProvider.get();
        presenter.gigyaService = this.gigyaApiServiceProvider.get();
        presenter.carRepository = this.carRepositoryProvider.get();
        presenter.personRepository = this.personRepositoryProvider.get();
        // The presenter and the view model each get their own ErrorHandler3.
        presenter.errorHandler = new ErrorHandler3();
        SignInViewModel model = new SignInViewModel();
        // accountSession and the presenter's gigyaService are the same cached object, so both
        // sides work on one session.
        model.accountSession = this.gigyaApiServiceProvider.get();
        model.state = presenter;
        model.context = this.context.get();
        model.errorReporter = new ErrorHandler3();
        return model;
    }

    /**
     * Entry point of the graph: callers set the application on the returned builder and then call
     * build(). The byte argument only reaches the builder's delegating constructor.
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder((byte)0);
    }

    /**
     * Maps each activity, service or fragment class to the provider of its injector factory. A new
     * map is built on every call. A class added twice makes build() throw IllegalArgumentException,
     * because Guava's ImmutableMap rejects duplicate keys.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
        // Every put runs on each call, so the map always holds the current provider fields;
        // ImmutableMap rejects a null value with NullPointerException, so this can only be built
        // after the constructor has set every field. Entry order has no effect on lookups.
        return (Map) ImmutableMap.builder()
                .put(SingleFragmentActivity.class, this.singleFragmentActivityProvider)
                .put(SearchActivity.class, this.searchActivityProvider)
                .put(EmailReactivationActivity.class, this.emailReactivationActivityProvider)
                .put(IviDataUseFragment.class, this.iviDataUseFragmentProvider)
                .put(ZeCheckStep2Fragment.class, this.zeCheckStep2FragmentProvider)
                .put(ZeCheckStep3Fragment.class, this.zeCheckStep3FragmentProvider)
                .put(OtpStep4Fragment.class, this.otpStep4FragmentProvider)
                .put(BatteryStatusFragment.class, this.batteryStatusFragmentProvider)
                .put(ChargeTimeFragment.class, this.chargeTimeFragmentProvider)
                .put(ZeNotifSettingsFragment.class, this.zeNotifSettingsFragmentProvider)
                .put(TripDetailsActivity.class, this.tripDetailsActivityProvider)
                .put(CarLocationFragment.class, this.carLocationFragmentProvider)
                .put(GasDetailsFragment.class, this.gasDetailsFragmentProvider)
                .put(MileageDialogFragment.class, this.mileageDialogFragmentProvider)
                .put(PairingZeDataCheckFragment.class, this.pairingZeDataCheckFragmentProvider)
                .put(SearchResultFragment.class, this.searchResultFragmentProvider)
                .put(NotConnectableCarDialog.class, this.notConnectableCarDialogProvider)
                .put(PairedBatteryStatusFragment.class, this.pairedBatteryStatusFragmentProvider)
                .put(OfferDetailsActivity.class, this.offerDetailsActivityProvider)
                .put(SplashScreenActivity.class, this.splashScreenActivityProvider)
                .put(LoginActivity.class, this.loginActivityProvider)
                .put(SignInActivity.class, this.signInActivityProvider)
                .put(SignUpActivity.class, this.signUpActivityProvider)
                .put(MainActivity.class, this.mainActivityProvider)
                .put(RemoteChargeActivity.class, this.remoteChargeActivityProvider)
                .put(RemoteChargeEditDialog.class, this.remoteChargeEditDialogProvider)
                .put(DisconnectVehicleActivity.class, this.disconnectVehicleActivityProvider)
                .put(PairedCarHeaderFragment.class, this.pairedCarHeaderFragmentProvider)
                .put(HornLightPageActivity.class, this.hornLightPageActivityProvider)
                .put(RemoteServiceActivity.class, this.remoteServiceActivityProvider)
                .put(RemoteLockUnlockActivity.class, this.remoteLockUnlockActivityProvider)
                .put(HvacFragment.class, this.hvacFragmentProvider)
                .put(DatePickerFragment.class, this.datePickerFragmentProvider)
                .put(ParkingNoteFragment.class, this.parkingNoteFragmentProvider)
                .put(EcoAdvicesActivity.class, this.ecoAdvicesActivityProvider)
                .put(ChargeHistoryActivity.class, this.chargeHistoryActivityProvider)
                .put(StaticMaintenanceActivity.class, this.staticMaintenanceActivityProvider)
                .put(CharacteristicsActivity.class, this.characteristicsActivityProvider)
                .put(DeleteVehicleActivity.class, this.deleteVehicleActivityProvider)
                .put(PairingPresentationActivity.class, this.pairingPresentationActivityProvider)
                .put(InitPinPresentationActivity.class, this.initPinPresentationActivityProvider)
                .put(PairingConnectZeActivity.class, this.pairingConnectZeActivityProvider)
                .put(PairingConnectIviActivity.class, this.pairingConnectIviActivityProvider)
                .put(PairCheckActivity.class, this.pairCheckActivityProvider)
                .put(IviConnectionSuccessActivity.class, this.iviConnectionSuccessActivityProvider)
                .put(ZeConnectionSuccessActivity.class, this.zeConnectionSuccessActivityProvider)
                .put(InitPinActivity.class, this.initPinActivityProvider)
                .put(PairOtpStepOneFragment.class, this.pairOtpStepOneFragmentProvider)
                .put(PairingZeContractCheckFragment.class, this.pairingZeContractCheckFragmentProvider)
                .put(IviCheckStep3Fragment.class, this.iviCheckStep3FragmentProvider)
                .put(OtpStep3Fragment.class, this.otpStep3FragmentProvider)
                .put(ZeCheckStep4Fragment.class, this.zeCheckStep4FragmentProvider)
                .put(PairPhoneFragment.class, this.pairPhoneFragmentProvider)
                .put(InitPinStep1Fragment.class, this.initPinStep1FragmentProvider)
                .put(InitPinStep2Fragment.class, this.initPinStep2FragmentProvider)
                .put(InitPinStep3Fragment.class, this.initPinStep3FragmentProvider)
                .put(InitPinStep4Fragment.class, this.initPinStep4FragmentProvider)
                .put(ItineraryActivity.class, this.itineraryActivityProvider)
                .put(DetailedInformationActivity.class, this.detailedInformationActivityProvider)
                .put(OnBoardingActivity.class, this.onBoardingActivityProvider)
                .put(PlugSelectionActivity.class, this.plugSelectionActivityProvider)
                .put(SrpLoadingActivity.class, this.srpLoadingActivityProvider)
                .put(AraProfileEditionActivity.class, this.araProfileEditionActivityProvider)
                .put(PostcodeFragment.class, this.postcodeFragmentProvider)
                .put(ChangePasswordActivity.class, this.changePasswordActivityProvider)
                .put(ProfileModifyEmailActivity.class, this.profileModifyEmailActivityProvider)
                .put(DeleteAccountActivity.class, this.deleteAccountActivityProvider)
                .put(RenaultMessagingService.class, this.renaultMessagingServiceProvider)
                .put(ProfileInfosFragment.class, this.profileInfosFragmentProvider)
                .put(TabbedCarFragment.class, this.tabbedCarFragmentProvider)
                .put(CarStatusFragment.class, this.carStatusFragmentProvider)
                .put(CarHeaderFragment.class, this.carHeaderFragmentProvider)
                .put(AddCarFragment.class, this.addCarFragmentProvider)
                .put(MaintenanceFragment.class, this.maintenanceFragmentProvider)
                .put(MileageFragment.class, this.mileageFragmentProvider)
                .put(ChargeScheduleFragment.class, this.chargeScheduleFragmentProvider)
                .put(AutonomyActivity.class, this.autonomyActivityProvider)
                .put(NavigationFragment.class, this.navigationFragmentProvider)
                .put(PoiMenuFragment.class, this.poiMenuFragmentProvider)
                .put(DealersActivity.class, this.dealersActivityProvider)
                .put(GasActivity.class, this.gasActivityProvider)
                .put(ChargingSpotActivity.class, this.chargingSpotActivityProvider)
                .put(AlertOtsActivity.class, this.alertOtsActivityProvider)
                .put(DealerDetailsFragment.class, this.dealerDetailsFragmentProvider)
                .put(LegalInfoActivity.class, this.legalInfoActivityProvider)
                .put(FaqFragment.class, this.faqFragmentProvider)
                .put(ContactUsFragment.class, this.contactUsFragmentProvider)
                .put(AlertsFragment.class, this.alertsFragmentProvider)
                .put(ChannelsDialogFragment.class, this.channelsDialogFragmentProvider)
                .put(OffersFragment.class, this.offersFragmentProvider)
                .put(AdvicesFragment.class, this.advicesFragmentProvider)
                .put(NoticesFragment.class, this.noticesFragmentProvider)
                .build();
    }

    /**
     * The injector every activity and fragment host hands to the fragments it hosts: it knows all
     * entries of activityInjectorMap().
     */
    static DispatchingAndroidInjector access$3900(final DaggerAppComponent component) {
        // The second map is empty, so there are no string-keyed factories;
        // DispatchingAndroidInjector finds a factory by the instance's exact class name, so a
        // subclass of a listed class has no entry of its own.
        return DispatchingAndroidInjector_Factory.newInstance(component.activityInjectorMap(), ImmutableMap.of());
    }

    @Override
    public final void inject(CustomApplication application) {
        // Three separate injectors, each over its own freshly built map, are stored for
        // activities, fragments and services; all three resolve against the same class keys.
        application.activityInjector = DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
        application.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
        // Services (RenaultMessagingService) are looked up in the same map.
        application.serviceInjector = DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
        // These two stores are built directly from the context rather than through
        // configurationAssetStoreProvider and wordingAssetStoreProvider, so each call of this
        // method makes new ones.
        application.carListCache = new ConfigurationAssetStore(this.context.get());
        application.wordingAssetStore = new WordingAssetStore(this.context.get());
        application.buildUtils = this.buildLangVariantStoreProvider.get();
        application.konfig = getKonfig();
        application.neolaneInitializer = new NeolaneInitializer(this.context.get());
        // If nothing has asked for it yet, this get() creates the shared car list, resolving the
        // preferences and the car repository.
        application.carListViewModel = this.carListViewModelProvider.get();
        // The first get() builds the ActivityLayoutManager from the application and the cached
        // layout wording applier; later gets return the same manager.
        application.activityLayoutManager = this.activityLayoutManagerProvider.get();
        application.remoteFlags = this.remoteFlagsProvider.get();
    }

    /** The maps repository of the map screens: the wired API's place and charging spot searches. */
    MapsRepository createMapsRepository() {
        // A new MapsRepository on each call from the cached KamereonService, the uncached maps API
        // service, the target API, language and preferences; AlertOtsMembersInjector builds the
        // same thing inline.
        return (MapsRepository) new ConfigurationViewModelFactory(kamereonServiceProvider, mapsApiServiceProvider, targetApi, language, preferencesManagerProvider).get();
    }

    // Builds the view model factory over every view model provider of the component.
    /** The wired maintenance client and its three cached tables; a new repository per call. */
    final MaintenanceRepository createMaintenanceRepository() {
        // The maintenance database is cached, so the three DAOs below come from one instance per
        // component.
        MaintenanceDatabase db = this.maintenanceDatabase.get();
        // The endpoint provider gets null as its first argument plus the component's context,
        // network monitor and session providers; ApiClientProvider adds the target API, country,
        // language and preferences and is resolved once per call.
        return new MaintenanceRepository((MaintenanceApiClient) new ApiClientProvider(
                (Provider) new MaintenanceEndpointProvider(null, this.context, this.networkMonitor, this.gigyaApiServiceProvider),
                this.targetApi, this.country, this.language, this.preferencesManagerProvider).get(),
                db.maintenanceDao(), db.serviceHistoryDao(), db.contractDao());
    }

    /** The wired mileage client: reads and patches the mileage of a car. */
    final MileageRepository createMileageRepository() {
        // Same pattern as the maintenance client, with a fresh MileageEndpointProvider on each
        // call; DynamicMileageViewModel calls it directly and PatchMileageViewModel through a
        // supplier.
        return (MileageRepository) new MileageConfigFactory(
                (Provider) new MileageEndpointFactory(new MileageEndpointProvider(), this.context, this.networkMonitor, this.gigyaApiServiceProvider),
                this.targetApi, this.country, this.language, this.preferencesManagerProvider).get();
    }

    /**
     * Static so that members injectors can pass DaggerAppComponent.this. Every call builds a new
     * map and a new ViewModelFactory, and the providers inside read the component's fields only
     * when a view model is requested.
     */
    static ViewModelFactory createViewModelFactory(DaggerAppComponent component) {
        // Maps each view model class to its provider. A duplicate class key makes build() throw
        // IllegalArgumentException, so every ViewModelFactory creation would fail.
        return new ViewModelFactory((Map) ImmutableMap.builder()
                .put(RemoteServicesViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        // Each get() returns a new view model with a new vehicle repository and a
                        // new PollingService.
                        RemoteServicesViewModel model = new RemoteServicesViewModel();
                        model.setKamereonRepository(component.createVehicleRepository());
                        model.setPollingService(new PollingService());
                        return model;
                    }
                })
                .put(PairingZeViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        PairingZeViewModel model = new PairingZeViewModel();
                        // The car repository is resolved first, then a new vehicle repository is
                        // built for this view model.
                        model.setCarRepository(component.carRepositoryProvider.get());
                        model.setKamereonRepository(component.createVehicleRepository());
                        return model;
                    }
                })
                .put(PhoneNumberViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        PhoneNumberViewModel model = new PhoneNumberViewModel();
                        // Only the person repository is set; it is resolved per view model.
                        model.setPersonRepository(component.personRepositoryProvider.get());
                        return model;
                    }
                })
                .put(PairOtpViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        PairOtpViewModel model = new PairOtpViewModel();
                        // Only the car repository is needed for the pairing OTP view model.
                        model.setCarRepository(component.carRepositoryProvider.get());
                        return model;
                    }
                })
                .put(MessagingViewModel.class, new MessagingViewModelFactory(component.preferencesManagerProvider))
                .put(ProfileViewModel.class, component.profileViewModelProvider)
                .put(SecurityViewModel.class, component.securityViewModelProvider)
                .put(SearchViewModel.class, component.searchViewModelProvider)
                .put(ReactivationViewModel.class, component.reactivationViewModelProvider)
                .put(ZeNotifSettingsViewModel.class, component.zeNotifSettingsViewModelProvider)
                .put(RemoteChargeViewModel.class, new RemoteChargeViewModelFactory(component.preferencesManagerProvider, component.errorHandlerProvider, component.kamereonServiceProvider, component.kamareonDatabase))
                .put(CarDisconnectViewModel.class, new CarDisconnectViewModelFactory(component.carRepositoryProvider))
                .put(LockUnlockViewModel.class, new LockUnlockViewModelFactory(component::createVehicleRepository, ResourceErrorConverter::new))
                .put(HvacTimerViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        // The constructor takes the shared service, a new TimerStore over the
                        // preferences and the first error handler; the preferences are then also
                        // passed through setPrefs, and a new vehicle repository is attached last.
                        HvacTimerViewModel model = new HvacTimerViewModel(component.kamereonServiceProvider.get(),
                                new TimerStore(component.preferencesManagerProvider.get()), component.errorHandlerProvider.get());
                        model.setPrefs(component.preferencesManagerProvider.get());
                        model.setKamereonRepository(component.createVehicleRepository());
                        return model;
                    }
                })
                .put(RemoteOrderViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        RemoteOrderViewModel model = new RemoteOrderViewModel();
                        // A new vehicle repository and the shared preferences, set through
                        // setters.
                        model.setKamereonRepository(component.createVehicleRepository());
                        model.setPrefs(component.preferencesManagerProvider.get());
                        return model;
                    }
                })
                .put(OfferViewModel.class, new OfferViewModelProvider(component::createOfferRepository, GenericErrorConverter::new))
                .put(ChargeConfig.class, new ChargeConfigFactory(component.preferencesManagerProvider, component::createVehicleRepository, ResourceErrorConverter::new, ResourceErrorConverter::new, component.headersProvider))
                .put(StaticMaintenanceViewModel.class, component.staticMaintenanceViewModelProvider)
                .put(CharacteristicsViewModel.class, component.characteristicsViewModelProvider)
                .put(CarStatusViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        // Every field comes from a component provider: the car and person
                        // repositories and the wording are resolved per view model, while the
                        // preferences, KamereonService, variant store and first error handler are
                        // shared.
                        CarStatusViewModel model = new CarStatusViewModel();
                        model.prefs = component.preferencesManagerProvider.get();
                        model.carRepository = component.carRepositoryProvider.get();
                        model.personRepository = component.personRepositoryProvider.get();
                        model.kamereon2ErrorAdapter = component.errorHandlerProvider.get();
                        model.kamareon2APIService = component.kamereonServiceProvider.get();
                        model.buildUtils = component.buildLangVariantStoreProvider.get();
                        model.wording = component.headersProvider.get();
                        return model;
                    }
                })
                .put(CarSelectionViewModel.class, new CarListFactory(component.carRepositoryProvider,
                        () -> new GenericErrorConverter<List<Car>>(), () -> new GenericErrorConverter<List<Ots>>(),
                        component.preferencesManagerProvider))
                .put(MaintenanceViewModel.class, new MaintenanceDataFactory(component.headersProvider,
                        component.preferencesManagerProvider, component::createMaintenanceRepository,
                        component.staticMaintenanceRepository2Provider, component.buildLangVariantStoreProvider))
                .put(DynamicMileageViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        // The cars database is resolved once per view model and used twice: for
                        // dynamicMileageDao() and as the repository's own database argument.
                        CarsDatabase carsDb = component.carsDatabase.get();
                        DynamicMileageViewModel model = new DynamicMileageViewModel(
                                new DynamicMileageRepository(component.kamereonServiceProvider.get(), carsDb.dynamicMileageDao(), carsDb),
                                component.createMileageRepository(), component.carRepositoryProvider.get(),
                                component.errorHandlerProvider.get());
                        model.prefs = component.preferencesManagerProvider.get();
                        return model;
                    }
                })
                .put(PatchMileageViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        // MileageRepositoryFactory combines a supplier of new mileage clients, the
                        // car DAO provider and a supplier that reads dynamicMaintenanceDao() from
                        // the cars database when called; get() runs once here.
                        PatchMileageViewModel model = new PatchMileageViewModel((CarMileageRepository) new MileageRepositoryFactory(component::createMileageRepository,
                                component.carDaoProvider, () -> component.carsDatabase.get().dynamicMaintenanceDao()).get());
                        model.genericErrorConverter = new GenericErrorConverter<>();
                        return model;
                    }
                })
                .put(ChargeScheduleViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        ChargeScheduleViewModel model = new ChargeScheduleViewModel();
                        // A new vehicle repository and a new converter are attached per view
                        // model, next to the shared KamereonService.
                        model.kamereonRepository = component.createVehicleRepository();
                        model.chargeScheduleErrorConverter = new ResourceErrorConverter<>();
                        model.kamereon2APIService = component.kamereonServiceProvider.get();
                        return model;
                    }
                })
                .put(AutonomyViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        // Constructor-injected with a new vehicle repository and the car
                        // repository.
                        return new AutonomyViewModel(component.createVehicleRepository(), component.carRepositoryProvider.get());
                    }
                })
                .put(ParkingNoteViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        ParkingNoteViewModel model = new ParkingNoteViewModel();
                        // Only the car repository is set.
                        model.carRepository = component.carRepositoryProvider.get();
                        return model;
                    }
                })
                .put(CarViewModel.class, component.carViewModelProvider)
                .put(StepPointRouteLoader.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        // StepPointRouteLoader and RoutePolylineViewModel need only the
                        // Application, which applicationProvider always returns as the same
                        // instance.
                        return new StepPointRouteLoader(component.applicationProvider.get());
                    }
                })
                .put(RoutePolylineViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        return new RoutePolylineViewModel(component.applicationProvider.get());
                    }
                })
                .put(ProfileEditionViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        ProfileEditionViewModel model = new ProfileEditionViewModel();
                        // ProfileEditionViewModel, ChangePasswordViewModel and AlertsViewModel
                        // reach the person repository through the same uncached provider.
                        model.personRepository = component.personRepositoryProvider.get();
                        model.prefs = component.preferencesManagerProvider.get();
                        return model;
                    }
                })
                .put(PlacesViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        PlacesViewModel model = new PlacesViewModel();
                        // Places, trip and address view models each take only the maps API
                        // service, resolved per view model.
                        model.mapsApiService = component.mapsApiServiceProvider.get();
                        return model;
                    }
                })
                .put(ChangePasswordViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        ChangePasswordViewModel model = new ChangePasswordViewModel();
                        model.prefs = component.preferencesManagerProvider.get();
                        model.personRepo = component.personRepositoryProvider.get();
                        return model;
                    }
                })
                .put(DeleteAccountViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        DeleteAccountViewModel model = new DeleteAccountViewModel();
                        // Needs the account repository and the cancellation reasons repository,
                        // plus the shared preferences.
                        model.accountRepository = component.accountRepositoryProvider.get();
                        model.cancellationReasonsRepository = component.cancellationReasonsRepositoryProvider.get();
                        model.prefs = component.preferencesManagerProvider.get();
                        return model;
                    }
                })
                .put(BatteryStatusViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        BatteryStatusViewModel model = new BatteryStatusViewModel();
                        // A new vehicle repository per view model, with the first error handler, a
                        // new resource converter and the wording read at this moment.
                        model.kamereonRepository = component.createVehicleRepository();
                        model.kamereon2ErrorAdapter = component.errorHandlerProvider.get();
                        model.batteryStatusErrorConverter = new ResourceErrorConverter<>();
                        model.wording = component.headersProvider.get();
                        return model;
                    }
                })
                .put(CarLocationViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        CarLocationViewModel model = new CarLocationViewModel();
                        // createMapsRepository() and createVehicleRepository() each build a fresh
                        // object for this view model.
                        model.mapRepository = component.createMapsRepository();
                        model.kamereonRepository = component.createVehicleRepository();
                        model.kamereonErrorConverter = new ResourceErrorConverter<>();
                        return model;
                    }
                })
                .put(RouteViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        RouteViewModel model = new RouteViewModel();
                        // Each RouteViewModel builds its own route planning client through three
                        // nested factories over a fresh module and the network monitor; get() is
                        // called only on the outermost one.
                        model.setBenomadRepository((RoutePlanningClient) new RoutePlanningClientFactory(new BenomadConfigFactory(new BenomadEndpointFactory(new BenomadModule(), component.networkMonitor))).get());
                        // The weather repository's key comes from a lambda that makes a new
                        // OpenWeatherMapModule and asks it for the key; language is passed as a
                        // provider, not a value.
                        model.setOpenWeatherMapRepository(new WeatherRepository2((WeatherRepository) new OpenWeatherMapConfigFactory(new OpenWeatherMapEndpointFactory(new OpenWeatherMapModule(), component.networkMonitor), component.language, () -> new OpenWeatherMapModule().provideOpenWeatherMapApiKey()).get()));
                        // Route and reachable-area view models are the only users of
                        // errorHandlerProvider2.
                        model.setErrorAdapter(component.errorHandlerProvider2.get());
                        return model;
                    }
                })
                .put(OnboardingViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        // Built with the Application, then given the preferences, the shared car
                        // list, a new vehicle repository and a new converter through setters.
                        OnboardingViewModel model = new OnboardingViewModel(component.applicationProvider.get());
                        model.setPrefs(component.preferencesManagerProvider.get());
                        model.setCarListCache(component.carListViewModelProvider.get());
                        model.setKamereonRepository(component.createVehicleRepository());
                        model.setKamereonErrorConverter(new ResourceErrorConverter<>());
                        return model;
                    }
                })
                .put(ReachableAreaViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        ReachableAreaViewModel model = new ReachableAreaViewModel();
                        // The same clients as RouteViewModel, built anew for this view model.
                        model.setBenomadRepository((RoutePlanningClient) new RoutePlanningClientFactory(new BenomadConfigFactory(new BenomadEndpointFactory(new BenomadModule(), component.networkMonitor))).get());
                        model.setOpenWeatherMapRepository(new WeatherRepository2((WeatherRepository) new OpenWeatherMapConfigFactory(new OpenWeatherMapEndpointFactory(new OpenWeatherMapModule(), component.networkMonitor), component.language, () -> new OpenWeatherMapModule().provideOpenWeatherMapApiKey()).get()));
                        model.setErrorAdapter(component.errorHandlerProvider2.get());
                        return model;
                    }
                })
                .put(GasViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        // Gas and charging spot view models each get the Application and a new
                        // maps repository.
                        GasViewModel model = new GasViewModel(component.applicationProvider.get());
                        model.mapRepository = component.createMapsRepository();
                        return model;
                    }
                })
                .put(ChargingSpotViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        ChargingSpotViewModel model = new ChargingSpotViewModel(component.applicationProvider.get());
                        model.mapRepository = component.createMapsRepository();
                        return model;
                    }
                })
                .put(DealersViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        DealersViewModel model = new DealersViewModel(component.applicationProvider.get());
                        // Besides the maps and car repositories, this view model builds two dealer
                        // repositories of its own below.
                        model.prefs = component.preferencesManagerProvider.get();
                        model.mapRepository = component.createMapsRepository();
                        model.carRepository = component.carRepositoryProvider.get();
                        // One DealersServiceModule instance feeds both endpoint factories of this
                        // view model, so the dealers and favourites endpoints come from the same
                        // module object.
                        DealersServiceModule module = new DealersServiceModule();
                        // The dealers repository wraps DealersRepositoryFactory.get(), built on
                        // the target API, country, language and preferences; the favourites one
                        // below uses the same inputs without language.
                        model.dealersRepository = new DealersRepository2((DealersRepository) new DealersRepositoryFactory(new DealersEndpointFactory(module, component.context, component.networkMonitor, component.gigyaApiServiceProvider), component.targetApi, component.country, component.language, component.preferencesManagerProvider).get());
                        model.favoritesRepository = new FavoriteDealersRepository2((FavoriteDealersRepository) new FavoriteDealersConfigFactory(new FavoriteDealersEndpointFactory(module, component.context, component.networkMonitor, component.gigyaApiServiceProvider), component.targetApi, component.country, component.preferencesManagerProvider).get());
                        model.genericErrorConverter = new GenericErrorConverter<>();
                        return model;
                    }
                })
                .put(SendToCarViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        SendToCarViewModel model = new SendToCarViewModel();
                        // A new vehicle repository and a new generic converter per view model.
                        model.repository = component.createVehicleRepository();
                        model.genericErrorConverter = new GenericErrorConverter<>();
                        return model;
                    }
                })
                .put(TripViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        TripViewModel model = new TripViewModel();
                        // Only the maps API service, resolved per view model.
                        model.mapsApiService = component.mapsApiServiceProvider.get();
                        return model;
                    }
                })
                .put(AddressViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        AddressViewModel model = new AddressViewModel();
                        model.mapsApiService = component.mapsApiServiceProvider.get();
                        return model;
                    }
                })
                .put(AlertsViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        // The person repository is passed to the constructor.
                        return new AlertsViewModel(component.personRepositoryProvider.get());
                    }
                })
                .build());
    }

    /**
     * Injects a SingleFragmentActivity with nothing but a fragment injector, so the fragments it
     * hosts can be injected through the full class map.
     */
    final class SingleFragmentMembersInjector implements SingleFragmentComponent {
        /**
         * The byte parameter carries no value; it delegates to the private constructor, as does
         * every byte-taking constructor of the injectors and factories below.
         */
        SingleFragmentMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            // The cast throws ClassCastException if anything but a SingleFragmentActivity is
            // passed in.
            final SingleFragmentActivity singleFragmentActivity = (SingleFragmentActivity)o;
            // Through access$3900 a new DispatchingAndroidInjector over a freshly built class map
            // is stored.
            singleFragmentActivity.setFragmentInjector(DaggerAppComponent.access$3900(DaggerAppComponent.this));
        }

        private SingleFragmentMembersInjector() {
        }
    }

    /**
     * Stateless factory: a new one from each provider get() behaves exactly like any other.
     */
    final class SingleFragmentInjectorFactory implements SingleFragmentComponent.Factory {
        private SingleFragmentInjectorFactory() {
        }

        SingleFragmentInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Cast first, then null check: a wrong type fails with ClassCastException, a null with
            // NullPointerException. The instance is not stored, so the returned injector works on
            // whatever object inject() receives.
            Preconditions.checkNotNull((SingleFragmentActivity)o);
            // A new members injector for every create() call, tied to this component through
            // DaggerAppComponent.this.
            return DaggerAppComponent.this.new SingleFragmentMembersInjector((byte)0);
        }
    }

    /**
     * Wording-only injector for IviDataUseFragment.
     */
    final class IviDataUseMembersInjector implements IviDataUseComponent {
        IviDataUseMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final IviDataUseFragment iviDataUseFragment = (IviDataUseFragment)o;
            // The map is read through headersProvider at injection time; a fragment injected again
            // gets whatever the provider returns then.
            iviDataUseFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private IviDataUseMembersInjector() {
        }
    }

    final class IviDataUseInjectorFactory implements IviDataUseComponent.Factory {
        private IviDataUseInjectorFactory() {
        }

        IviDataUseInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Rejects a null fragment; nothing from the fragment is needed to build its injector.
            Preconditions.checkNotNull((IviDataUseFragment)o);
            return DaggerAppComponent.this.new IviDataUseMembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector, like the one for IviDataUseFragment.
     */
    final class ZeCheckStep2MembersInjector implements ZeCheckStep2Component {
        ZeCheckStep2MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ZeCheckStep2Fragment zeCheckStep2Fragment = (ZeCheckStep2Fragment)o;
            zeCheckStep2Fragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private ZeCheckStep2MembersInjector() {
        }
    }

    final class ZeCheckStep2InjectorFactory implements ZeCheckStep2Component.Factory {
        private ZeCheckStep2InjectorFactory() {
        }

        ZeCheckStep2InjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Same type and null checks as the other factories before a new injector is returned.
            Preconditions.checkNotNull((ZeCheckStep2Fragment)o);
            return DaggerAppComponent.this.new ZeCheckStep2MembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector for the third ZE check step.
     */
    final class ZeCheckStep3MembersInjector implements ZeCheckStep3Component {
        ZeCheckStep3MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ZeCheckStep3Fragment zeCheckStep3Fragment = (ZeCheckStep3Fragment)o;
            zeCheckStep3Fragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private ZeCheckStep3MembersInjector() {
        }
    }

    final class ZeCheckStep3InjectorFactory implements ZeCheckStep3Component.Factory {
        private ZeCheckStep3InjectorFactory() {
        }

        ZeCheckStep3InjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The fragment is checked and then dropped; the injector receives it again in
            // inject().
            Preconditions.checkNotNull((ZeCheckStep3Fragment)o);
            return DaggerAppComponent.this.new ZeCheckStep3MembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector for the fourth OTP step.
     */
    final class OtpStep4MembersInjector implements OtpStep4Component {
        OtpStep4MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final OtpStep4Fragment otpStep4Fragment = (OtpStep4Fragment)o;
            otpStep4Fragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private OtpStep4MembersInjector() {
        }
    }

    final class OtpStep4InjectorFactory implements OtpStep4Component.Factory {
        private OtpStep4InjectorFactory() {
        }

        OtpStep4InjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Returns a new stateless injector after the type and null checks.
            Preconditions.checkNotNull((OtpStep4Fragment)o);
            return DaggerAppComponent.this.new OtpStep4MembersInjector((byte)0);
        }
    }


    /**
     * Per-activity scope of the place search. It owns the location client bound to the activity,
     * and reaches app-wide bindings through the enclosing component.
     */
    final class SearchSubcomponent implements SearchComponent {
        /**
         * Holds the SearchActivity this subcomponent was created for; the location client factory
         * reads it.
         */
        private Provider<SearchActivity> activityHolder;
        /**
         * Not cached: each get() asks SearchLocationFactory for a client bound to the held
         * activity.
         */
        private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

        /**
         * Delegating constructor; the byte argument is unused.
         */
        SearchSubcomponent(final LocationProviderModule2 locationProviderModule, final SearchActivity searchActivity, final byte b) {
            this(locationProviderModule, searchActivity);
        }

        private SearchSubcomponent(final LocationProviderModule2 locationProviderModule, final SearchActivity searchActivity) {
            // Wraps the given activity so that the location client can be bound to it.
            this.activityHolder = InstanceFactory.create(searchActivity);
            this.fusedLocationProviderClientProvider = (Provider) new SearchLocationFactory(locationProviderModule, this.activityHolder);
        }

        @Override
        public final void inject(final Object o) {
            // inject() works on the object passed in, while the location client is bound to the
            // activity given at create(); the two are the same when dispatching goes through
            // SearchFactory.
            final SearchActivity searchActivity = (SearchActivity)o;
            // A new ViewModelFactory is built for each injection.
            searchActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            searchActivity.fusedLocationClient = this.fusedLocationProviderClientProvider.get();
            searchActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }
    }

    final class SearchFactory implements SearchComponent.Factory {
        private SearchFactory() {
        }

        SearchFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // A fresh module and subcomponent are made for every SearchActivity passed in.
            final SearchActivity searchActivity = (SearchActivity)o;
            Preconditions.checkNotNull(searchActivity);
            // The returned subcomponent keeps this activity for its location client, so its
            // inject() is meant for that same activity.
            return DaggerAppComponent.this.new SearchSubcomponent(new LocationProviderModule2(), searchActivity, (byte)0);
        }
    }

    /**
     * Injects BatteryStatusFragment with a view model factory, the wording and a
     * DistanceConverter.
     */
    final class BatteryStatusMembersInjector implements BatteryStatusComponent {
        BatteryStatusMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final BatteryStatusFragment batteryStatusFragment = (BatteryStatusFragment)o;
            batteryStatusFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            batteryStatusFragment.wording = DaggerAppComponent.this.headersProvider.get();
            // The converter is new per injection but wraps the shared PreferencesManager, so every
            // converter reads the same preferences.
            batteryStatusFragment.mileageConvector = new DistanceConverter(DaggerAppComponent.this.preferencesManagerProvider.get());
        }

        private BatteryStatusMembersInjector() {
        }
    }

    final class BatteryStatusInjectorFactory implements BatteryStatusComponent.Factory {
        private BatteryStatusInjectorFactory() {
        }

        BatteryStatusInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Cast and null check, then a new stateless injector.
            Preconditions.checkNotNull((BatteryStatusFragment)o);
            return DaggerAppComponent.this.new BatteryStatusMembersInjector((byte)0);
        }
    }


    /**
     * Injects ChargeTimeFragment with a new view model factory and the wording.
     */
    final class ChargeTimeMembersInjector implements ChargeTimeComponent {
        ChargeTimeMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ChargeTimeFragment chargeTimeFragment = (ChargeTimeFragment)o;
            chargeTimeFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            chargeTimeFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private ChargeTimeMembersInjector() {
        }
    }

    final class ChargeTimeInjectorFactory implements ChargeTimeComponent.Factory {
        private ChargeTimeInjectorFactory() {
        }

        ChargeTimeInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The fragment passed to create() is only checked, never stored.
            Preconditions.checkNotNull((ChargeTimeFragment)o);
            return DaggerAppComponent.this.new ChargeTimeMembersInjector((byte)0);
        }
    }


    /**
     * Injects ZeNotifSettingsFragment; its view model comes from the factory through
     * zeNotifSettingsViewModelProvider.
     */
    final class ZeNotifSettingsMembersInjector implements ZeNotifSettingsComponent {
        ZeNotifSettingsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ZeNotifSettingsFragment zeNotifSettingsFragment = (ZeNotifSettingsFragment)o;
            zeNotifSettingsFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            zeNotifSettingsFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private ZeNotifSettingsMembersInjector() {
        }
    }

    final class ZeNotifSettingsInjectorFactory implements ZeNotifSettingsComponent.Factory {
        private ZeNotifSettingsInjectorFactory() {
        }

        ZeNotifSettingsInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the fragment's type and nullness before returning a new injector.
            Preconditions.checkNotNull((ZeNotifSettingsFragment)o);
            return DaggerAppComponent.this.new ZeNotifSettingsMembersInjector((byte)0);
        }
    }


    /**
     * Injects TripDetailsActivity with a view model factory, a distance converter, the shared car
     * list and the wording.
     */
    final class TripDetailsMembersInjector implements TripDetailsComponent {
        TripDetailsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final TripDetailsActivity tripDetailsActivity = (TripDetailsActivity)o;
            tripDetailsActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            tripDetailsActivity.mileageConvector = new DistanceConverter(DaggerAppComponent.this.preferencesManagerProvider.get());
            // carListCache is the single cached car list, the same object the application and
            // other screens hold.
            tripDetailsActivity.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            tripDetailsActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private TripDetailsMembersInjector() {
        }
    }

    final class TripDetailsInjectorFactory implements TripDetailsComponent.Factory {
        private TripDetailsInjectorFactory() {
        }

        TripDetailsInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // A new injector per create() call; nothing is cached between trips.
            Preconditions.checkNotNull((TripDetailsActivity)o);
            return DaggerAppComponent.this.new TripDetailsMembersInjector((byte)0);
        }
    }


    /**
     * Injects CarLocationFragment with a view model factory, the wording and a distance converter
     * over the shared preferences.
     */
    final class CarLocationMembersInjector implements CarLocationComponent {
        CarLocationMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final CarLocationFragment carLocationFragment = (CarLocationFragment)o;
            carLocationFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            carLocationFragment.wording = DaggerAppComponent.this.headersProvider.get();
            carLocationFragment.mileageConvector = new DistanceConverter(DaggerAppComponent.this.preferencesManagerProvider.get());
        }

        private CarLocationMembersInjector() {
        }
    }

    final class CarLocationInjectorFactory implements CarLocationComponent.Factory {
        private CarLocationInjectorFactory() {
        }

        CarLocationInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks only; the injector is stateless.
            Preconditions.checkNotNull((CarLocationFragment)o);
            return DaggerAppComponent.this.new CarLocationMembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector for GasDetailsFragment.
     */
    final class GasDetailsMembersInjector implements GasDetailsComponent {
        GasDetailsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final GasDetailsFragment gasDetailsFragment = (GasDetailsFragment)o;
            gasDetailsFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private GasDetailsMembersInjector() {
        }
    }

    final class GasDetailsInjectorFactory implements GasDetailsComponent.Factory {
        private GasDetailsInjectorFactory() {
        }

        GasDetailsInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Returns a new injector after the type and null checks.
            Preconditions.checkNotNull((GasDetailsFragment)o);
            return DaggerAppComponent.this.new GasDetailsMembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector for MileageDialogFragment.
     */
    final class MileageDialogMembersInjector implements MileageDialogComponent {
        MileageDialogMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final MileageDialogFragment mileageDialogFragment = (MileageDialogFragment)o;
            mileageDialogFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private MileageDialogMembersInjector() {
        }
    }

    final class MileageDialogInjectorFactory implements MileageDialogComponent.Factory {
        private MileageDialogInjectorFactory() {
        }

        MileageDialogInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The dialog is checked and not kept.
            Preconditions.checkNotNull((MileageDialogFragment)o);
            return DaggerAppComponent.this.new MileageDialogMembersInjector((byte)0);
        }
    }


    /**
     * Injects PairingZeDataCheckFragment with the shared preferences, a new view model factory and
     * the wording.
     */
    final class PairingZeDataCheckMembersInjector implements PairingZeDataCheckComponent {
        PairingZeDataCheckMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PairingZeDataCheckFragment pairingZeDataCheckFragment = (PairingZeDataCheckFragment)o;
            pairingZeDataCheckFragment.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            pairingZeDataCheckFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            pairingZeDataCheckFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private PairingZeDataCheckMembersInjector() {
        }
    }

    final class PairingZeDataCheckInjectorFactory implements PairingZeDataCheckComponent.Factory {
        private PairingZeDataCheckInjectorFactory() {
        }

        PairingZeDataCheckInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the fragment and returns a new injector.
            Preconditions.checkNotNull((PairingZeDataCheckFragment)o);
            return DaggerAppComponent.this.new PairingZeDataCheckMembersInjector((byte)0);
        }
    }


    /**
     * Injects SearchResultFragment with the cached remote flags, the shared car list, a view model
     * factory and the wording.
     */
    final class SearchResultMembersInjector implements SearchResultComponent {
        SearchResultMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final SearchResultFragment searchResultFragment = (SearchResultFragment)o;
            // The remote flags are cached per component, so every injected remoteConfig is one
            // object.
            searchResultFragment.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
            searchResultFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            searchResultFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            searchResultFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private SearchResultMembersInjector() {
        }
    }

    final class SearchResultInjectorFactory implements SearchResultComponent.Factory {
        private SearchResultInjectorFactory() {
        }

        SearchResultInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((SearchResultFragment)o);
            return DaggerAppComponent.this.new SearchResultMembersInjector((byte)0);
        }
    }


    /**
     * Per-activity scope of the activation mail screen. It owns the layout manager that applies
     * the wording to this activity's fragments.
     */
    final class EmailReactivationSubcomponent implements EmailReactivationComponent {
        /**
         * Holds the activity this subcomponent was created for; the layout manager factory reads
         * it.
         */
        private Provider<EmailReactivationActivity> activityHolder;
        /**
         * Cached by SingleCheck, so repeated injections through this subcomponent reuse one
         * manager.
         */
        private Provider<FragmentLayoutManager> ultimateHelperProvider;

        EmailReactivationSubcomponent(final UltimateHelperModule2 ultimateHelperModule, final EmailReactivationActivity emailReactivationActivity, final byte b) {
            this(ultimateHelperModule, emailReactivationActivity);
        }

        /**
         * Wraps the activity first, because the layout manager factory built next takes that
         * holder.
         */
        private EmailReactivationSubcomponent(final UltimateHelperModule2 ultimateHelperModule, final EmailReactivationActivity emailReactivationActivity) {
            this.activityHolder = InstanceFactory.create(emailReactivationActivity);
            // SingleCheck keeps the first manager, so repeated injections share it.
            this.ultimateHelperProvider = SingleCheck.provider((Provider) new UltimateHelperFactory(ultimateHelperModule, this.activityHolder, DaggerAppComponent.this.layoutWordingApplierProvider));
        }

        @Override
        public final void inject(final Object o) {
            // The layout manager is bound to the activity given at create(), while the other
            // fields go to the object passed here.
            final EmailReactivationActivity emailReactivationActivity = (EmailReactivationActivity)o;
            // The first get() builds the manager; later injections through this subcomponent
            // return it unchanged.
            emailReactivationActivity.ultimateHelper = this.ultimateHelperProvider.get();
            emailReactivationActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            emailReactivationActivity.wording = DaggerAppComponent.this.headersProvider.get();
            // A new ViewModelFactory per injection, set last.
            emailReactivationActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
        }
    }

    final class EmailReactivationFactory implements EmailReactivationComponent.Factory {
        private EmailReactivationFactory() {
        }

        EmailReactivationFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // A fresh module and subcomponent are made for every EmailReactivationActivity.
            final EmailReactivationActivity emailReactivationActivity = (EmailReactivationActivity)o;
            Preconditions.checkNotNull(emailReactivationActivity);
            // The returned subcomponent keeps this activity, so its inject() is meant for that
            // same activity.
            return DaggerAppComponent.this.new EmailReactivationSubcomponent(new UltimateHelperModule2(), emailReactivationActivity, (byte)0);
        }
    }

    /**
     * Injects NotConnectableCarDialog with the shared preferences, the shared car list and the
     * wording.
     */
    final class NotConnectableCarMembersInjector implements NotConnectableCarComponent {
        NotConnectableCarMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final NotConnectableCarDialog notConnectableCarDialog = (NotConnectableCarDialog)o;
            notConnectableCarDialog.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            notConnectableCarDialog.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            notConnectableCarDialog.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private NotConnectableCarMembersInjector() {
        }
    }

    final class NotConnectableCarInjectorFactory implements NotConnectableCarComponent.Factory {
        private NotConnectableCarInjectorFactory() {
        }

        NotConnectableCarInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The dialog is checked and not kept.
            Preconditions.checkNotNull((NotConnectableCarDialog)o);
            return DaggerAppComponent.this.new NotConnectableCarMembersInjector((byte)0);
        }
    }


    /**
     * Injects PairedBatteryStatusFragment with the shared car list, a view model factory and the
     * wording.
     */
    final class PairedBatteryStatusMembersInjector implements PairedBatteryStatusComponent {
        PairedBatteryStatusMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PairedBatteryStatusFragment pairedBatteryStatusFragment = (PairedBatteryStatusFragment)o;
            pairedBatteryStatusFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            pairedBatteryStatusFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            pairedBatteryStatusFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private PairedBatteryStatusMembersInjector() {
        }
    }

    final class PairedBatteryStatusInjectorFactory implements PairedBatteryStatusComponent.Factory {
        private PairedBatteryStatusInjectorFactory() {
        }

        PairedBatteryStatusInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((PairedBatteryStatusFragment)o);
            return DaggerAppComponent.this.new PairedBatteryStatusMembersInjector((byte)0);
        }
    }


    /**
     * Injects OfferDetailsActivity with the preferences, a freshly resolved config and the
     * wording.
     */
    final class OfferDetailsMembersInjector implements OfferDetailsComponent {
        OfferDetailsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final OfferDetailsActivity offerDetailsActivity = (OfferDetailsActivity)o;
            offerDetailsActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            // getKonfig() resolves the config at injection time through KonfigFactory.
            offerDetailsActivity.konfig = DaggerAppComponent.this.getKonfig();
            offerDetailsActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private OfferDetailsMembersInjector() {
        }
    }

    final class OfferDetailsInjectorFactory implements OfferDetailsComponent.Factory {
        private OfferDetailsInjectorFactory() {
        }

        OfferDetailsInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new stateless injector.
            Preconditions.checkNotNull((OfferDetailsActivity)o);
            return DaggerAppComponent.this.new OfferDetailsMembersInjector((byte)0);
        }
    }


    /**
     * Injects the splash screen with the session service, phone verification, preferences, view
     * models, database holder, config, config repository, variant store and wording.
     */
    final class SplashScreenMembersInjector implements SplashScreenComponent {
        SplashScreenMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final SplashScreenActivity splashScreenActivity = (SplashScreenActivity)o;
            splashScreenActivity.userSession = DaggerAppComponent.this.gigyaApiServiceProvider.get();
            // A new PhoneVerificationFacade over a checker from the uncached
            // safetyNetCheckerProvider.
            splashScreenActivity.phoneVerifier = DaggerAppComponent.this.phoneVerificationFacadeProvider.get();
            splashScreenActivity.preferenceStore = DaggerAppComponent.this.preferencesManagerProvider.get();
            splashScreenActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            // The database holder from databaseHolderProvider is stored in the navigator field.
            splashScreenActivity.navigator = DaggerAppComponent.this.databaseHolderProvider.get();
            splashScreenActivity.konfig = DaggerAppComponent.this.getKonfig();
            // A new ConfigRepository over the cached configuration API service.
            splashScreenActivity.configRepository = DaggerAppComponent.this.configRepositoryProvider.get();
            splashScreenActivity.buildUtils = DaggerAppComponent.this.buildLangVariantStoreProvider.get();
            splashScreenActivity.errorMessages = DaggerAppComponent.this.headersProvider.get();
        }

        private SplashScreenMembersInjector() {
        }
    }

    final class SplashScreenInjectorFactory implements SplashScreenComponent.Factory {
        private SplashScreenInjectorFactory() {
        }

        SplashScreenInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((SplashScreenActivity)o);
            return DaggerAppComponent.this.new SplashScreenMembersInjector((byte)0);
        }
    }


    /**
     * Injects LoginActivity with the wording, config, variant store, a rate checker and phone
     * verification.
     */
    final class LoginMembersInjector implements LoginComponent {
        LoginMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final LoginActivity loginActivity = (LoginActivity)o;
            loginActivity.wording = DaggerAppComponent.this.headersProvider.get();
            loginActivity.config = DaggerAppComponent.this.getKonfig();
            loginActivity.buildUtils = DaggerAppComponent.this.buildLangVariantStoreProvider.get();
            // A new AppRateChecker already filled with the config and the wording.
            loginActivity.launchManager = DaggerAppComponent.this.createAppRateChecker();
            loginActivity.securityFacade = DaggerAppComponent.this.phoneVerificationFacadeProvider.get();
        }

        private LoginMembersInjector() {
        }
    }

    final class LoginInjectorFactory implements LoginComponent.Factory {
        private LoginInjectorFactory() {
        }

        LoginInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The activity is checked and then dropped.
            Preconditions.checkNotNull((LoginActivity)o);
            return DaggerAppComponent.this.new LoginMembersInjector((byte)0);
        }
    }


    /**
     * Injects SignInActivity; besides shared services it receives a ready-built SignInViewModel
     * and a SecurityUiHandler.
     */
    final class SignInMembersInjector implements SignInComponent {
        SignInMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final SignInActivity signInActivity = (SignInActivity)o;
            signInActivity.sessionManager = DaggerAppComponent.this.databaseHolderProvider.get();
            // The view model is built by createSignInViewModel() with its own presenter, not
            // through the ViewModelFactory set below.
            signInActivity.signInViewModel = DaggerAppComponent.this.createSignInViewModel();
            signInActivity.errorHandler = new ErrorDialogs();
            signInActivity.preferences = DaggerAppComponent.this.preferencesManagerProvider.get();
            signInActivity.loginHelper = DaggerAppComponent.this.phoneVerificationFacadeProvider.get();
            signInActivity.konfig = DaggerAppComponent.this.getKonfig();
            signInActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            signInActivity.translations = DaggerAppComponent.this.headersProvider.get();
            signInActivity.accountSession = DaggerAppComponent.this.gigyaApiServiceProvider.get();
            // A new Dispatcher per injection.
            signInActivity.navigator = new Dispatcher();
            // A new SecurityUiHandler with its own ErrorDialogs, separate from the errorHandler
            // set above.
            signInActivity.securityManager = DaggerAppComponent.this.createSecurityUiHandler();
        }

        private SignInMembersInjector() {
        }
    }

    final class SignInInjectorFactory implements SignInComponent.Factory {
        private SignInInjectorFactory() {
        }

        SignInInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((SignInActivity)o);
            return DaggerAppComponent.this.new SignInMembersInjector((byte)0);
        }
    }


    /**
     * Injects SignUpActivity, including a presenter built around the activity itself.
     */
    final class SignUpMembersInjector implements SignUpComponent {
        SignUpMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final SignUpActivity signUpActivity = (SignUpActivity)o;
            // The presenter receives the activity, the account repository, a freshly resolved
            // config and the wording; getKonfig() is called again on the next line for the
            // activity's own field.
            signUpActivity.model = new SignUpActivityPresenter(signUpActivity, DaggerAppComponent.this.accountRepositoryProvider.get(), DaggerAppComponent.this.getKonfig(), DaggerAppComponent.this.headersProvider.get());
            signUpActivity.konfig = DaggerAppComponent.this.getKonfig();
            signUpActivity.dbCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            signUpActivity.ultimateHelper = DaggerAppComponent.this.activityLayoutManagerProvider.get();
            // Built inline the same way access$3900 builds it: a new dispatching injector over a
            // fresh class map.
            signUpActivity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.activityInjectorMap(), ImmutableMap.of());
            signUpActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            signUpActivity.renaultSecurity = new ErrorDialogs();
            signUpActivity.securityFacade = DaggerAppComponent.this.phoneVerificationFacadeProvider.get();
            signUpActivity.wording = DaggerAppComponent.this.headersProvider.get();
            // The locale string is computed now from country and language.
            signUpActivity.locale = DaggerAppComponent.this.locale.get();
            // A new security handler, separate from the ErrorDialogs stored in renaultSecurity.
            signUpActivity.securityHandler = DaggerAppComponent.this.createSecurityUiHandler();
        }

        private SignUpMembersInjector() {
        }
    }

    final class SignUpInjectorFactory implements SignUpComponent.Factory {
        private SignUpInjectorFactory() {
        }

        SignUpInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((SignUpActivity)o);
            return DaggerAppComponent.this.new SignUpMembersInjector((byte)0);
        }
    }



    /**
     * Per-activity scope of the main screen. It owns the layout manager that applies the wording to
     * the fragments of the tabs, and reaches app-wide bindings through the enclosing component.
     */
    final class MainActivitySubcomponent implements MainActivityComponent {
        /**
         * Holds the MainActivity this subcomponent was created for; the fragment layout manager
         * factory reads it.
         */
        private Provider<MainActivity> activityHolder;
        private Provider<FragmentLayoutManager> fragmentLayoutManagerProvider;

        /**
         * Delegating constructor; the byte argument is unused.
         */
        MainActivitySubcomponent(final FragmentModule fragmentModule, final MainActivity mainActivity, final byte b) {
            this(fragmentModule, mainActivity);
        }

        private MainActivitySubcomponent(final FragmentModule fragmentModule, final MainActivity mainActivity) {
            // Wraps the given activity so that providers built below can depend on it.
            this.activityHolder = InstanceFactory.create(mainActivity);
            // SingleCheck keeps the first value it creates, so one FragmentLayoutManager serves this
            // activity instance.
            this.fragmentLayoutManagerProvider = SingleCheck.provider((Provider) new FragmentLayoutManagerFactory(fragmentModule, this.activityHolder, DaggerAppComponent.this.layoutWordingApplierProvider));
        }

        @Override
        public final void inject(final Object o) {
            // The layout manager is bound to the activity given at create(), while the other
            // fields go to the object passed here.
            final MainActivity mainActivity = (MainActivity)o;
            // A new dispatching injector, so fragments in the tabs resolve through the full class
            // map.
            mainActivity.fragmentInjector = DaggerAppComponent.access$3900(DaggerAppComponent.this);
            mainActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            mainActivity.wording = DaggerAppComponent.this.headersProvider.get();
            mainActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            mainActivity.fragmentLayoutManager = this.fragmentLayoutManagerProvider.get();
            mainActivity.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
            mainActivity.konfig = DaggerAppComponent.this.getKonfig();
            // A new DynamicFileRepository, sharing the single length fetcher with every other one.
            mainActivity.dynamicFileRepository = DaggerAppComponent.this.dynamicFileRepositoryProvider.get();
        }
    }

    final class MainActivityFactory implements MainActivityComponent.Factory {
        private MainActivityFactory() {
        }

        MainActivityFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // A fresh FragmentModule and subcomponent are made for every MainActivity passed in.
            final MainActivity mainActivity = (MainActivity)o;
            Preconditions.checkNotNull(mainActivity);
            // The returned subcomponent keeps this activity, so its inject() is meant for that
            // same activity.
            return DaggerAppComponent.this.new MainActivitySubcomponent(new FragmentModule(), mainActivity, (byte)0);
        }
    }

    /**
     * Injects RemoteChargeActivity with error dialogs, the database holder, a fragment injector,
     * preferences, view models, config and wording.
     */
    final class RemoteChargeMembersInjector implements RemoteChargeComponent {
        RemoteChargeMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final RemoteChargeActivity remoteChargeActivity = (RemoteChargeActivity)o;
            remoteChargeActivity.renaultSecurity = new ErrorDialogs();
            remoteChargeActivity.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            // Built inline: a new dispatching injector over a fresh class map, for the fragments
            // and dialogs this activity hosts.
            remoteChargeActivity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.activityInjectorMap(), ImmutableMap.of());
            remoteChargeActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            remoteChargeActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            remoteChargeActivity.konfig = DaggerAppComponent.this.getKonfig();
            remoteChargeActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private RemoteChargeMembersInjector() {
        }
    }

    final class RemoteChargeInjectorFactory implements RemoteChargeComponent.Factory {
        private RemoteChargeInjectorFactory() {
        }

        RemoteChargeInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((RemoteChargeActivity)o);
            return DaggerAppComponent.this.new RemoteChargeMembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector for RemoteChargeEditDialog.
     */
    final class RemoteChargeEditDialogMembersInjector implements RemoteChargeEditDialogComponent {
        RemoteChargeEditDialogMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final RemoteChargeEditDialog remoteChargeEditDialog = (RemoteChargeEditDialog)o;
            remoteChargeEditDialog.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private RemoteChargeEditDialogMembersInjector() {
        }
    }

    final class RemoteChargeEditDialogInjectorFactory implements RemoteChargeEditDialogComponent.Factory {
        private RemoteChargeEditDialogInjectorFactory() {
        }

        RemoteChargeEditDialogInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The dialog is checked and not kept.
            Preconditions.checkNotNull((RemoteChargeEditDialog)o);
            return DaggerAppComponent.this.new RemoteChargeEditDialogMembersInjector((byte)0);
        }
    }


    /**
     * Injects DisconnectVehicleActivity with config, shared car list, database holder, view model
     * factory and wording.
     */
    final class DisconnectVehicleMembersInjector implements DisconnectVehicleComponent {
        DisconnectVehicleMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final DisconnectVehicleActivity disconnectVehicleActivity = (DisconnectVehicleActivity)o;
            disconnectVehicleActivity.konfig = DaggerAppComponent.this.getKonfig();
            disconnectVehicleActivity.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            disconnectVehicleActivity.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            disconnectVehicleActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            disconnectVehicleActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private DisconnectVehicleMembersInjector() {
        }
    }

    final class DisconnectVehicleInjectorFactory implements DisconnectVehicleComponent.Factory {
        private DisconnectVehicleInjectorFactory() {
        }

        DisconnectVehicleInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((DisconnectVehicleActivity)o);
            return DaggerAppComponent.this.new DisconnectVehicleMembersInjector((byte)0);
        }
    }


    /**
     * Injects PairedCarHeaderFragment with a view model factory, wording, shared car list and
     * cached remote flags.
     */
    final class PairedCarHeaderMembersInjector implements PairedCarHeaderComponent {
        PairedCarHeaderMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PairedCarHeaderFragment pairedCarHeaderFragment = (PairedCarHeaderFragment)o;
            pairedCarHeaderFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            pairedCarHeaderFragment.wording = DaggerAppComponent.this.headersProvider.get();
            pairedCarHeaderFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            pairedCarHeaderFragment.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
        }

        private PairedCarHeaderMembersInjector() {
        }
    }

    final class PairedCarHeaderInjectorFactory implements PairedCarHeaderComponent.Factory {
        private PairedCarHeaderInjectorFactory() {
        }

        PairedCarHeaderInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((PairedCarHeaderFragment)o);
            return DaggerAppComponent.this.new PairedCarHeaderMembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector for HornLightPageActivity.
     */
    final class HornLightPageMembersInjector implements HornLightPageComponent {
        HornLightPageMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final HornLightPageActivity hornLightPageActivity = (HornLightPageActivity)o;
            hornLightPageActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private HornLightPageMembersInjector() {
        }
    }

    final class HornLightPageInjectorFactory implements HornLightPageComponent.Factory {
        private HornLightPageInjectorFactory() {
        }

        HornLightPageInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The activity is checked and not kept.
            Preconditions.checkNotNull((HornLightPageActivity)o);
            return DaggerAppComponent.this.new HornLightPageMembersInjector((byte)0);
        }
    }


    /**
     * Injects RemoteServiceActivity with a view model factory and the wording, stored in its
     * headers field.
     */
    final class RemoteServiceMembersInjector implements RemoteServiceComponent {
        RemoteServiceMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final RemoteServiceActivity remoteServiceActivity = (RemoteServiceActivity)o;
            remoteServiceActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            remoteServiceActivity.headers = DaggerAppComponent.this.headersProvider.get();
        }

        private RemoteServiceMembersInjector() {
        }
    }

    final class RemoteServiceInjectorFactory implements RemoteServiceComponent.Factory {
        private RemoteServiceInjectorFactory() {
        }

        RemoteServiceInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((RemoteServiceActivity)o);
            return DaggerAppComponent.this.new RemoteServiceMembersInjector((byte)0);
        }
    }


    /**
     * Injects RemoteLockUnlockActivity with the wording, the shared car list and a view model
     * factory.
     */
    final class RemoteLockUnlockMembersInjector implements RemoteLockUnlockComponent {
        RemoteLockUnlockMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final RemoteLockUnlockActivity remoteLockUnlockActivity = (RemoteLockUnlockActivity)o;
            remoteLockUnlockActivity.headers = DaggerAppComponent.this.headersProvider.get();
            remoteLockUnlockActivity.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            remoteLockUnlockActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
        }

        private RemoteLockUnlockMembersInjector() {
        }
    }

    final class RemoteLockUnlockInjectorFactory implements RemoteLockUnlockComponent.Factory {
        private RemoteLockUnlockInjectorFactory() {
        }

        RemoteLockUnlockInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((RemoteLockUnlockActivity)o);
            return DaggerAppComponent.this.new RemoteLockUnlockMembersInjector((byte)0);
        }
    }


    /**
     * Injects HvacFragment with a view model factory, wording and the shared car list.
     */
    final class HvacMembersInjector implements HvacComponent {
        HvacMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final HvacFragment hvacFragment = (HvacFragment)o;
            hvacFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            hvacFragment.wording = DaggerAppComponent.this.headersProvider.get();
            hvacFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
        }

        private HvacMembersInjector() {
        }
    }

    final class HvacInjectorFactory implements HvacComponent.Factory {
        private HvacInjectorFactory() {
        }

        HvacInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((HvacFragment)o);
            return DaggerAppComponent.this.new HvacMembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector for DatePickerFragment.
     */
    final class DatePickerMembersInjector implements DatePickerFragmentSubcomponent {
        DatePickerMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final DatePickerFragment datePickerFragment = (DatePickerFragment)o;
            datePickerFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private DatePickerMembersInjector() {
        }
    }

    /**
     * Implements the subcomponent's Builder type, yet only create(Object) is provided, as in the
     * Factory classes.
     */
    final class DatePickerInjectorFactory implements DatePickerFragmentSubcomponent.Builder {
        private DatePickerInjectorFactory() {
        }

        DatePickerInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            Preconditions.checkNotNull((DatePickerFragment)o);
            return DaggerAppComponent.this.new DatePickerMembersInjector((byte)0);
        }
    }


    /**
     * Implements AndroidInjector directly. Injects ParkingNoteFragment with a view model factory,
     * a fragment layout manager, wording and remote flags.
     */
    final class ParkingNoteMembersInjector implements AndroidInjector {
        ParkingNoteMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ParkingNoteFragment parkingNoteFragment = (ParkingNoteFragment)o;
            parkingNoteFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            // requireActivity() throws IllegalStateException when the fragment is not attached, so
            // this injection must run once the fragment has its activity. A new manager is made
            // per injection.
            parkingNoteFragment.ultimateHelper = new FragmentLayoutManager(parkingNoteFragment.requireActivity(), DaggerAppComponent.this.layoutWordingApplierProvider.get());
            parkingNoteFragment.wording = DaggerAppComponent.this.headersProvider.get();
            parkingNoteFragment.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
        }

        private ParkingNoteMembersInjector() {
        }
    }

    final class ParkingNoteInjectorFactory implements AndroidInjector.Factory {
        private ParkingNoteInjectorFactory() {
        }

        ParkingNoteInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((ParkingNoteFragment)o);
            return DaggerAppComponent.this.new ParkingNoteMembersInjector((byte)0);
        }
    }


    /**
     * Injects EcoAdvicesActivity with a freshly resolved config and the wording in its headers
     * field.
     */
    final class EcoAdvicesMembersInjector implements EcoAdvicesComponent {
        EcoAdvicesMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final EcoAdvicesActivity ecoAdvicesActivity = (EcoAdvicesActivity)o;
            ecoAdvicesActivity.konfig = DaggerAppComponent.this.getKonfig();
            ecoAdvicesActivity.headers = DaggerAppComponent.this.headersProvider.get();
        }

        private EcoAdvicesMembersInjector() {
        }
    }

    final class EcoAdvicesInjectorFactory implements EcoAdvicesComponent.Factory {
        private EcoAdvicesInjectorFactory() {
        }

        EcoAdvicesInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((EcoAdvicesActivity)o);
            return DaggerAppComponent.this.new EcoAdvicesMembersInjector((byte)0);
        }
    }


    /**
     * Injects ChargeHistoryActivity with a view model factory, wording, the shared car list and a
     * summary navigator.
     */
    final class ChargeHistoryMembersInjector implements ChargeHistoryComponent {
        ChargeHistoryMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ChargeHistoryActivity chargeHistoryActivity = (ChargeHistoryActivity)o;
            chargeHistoryActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            chargeHistoryActivity.headers = DaggerAppComponent.this.headersProvider.get();
            chargeHistoryActivity.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            // A new ChargeSummaryNavigator per injection over the shared preferences.
            chargeHistoryActivity.summaryNavigator = new ChargeSummaryNavigator(DaggerAppComponent.this.preferencesManagerProvider.get());
        }

        private ChargeHistoryMembersInjector() {
        }
    }

    final class ChargeHistoryInjectorFactory implements ChargeHistoryComponent.Factory {
        private ChargeHistoryInjectorFactory() {
        }

        ChargeHistoryInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((ChargeHistoryActivity)o);
            return DaggerAppComponent.this.new ChargeHistoryMembersInjector((byte)0);
        }
    }


    /**
     * Injects StaticMaintenanceActivity with a view model factory, preferences and wording.
     */
    final class StaticMaintenanceMembersInjector implements StaticMaintenanceComponent {
        StaticMaintenanceMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final StaticMaintenanceActivity staticMaintenanceActivity = (StaticMaintenanceActivity)o;
            staticMaintenanceActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            staticMaintenanceActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            staticMaintenanceActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private StaticMaintenanceMembersInjector() {
        }
    }

    final class StaticMaintenanceInjectorFactory implements StaticMaintenanceComponent.Factory {
        private StaticMaintenanceInjectorFactory() {
        }

        StaticMaintenanceInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The activity is checked and not kept.
            Preconditions.checkNotNull((StaticMaintenanceActivity)o);
            return DaggerAppComponent.this.new StaticMaintenanceMembersInjector((byte)0);
        }
    }


    /**
     * Injects CharacteristicsActivity with a view model factory, wording, preferences and two
     * layout managers.
     */
    final class CharacteristicsMembersInjector implements CharacteristicsComponent {
        CharacteristicsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final CharacteristicsActivity characteristicsActivity = (CharacteristicsActivity)o;
            characteristicsActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            characteristicsActivity.wording = DaggerAppComponent.this.headersProvider.get();
            characteristicsActivity.sessionStore = DaggerAppComponent.this.preferencesManagerProvider.get();
            // A new FragmentLayoutManager built on the activity itself, unlike fragment injectors
            // that use requireActivity(); cacheStore below gets the shared ActivityLayoutManager
            // instead.
            characteristicsActivity.settingsStore = new FragmentLayoutManager(characteristicsActivity, DaggerAppComponent.this.layoutWordingApplierProvider.get());
            characteristicsActivity.cacheStore = DaggerAppComponent.this.activityLayoutManagerProvider.get();
        }

        private CharacteristicsMembersInjector() {
        }
    }

    final class CharacteristicsInjectorFactory implements CharacteristicsComponent.Factory {
        private CharacteristicsInjectorFactory() {
        }

        CharacteristicsInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((CharacteristicsActivity)o);
            return DaggerAppComponent.this.new CharacteristicsMembersInjector((byte)0);
        }
    }


    /**
     * Injects DeleteVehicleActivity with view models, preferences, the shared car list, wording,
     * config, database holder, error dialogs and remote flags.
     */
    final class DeleteVehicleMembersInjector implements DeleteVehicleComponent {
        DeleteVehicleMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final DeleteVehicleActivity deleteVehicleActivity = (DeleteVehicleActivity)o;
            deleteVehicleActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            deleteVehicleActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            deleteVehicleActivity.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            deleteVehicleActivity.wording = DaggerAppComponent.this.headersProvider.get();
            deleteVehicleActivity.konfig = DaggerAppComponent.this.getKonfig();
            deleteVehicleActivity.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            deleteVehicleActivity.renaultSecurity = new ErrorDialogs();
            deleteVehicleActivity.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
        }

        private DeleteVehicleMembersInjector() {
        }
    }

    final class DeleteVehicleInjectorFactory implements DeleteVehicleComponent.Factory {
        private DeleteVehicleInjectorFactory() {
        }

        DeleteVehicleInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((DeleteVehicleActivity)o);
            return DaggerAppComponent.this.new DeleteVehicleMembersInjector((byte)0);
        }
    }


    /**
     * Injects PairingPresentationActivity with preferences, wording and remote flags.
     */
    final class PairingPresentationMembersInjector implements PairingPresentationComponent {
        PairingPresentationMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PairingPresentationActivity pairingPresentationActivity = (PairingPresentationActivity)o;
            pairingPresentationActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            pairingPresentationActivity.wording = DaggerAppComponent.this.headersProvider.get();
            pairingPresentationActivity.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
        }

        private PairingPresentationMembersInjector() {
        }
    }

    final class PairingPresentationInjectorFactory implements PairingPresentationComponent.Factory {
        private PairingPresentationInjectorFactory() {
        }

        PairingPresentationInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((PairingPresentationActivity)o);
            return DaggerAppComponent.this.new PairingPresentationMembersInjector((byte)0);
        }
    }


    /**
     * Injects InitPinPresentationActivity with the shared preferences and the wording.
     */
    final class InitPinPresentationMembersInjector implements InitPinPresentationComponent {
        InitPinPresentationMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final InitPinPresentationActivity initPinPresentationActivity = (InitPinPresentationActivity)o;
            initPinPresentationActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            initPinPresentationActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private InitPinPresentationMembersInjector() {
        }
    }

    final class InitPinPresentationInjectorFactory implements InitPinPresentationComponent.Factory {
        private InitPinPresentationInjectorFactory() {
        }

        InitPinPresentationInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The activity is checked and not kept.
            Preconditions.checkNotNull((InitPinPresentationActivity)o);
            return DaggerAppComponent.this.new InitPinPresentationMembersInjector((byte)0);
        }
    }


    /**
     * Injects PairingConnectZeActivity with the shared preferences and the wording.
     */
    final class PairingConnectZeMembersInjector implements PairingConnectZeComponent {
        PairingConnectZeMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PairingConnectZeActivity pairingConnectZeActivity = (PairingConnectZeActivity)o;
            pairingConnectZeActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            pairingConnectZeActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private PairingConnectZeMembersInjector() {
        }
    }

    final class PairingConnectZeInjectorFactory implements PairingConnectZeComponent.Factory {
        private PairingConnectZeInjectorFactory() {
        }

        PairingConnectZeInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((PairingConnectZeActivity)o);
            return DaggerAppComponent.this.new PairingConnectZeMembersInjector((byte)0);
        }
    }


    /**
     * Injects PairingConnectIviActivity with the shared preferences and the wording.
     */
    final class PairingConnectIviMembersInjector implements PairingConnectIviComponent {
        PairingConnectIviMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PairingConnectIviActivity pairingConnectIviActivity = (PairingConnectIviActivity)o;
            pairingConnectIviActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            pairingConnectIviActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private PairingConnectIviMembersInjector() {
        }
    }

    final class PairingConnectIviInjectorFactory implements PairingConnectIviComponent.Factory {
        private PairingConnectIviInjectorFactory() {
        }

        PairingConnectIviInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((PairingConnectIviActivity)o);
            return DaggerAppComponent.this.new PairingConnectIviMembersInjector((byte)0);
        }
    }


    /**
     * Injects PairCheckActivity with a layout manager, wording, remote flags, preferences and a
     * fragment injector.
     */
    final class PairCheckMembersInjector implements PairCheckComponent {
        PairCheckMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PairCheckActivity pairCheckActivity = (PairCheckActivity)o;
            // A new FragmentLayoutManager on the activity itself for each injection.
            pairCheckActivity.ultimateHelper = new FragmentLayoutManager(pairCheckActivity, DaggerAppComponent.this.layoutWordingApplierProvider.get());
            pairCheckActivity.wording = DaggerAppComponent.this.headersProvider.get();
            pairCheckActivity.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
            pairCheckActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            // A new dispatching injector, so the check-step fragments this activity hosts can be
            // injected.
            pairCheckActivity.fragmentInjector = DaggerAppComponent.access$3900(DaggerAppComponent.this);
        }

        private PairCheckMembersInjector() {
        }
    }

    final class PairCheckInjectorFactory implements PairCheckComponent.Factory {
        private PairCheckInjectorFactory() {
        }

        PairCheckInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((PairCheckActivity)o);
            return DaggerAppComponent.this.new PairCheckMembersInjector((byte)0);
        }
    }


    /**
     * Injects IviConnectionSuccessActivity with the shared activity layout manager, preferences,
     * remote flags and wording.
     */
    final class IviConnectionSuccessMembersInjector implements IviConnectionSuccessComponent {
        IviConnectionSuccessMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final IviConnectionSuccessActivity iviConnectionSuccessActivity = (IviConnectionSuccessActivity)o;
            iviConnectionSuccessActivity.ultimateHelperApplication = DaggerAppComponent.this.activityLayoutManagerProvider.get();
            iviConnectionSuccessActivity.preferencesManager = DaggerAppComponent.this.preferencesManagerProvider.get();
            iviConnectionSuccessActivity.firebaseRemoteConfigManager = DaggerAppComponent.this.remoteFlagsProvider.get();
            iviConnectionSuccessActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private IviConnectionSuccessMembersInjector() {
        }
    }

    final class IviConnectionSuccessInjectorFactory implements IviConnectionSuccessComponent.Factory {
        private IviConnectionSuccessInjectorFactory() {
        }

        IviConnectionSuccessInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The activity is checked and not kept.
            Preconditions.checkNotNull((IviConnectionSuccessActivity)o);
            return DaggerAppComponent.this.new IviConnectionSuccessMembersInjector((byte)0);
        }
    }


    /**
     * Same fields as the IVI success screen: shared layout manager, preferences, remote flags and
     * wording.
     */
    final class ZeConnectionSuccessMembersInjector implements ZeConnectionSuccessComponent {
        ZeConnectionSuccessMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ZeConnectionSuccessActivity zeConnectionSuccessActivity = (ZeConnectionSuccessActivity)o;
            zeConnectionSuccessActivity.ultimateHelperApplication = DaggerAppComponent.this.activityLayoutManagerProvider.get();
            zeConnectionSuccessActivity.preferencesManager = DaggerAppComponent.this.preferencesManagerProvider.get();
            zeConnectionSuccessActivity.firebaseRemoteConfigManager = DaggerAppComponent.this.remoteFlagsProvider.get();
            zeConnectionSuccessActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private ZeConnectionSuccessMembersInjector() {
        }
    }

    final class ZeConnectionSuccessInjectorFactory implements ZeConnectionSuccessComponent.Factory {
        private ZeConnectionSuccessInjectorFactory() {
        }

        ZeConnectionSuccessInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((ZeConnectionSuccessActivity)o);
            return DaggerAppComponent.this.new ZeConnectionSuccessMembersInjector((byte)0);
        }
    }


    /**
     * Injects InitPinActivity with a fragment injector, a layout manager and the wording.
     */
    final class InitPinMembersInjector implements InitPinComponent {
        InitPinMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final InitPinActivity initPinActivity = (InitPinActivity)o;
            initPinActivity.fragmentInjector = DaggerAppComponent.access$3900(DaggerAppComponent.this);
            // A fresh InitPinModule and holder around this activity feed InitPinViewModelFactory,
            // resolved once; unlike MainActivity's manager there is no SingleCheck, so each
            // injection builds one.
            initPinActivity.ultimateHelper = (FragmentLayoutManager) new InitPinViewModelFactory(new InitPinModule(), InstanceFactory.create(initPinActivity), DaggerAppComponent.this.layoutWordingApplierProvider).get();
            initPinActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private InitPinMembersInjector() {
        }
    }

    final class InitPinInjectorFactory implements InitPinComponent.Factory {
        private InitPinInjectorFactory() {
        }

        InitPinInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((InitPinActivity)o);
            return DaggerAppComponent.this.new InitPinMembersInjector((byte)0);
        }
    }


    /**
     * Injects PairOtpStepOneFragment with a freshly resolved config, the shared car list and
     * wording.
     */
    final class PairOtpStepOneMembersInjector implements PairOtpStepOneComponent {
        PairOtpStepOneMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PairOtpStepOneFragment pairOtpStepOneFragment = (PairOtpStepOneFragment)o;
            pairOtpStepOneFragment.konfig = DaggerAppComponent.this.getKonfig();
            pairOtpStepOneFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            pairOtpStepOneFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private PairOtpStepOneMembersInjector() {
        }
    }

    final class PairOtpStepOneInjectorFactory implements PairOtpStepOneComponent.Factory {
        private PairOtpStepOneInjectorFactory() {
        }

        PairOtpStepOneInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((PairOtpStepOneFragment)o);
            return DaggerAppComponent.this.new PairOtpStepOneMembersInjector((byte)0);
        }
    }


    /**
     * Injects PairingZeContractCheckFragment with config, the shared car list and wording.
     */
    final class PairingZeContractCheckMembersInjector implements PairingZeContractCheckComponent {
        PairingZeContractCheckMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PairingZeContractCheckFragment pairingZeContractCheckFragment = (PairingZeContractCheckFragment)o;
            pairingZeContractCheckFragment.konfig = DaggerAppComponent.this.getKonfig();
            pairingZeContractCheckFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            pairingZeContractCheckFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private PairingZeContractCheckMembersInjector() {
        }
    }

    final class PairingZeContractCheckInjectorFactory implements PairingZeContractCheckComponent.Factory {
        private PairingZeContractCheckInjectorFactory() {
        }

        PairingZeContractCheckInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The fragment is checked and not kept.
            Preconditions.checkNotNull((PairingZeContractCheckFragment)o);
            return DaggerAppComponent.this.new PairingZeContractCheckMembersInjector((byte)0);
        }
    }


    /**
     * Injects IviCheckStep3Fragment with view models, preferences, config, database holder and
     * wording.
     */
    final class IviCheckStep3MembersInjector implements IviCheckStep3Component {
        IviCheckStep3MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final IviCheckStep3Fragment iviCheckStep3Fragment = (IviCheckStep3Fragment)o;
            iviCheckStep3Fragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            iviCheckStep3Fragment.preferences = DaggerAppComponent.this.preferencesManagerProvider.get();
            iviCheckStep3Fragment.konfig = DaggerAppComponent.this.getKonfig();
            iviCheckStep3Fragment.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            iviCheckStep3Fragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private IviCheckStep3MembersInjector() {
        }
    }

    final class IviCheckStep3InjectorFactory implements IviCheckStep3Component.Factory {
        private IviCheckStep3InjectorFactory() {
        }

        IviCheckStep3InjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((IviCheckStep3Fragment)o);
            return DaggerAppComponent.this.new IviCheckStep3MembersInjector((byte)0);
        }
    }


    /**
     * Injects OtpStep3Fragment with config, database holder, new error dialogs, preferences, view
     * models and wording.
     */
    final class OtpStep3MembersInjector implements OtpStep3Component {
        OtpStep3MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final OtpStep3Fragment otpStep3Fragment = (OtpStep3Fragment)o;
            otpStep3Fragment.konfig = DaggerAppComponent.this.getKonfig();
            otpStep3Fragment.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            otpStep3Fragment.renaultSecurity = new ErrorDialogs();
            otpStep3Fragment.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            otpStep3Fragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            otpStep3Fragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private OtpStep3MembersInjector() {
        }
    }

    final class OtpStep3InjectorFactory implements OtpStep3Component.Factory {
        private OtpStep3InjectorFactory() {
        }

        OtpStep3InjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the fragment and returns a new injector.
            Preconditions.checkNotNull((OtpStep3Fragment)o);
            return DaggerAppComponent.this.new OtpStep3MembersInjector((byte)0);
        }
    }


    /**
     * Same fields as OtpStep3Fragment: config, database holder, new error dialogs, preferences,
     * view models and wording.
     */
    final class ZeCheckStep4MembersInjector implements ZeCheckStep4Component {
        ZeCheckStep4MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ZeCheckStep4Fragment zeCheckStep4Fragment = (ZeCheckStep4Fragment)o;
            zeCheckStep4Fragment.konfig = DaggerAppComponent.this.getKonfig();
            zeCheckStep4Fragment.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            zeCheckStep4Fragment.renaultSecurity = new ErrorDialogs();
            zeCheckStep4Fragment.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            zeCheckStep4Fragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            zeCheckStep4Fragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private ZeCheckStep4MembersInjector() {
        }
    }

    final class ZeCheckStep4InjectorFactory implements ZeCheckStep4Component.Factory {
        private ZeCheckStep4InjectorFactory() {
        }

        ZeCheckStep4InjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((ZeCheckStep4Fragment)o);
            return DaggerAppComponent.this.new ZeCheckStep4MembersInjector((byte)0);
        }
    }


    /**
     * Injects PairPhoneFragment with preferences, a view model factory and wording.
     */
    final class PairPhoneMembersInjector implements PairPhoneComponent {
        PairPhoneMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PairPhoneFragment pairPhoneFragment = (PairPhoneFragment)o;
            pairPhoneFragment.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            pairPhoneFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            pairPhoneFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private PairPhoneMembersInjector() {
        }
    }

    final class PairPhoneInjectorFactory implements PairPhoneComponent.Factory {
        private PairPhoneInjectorFactory() {
        }

        PairPhoneInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The fragment is checked and not kept.
            Preconditions.checkNotNull((PairPhoneFragment)o);
            return DaggerAppComponent.this.new PairPhoneMembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector for the first PIN step.
     */
    final class InitPinStep1MembersInjector implements InitPinStep1Component {
        InitPinStep1MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final InitPinStep1Fragment initPinStep1Fragment = (InitPinStep1Fragment)o;
            initPinStep1Fragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private InitPinStep1MembersInjector() {
        }
    }

    final class InitPinStep1InjectorFactory implements InitPinStep1Component.Factory {
        private InitPinStep1InjectorFactory() {
        }

        InitPinStep1InjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((InitPinStep1Fragment)o);
            return DaggerAppComponent.this.new InitPinStep1MembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector for the second PIN step.
     */
    final class InitPinStep2MembersInjector implements InitPinStep2Component {
        InitPinStep2MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final InitPinStep2Fragment initPinStep2Fragment = (InitPinStep2Fragment)o;
            initPinStep2Fragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private InitPinStep2MembersInjector() {
        }
    }

    final class InitPinStep2InjectorFactory implements InitPinStep2Component.Factory {
        private InitPinStep2InjectorFactory() {
        }

        InitPinStep2InjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the fragment and returns a new injector.
            Preconditions.checkNotNull((InitPinStep2Fragment)o);
            return DaggerAppComponent.this.new InitPinStep2MembersInjector((byte)0);
        }
    }


    /**
     * The third and fourth PIN steps also take the preferences and a view model factory besides
     * the wording.
     */
    final class InitPinStep3MembersInjector implements InitPinStep3Component {
        InitPinStep3MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final InitPinStep3Fragment initPinStep3Fragment = (InitPinStep3Fragment)o;
            initPinStep3Fragment.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            initPinStep3Fragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            initPinStep3Fragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private InitPinStep3MembersInjector() {
        }
    }

    final class InitPinStep3InjectorFactory implements InitPinStep3Component.Factory {
        private InitPinStep3InjectorFactory() {
        }

        InitPinStep3InjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((InitPinStep3Fragment)o);
            return DaggerAppComponent.this.new InitPinStep3MembersInjector((byte)0);
        }
    }


    /**
     * Same fields as the third PIN step: preferences, a view model factory and wording.
     */
    final class InitPinStep4MembersInjector implements InitPinStep4Component {
        InitPinStep4MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final InitPinStep4Fragment initPinStep4Fragment = (InitPinStep4Fragment)o;
            initPinStep4Fragment.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            initPinStep4Fragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            initPinStep4Fragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private InitPinStep4MembersInjector() {
        }
    }

    final class InitPinStep4InjectorFactory implements InitPinStep4Component.Factory {
        private InitPinStep4InjectorFactory() {
        }

        InitPinStep4InjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The fragment is checked and not kept.
            Preconditions.checkNotNull((InitPinStep4Fragment)o);
            return DaggerAppComponent.this.new InitPinStep4MembersInjector((byte)0);
        }
    }


    /**
     * Injects ItineraryActivity with a distance converter, a journey parser, wording and a view
     * model factory.
     */
    final class ItineraryMembersInjector implements ItineraryComponent {
        ItineraryMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ItineraryActivity itineraryActivity = (ItineraryActivity)o;
            itineraryActivity.mileageConvector = new DistanceConverter(DaggerAppComponent.this.preferencesManagerProvider.get());
            // The parser gets its own DistanceConverter, separate from the activity's, though both
            // read the shared preferences.
            itineraryActivity.benomadResponseParser = new JourneyParser(new DistanceConverter(DaggerAppComponent.this.preferencesManagerProvider.get()));
            itineraryActivity.wording = DaggerAppComponent.this.headersProvider.get();
            itineraryActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
        }

        private ItineraryMembersInjector() {
        }
    }

    final class ItineraryInjectorFactory implements ItineraryComponent.Factory {
        private ItineraryInjectorFactory() {
        }

        ItineraryInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((ItineraryActivity)o);
            return DaggerAppComponent.this.new ItineraryMembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector for DetailedInformationActivity.
     */
    final class DetailedInformationMembersInjector implements DetailedInformationComponent {
        DetailedInformationMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final DetailedInformationActivity detailedInformationActivity = (DetailedInformationActivity)o;
            detailedInformationActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private DetailedInformationMembersInjector() {
        }
    }

    final class DetailedInformationInjectorFactory implements DetailedInformationComponent.Factory {
        private DetailedInformationInjectorFactory() {
        }

        DetailedInformationInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((DetailedInformationActivity)o);
            return DaggerAppComponent.this.new DetailedInformationMembersInjector((byte)0);
        }
    }


    /**
     * Injects OnBoardingActivity with a view model factory and wording; this class has only the
     * implicit constructor.
     */
    final class OnBoardingMembersInjector implements OnBoardingComponent {
        @Override
        public final void inject(final Object o) {
            final OnBoardingActivity onBoardingActivity = (OnBoardingActivity)o;
            onBoardingActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            onBoardingActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }
    }

    final class OnBoardingInjectorFactory implements OnBoardingComponent.Factory {
        @Override
        public final AndroidInjector create(final Object o) {
            // Same checks as the other factories; the injector is built with its no-argument
            // constructor.
            Preconditions.checkNotNull((OnBoardingActivity)o);
            return DaggerAppComponent.this.new OnBoardingMembersInjector();
        }
    }


    /**
     * Wording-only injector for PlugSelectionActivity; the cast and field write share one
     * statement.
     */
    final class PlugSelectionMembersInjector implements PlugSelectionComponent {
        @Override
        public final void inject(final Object o) {
            ((PlugSelectionActivity)o).wording = DaggerAppComponent.this.headersProvider.get();
        }
    }

    final class PlugSelectionInjectorFactory implements PlugSelectionComponent.Factory {
        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((PlugSelectionActivity)o);
            return DaggerAppComponent.this.new PlugSelectionMembersInjector();
        }
    }


    /**
     * Injects SrpLoadingActivity with a view model factory, wording and preferences.
     */
    final class SrpLoadingMembersInjector implements SrpLoadingComponent {
        @Override
        public final void inject(final Object o) {
            final SrpLoadingActivity srpLoadingActivity = (SrpLoadingActivity)o;
            srpLoadingActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            srpLoadingActivity.wording = DaggerAppComponent.this.headersProvider.get();
            srpLoadingActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
        }
    }

    final class SrpLoadingInjectorFactory implements SrpLoadingComponent.Factory {
        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((SrpLoadingActivity)o);
            return DaggerAppComponent.this.new SrpLoadingMembersInjector();
        }
    }


    /**
     * Injects AraProfileEditionActivity with a fragment injector, config, preferences, wording,
     * view models and the shared activity layout manager.
     */
    final class AraProfileEditionMembersInjector implements AraProfileEditionComponent {
        AraProfileEditionMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final AraProfileEditionActivity araProfileEditionActivity = (AraProfileEditionActivity)o;
            // Built inline: a new dispatching injector over a fresh class map, so its fragments
            // such as the postcode one can be injected.
            araProfileEditionActivity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.activityInjectorMap(), ImmutableMap.of());
            araProfileEditionActivity.konfig = DaggerAppComponent.this.getKonfig();
            araProfileEditionActivity.session = DaggerAppComponent.this.preferencesManagerProvider.get();
            araProfileEditionActivity.translations = DaggerAppComponent.this.headersProvider.get();
            araProfileEditionActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            araProfileEditionActivity.dataProvider = DaggerAppComponent.this.activityLayoutManagerProvider.get();
        }

        private AraProfileEditionMembersInjector() {
        }
    }

    final class AraProfileEditionInjectorFactory implements AraProfileEditionComponent.Factory {
        private AraProfileEditionInjectorFactory() {
        }

        AraProfileEditionInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((AraProfileEditionActivity)o);
            return DaggerAppComponent.this.new AraProfileEditionMembersInjector((byte)0);
        }
    }


    /**
     * Injects PostcodeFragment with config, wording, view models and a location client.
     */
    final class PostcodeMembersInjector implements PostcodeComponent {
        PostcodeMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PostcodeFragment postcodeFragment = (PostcodeFragment)o;
            postcodeFragment.konfig = DaggerAppComponent.this.getKonfig();
            postcodeFragment.wording = DaggerAppComponent.this.headersProvider.get();
            postcodeFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            // The location client is obtained from the application context, not from the
            // fragment's activity.
            postcodeFragment.fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(DaggerAppComponent.this.context.get());
        }

        private PostcodeMembersInjector() {
        }
    }

    final class PostcodeInjectorFactory implements PostcodeComponent.Factory {
        private PostcodeInjectorFactory() {
        }

        PostcodeInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The fragment is checked and not kept.
            Preconditions.checkNotNull((PostcodeFragment)o);
            return DaggerAppComponent.this.new PostcodeMembersInjector((byte)0);
        }
    }


    /**
     * Injects ChangePasswordActivity with a view model factory and the wording.
     */
    final class ChangePasswordMembersInjector implements ChangePasswordComponent {
        ChangePasswordMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity)o;
            changePasswordActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            changePasswordActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private ChangePasswordMembersInjector() {
        }
    }

    final class ChangePasswordInjectorFactory implements ChangePasswordComponent.Factory {
        private ChangePasswordInjectorFactory() {
        }

        ChangePasswordInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((ChangePasswordActivity)o);
            return DaggerAppComponent.this.new ChangePasswordMembersInjector((byte)0);
        }
    }


    /**
     * Injects ProfileModifyEmailActivity with wording, preferences and an account repository
     * resolved at injection time.
     */
    final class ProfileModifyEmailMembersInjector implements ProfileModifyEmailComponent {
        ProfileModifyEmailMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ProfileModifyEmailActivity profileModifyEmailActivity = (ProfileModifyEmailActivity)o;
            profileModifyEmailActivity.wording = DaggerAppComponent.this.headersProvider.get();
            profileModifyEmailActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            profileModifyEmailActivity.accountRepository = DaggerAppComponent.this.accountRepositoryProvider.get();
        }

        private ProfileModifyEmailMembersInjector() {
        }
    }

    final class ProfileModifyEmailInjectorFactory implements ProfileModifyEmailComponent.Factory {
        private ProfileModifyEmailInjectorFactory() {
        }

        ProfileModifyEmailInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((ProfileModifyEmailActivity)o);
            return DaggerAppComponent.this.new ProfileModifyEmailMembersInjector((byte)0);
        }
    }


    /**
     * Injects DeleteAccountActivity with a view model factory, wording and the shared car list.
     */
    final class DeleteAccountMembersInjector implements DeleteAccountComponent {
        DeleteAccountMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity)o;
            deleteAccountActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            deleteAccountActivity.wording = DaggerAppComponent.this.headersProvider.get();
            deleteAccountActivity.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
        }

        private DeleteAccountMembersInjector() {
        }
    }

    final class DeleteAccountInjectorFactory implements DeleteAccountComponent.Factory {
        private DeleteAccountInjectorFactory() {
        }

        DeleteAccountInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((DeleteAccountActivity)o);
            return DaggerAppComponent.this.new DeleteAccountMembersInjector((byte)0);
        }
    }


    /**
     * Injects the messaging service with a notification sender; it is reached through the
     * application's service injector.
     */
    final class RenaultMessagingServiceMembersInjector implements RenaultMessagingServiceComponent {
        RenaultMessagingServiceMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final RenaultMessagingService renaultMessagingService = (RenaultMessagingService)o;
            // A new sender per injection; its remote config is set before the service receives it,
            // so the service never holds a sender without flags.
            final NotificationSender notificationSender = new NotificationSender();
            notificationSender.setRemoteConfig(DaggerAppComponent.this.remoteFlagsProvider.get());
            renaultMessagingService.setNotifHelper(notificationSender);
        }

        private RenaultMessagingServiceMembersInjector() {
        }
    }

    final class RenaultMessagingServiceInjectorFactory implements RenaultMessagingServiceComponent.Factory {
        private RenaultMessagingServiceInjectorFactory() {
        }

        RenaultMessagingServiceInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The service is checked and not kept.
            Preconditions.checkNotNull((RenaultMessagingService)o);
            return DaggerAppComponent.this.new RenaultMessagingServiceMembersInjector((byte)0);
        }
    }


    /**
     * Injects ProfileInfosFragment with the session service, preferences, config, wording and view
     * models.
     */
    final class ProfileInfosMembersInjector implements ProfileInfosComponent {
        ProfileInfosMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ProfileInfosFragment profileInfosFragment = (ProfileInfosFragment)o;
            profileInfosFragment.userSession = DaggerAppComponent.this.gigyaApiServiceProvider.get();
            profileInfosFragment.sessionManager = DaggerAppComponent.this.preferencesManagerProvider.get();
            // sessionManager and currentPerson receive the same cached PreferencesManager.
            profileInfosFragment.currentPerson = DaggerAppComponent.this.preferencesManagerProvider.get();
            profileInfosFragment.konfig = DaggerAppComponent.this.getKonfig();
            profileInfosFragment.translations = DaggerAppComponent.this.headersProvider.get();
            profileInfosFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
        }

        private ProfileInfosMembersInjector() {
        }
    }

    final class ProfileInfosInjectorFactory implements ProfileInfosComponent.Factory {
        private ProfileInfosInjectorFactory() {
        }

        ProfileInfosInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((ProfileInfosFragment)o);
            return DaggerAppComponent.this.new ProfileInfosMembersInjector((byte)0);
        }
    }


    /**
     * Injects TabbedCarFragment with wording, view models, the shared car list and remote flags.
     */
    final class TabbedCarMembersInjector implements TabbedCarComponent {
        TabbedCarMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final TabbedCarFragment tabbedCarFragment = (TabbedCarFragment)o;
            tabbedCarFragment.wordingMap = DaggerAppComponent.this.headersProvider.get();
            tabbedCarFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            tabbedCarFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            tabbedCarFragment.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
        }

        private TabbedCarMembersInjector() {
        }
    }

    final class TabbedCarInjectorFactory implements TabbedCarComponent.Factory {
        private TabbedCarInjectorFactory() {
        }

        TabbedCarInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the fragment and returns a new injector.
            Preconditions.checkNotNull((TabbedCarFragment)o);
            return DaggerAppComponent.this.new TabbedCarMembersInjector((byte)0);
        }
    }


    /**
     * Injects CarStatusFragment; besides shared services it builds a refresh manager and a vehicle
     * repository of its own.
     */
    final class CarStatusMembersInjector implements CarStatusComponent {
        CarStatusMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final CarStatusFragment carStatusFragment = (CarStatusFragment)o;
            carStatusFragment.configuration = DaggerAppComponent.this.getKonfig();
            // A new TokenRepository over the shared session service and preferences, used only by
            // the refresh manager below.
            final TokenRepository tokenRepository = new TokenRepository();
            tokenRepository.gigyaAPIService = DaggerAppComponent.this.gigyaApiServiceProvider.get();
            tokenRepository.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            // The refresh manager is created and stored on the fragment first, then its repository
            // is set through the fragment's field.
            carStatusFragment.refreshManager = new com.accenture.myrenault.ui.refresh.RefreshManager();
            carStatusFragment.refreshManager.gigyaRepository = tokenRepository;
            carStatusFragment.vehicleInfo = DaggerAppComponent.this.carListViewModelProvider.get();
            carStatusFragment.accountStore = DaggerAppComponent.this.preferencesManagerProvider.get();
            carStatusFragment.resourceProvider = DaggerAppComponent.this.remoteFlagsProvider.get();
            carStatusFragment.wording = DaggerAppComponent.this.headersProvider.get();
            // resourceProvider above and this CarBoundView both use the same cached remote flags.
            carStatusFragment.car = new CarBoundView(DaggerAppComponent.this.remoteFlagsProvider.get());
            // A new vehicle repository per injection, separate from those the view models build.
            carStatusFragment.vehicleRepository = DaggerAppComponent.this.createVehicleRepository();
            carStatusFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
        }

        private CarStatusMembersInjector() {
        }
    }

    final class CarStatusInjectorFactory implements CarStatusComponent.Factory {
        private CarStatusInjectorFactory() {
        }

        CarStatusInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((CarStatusFragment)o);
            return DaggerAppComponent.this.new CarStatusMembersInjector((byte)0);
        }
    }


    /**
     * Injects CarHeaderFragment with a dialog builder, converter, config, preferences, flags, car
     * list, error dialogs, database holder, view models and wording.
     */
    final class CarHeaderMembersInjector implements CarHeaderComponent {
        CarHeaderMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final CarHeaderFragment carHeaderFragment = (CarHeaderFragment)o;
            // A new DialogBuilder per injection.
            carHeaderFragment.customUiUtils = new DialogBuilder();
            carHeaderFragment.mileageConvector = new DistanceConverter(DaggerAppComponent.this.preferencesManagerProvider.get());
            carHeaderFragment.konfig = DaggerAppComponent.this.getKonfig();
            carHeaderFragment.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            carHeaderFragment.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
            carHeaderFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            carHeaderFragment.renaultSecurity = new ErrorDialogs();
            carHeaderFragment.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            carHeaderFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            carHeaderFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private CarHeaderMembersInjector() {
        }
    }

    /**
     * Injects AddCarFragment with wording and a view model factory; it has only the implicit
     * constructor.
     */
    final class AddCarMembersInjector implements AddCarComponent {
        @Override
        public final void inject(final Object o) {
            final AddCarFragment addCarFragment = (AddCarFragment)o;
            addCarFragment.wording = DaggerAppComponent.this.headersProvider.get();
            addCarFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
        }
    }

    final class AddCarInjectorFactory implements AddCarComponent.Factory {
        /**
         * The byte argument is ignored; unlike the others this constructor has an empty body and
         * no private counterpart.
         */
        AddCarInjectorFactory(final byte b) {
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector from the implicit constructor.
            Preconditions.checkNotNull((AddCarFragment)o);
            return DaggerAppComponent.this.new AddCarMembersInjector();
        }
    }

    /**
     * Factory for the CarHeaderFragment injector above, stateless like the rest.
     */
    final class CarHeaderInjectorFactory implements CarHeaderComponent.Factory {
        private CarHeaderInjectorFactory() {
        }

        CarHeaderInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the fragment and returns a new injector.
            Preconditions.checkNotNull((CarHeaderFragment)o);
            return DaggerAppComponent.this.new CarHeaderMembersInjector((byte)0);
        }
    }


    /**
     * Injects MaintenanceFragment with a converter, view models, config, database holder, error
     * dialogs, preferences, layout manager, variant store, flags and wording.
     */
    final class MaintenanceMembersInjector implements MaintenanceComponent {
        MaintenanceMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final MaintenanceFragment maintenanceFragment = (MaintenanceFragment)o;
            maintenanceFragment.mileageConvector = new DistanceConverter(DaggerAppComponent.this.preferencesManagerProvider.get());
            maintenanceFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            maintenanceFragment.konfig = DaggerAppComponent.this.getKonfig();
            maintenanceFragment.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            maintenanceFragment.renaultSecurity = new ErrorDialogs();
            maintenanceFragment.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            // requireActivity() throws IllegalStateException if the fragment is not yet attached,
            // so injection must come after attachment.
            maintenanceFragment.ultimateHelper = new FragmentLayoutManager(maintenanceFragment.requireActivity(), DaggerAppComponent.this.layoutWordingApplierProvider.get());
            maintenanceFragment.buildUtils = DaggerAppComponent.this.buildLangVariantStoreProvider.get();
            maintenanceFragment.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
            maintenanceFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private MaintenanceMembersInjector() {
        }
    }

    /**
     * Implements MaintenanceComponentBuilder, yet only create(Object) is provided.
     */
    final class MaintenanceInjectorFactory implements MaintenanceComponent.MaintenanceComponentBuilder {
        private MaintenanceInjectorFactory() {
        }

        MaintenanceInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((MaintenanceFragment)o);
            return DaggerAppComponent.this.new MaintenanceMembersInjector((byte)0);
        }
    }


    /**
     * Injects MileageFragment with error dialogs, config, database holder, wording, view models,
     * preferences and a converter.
     */
    final class MileageMembersInjector implements MileageComponent {
        MileageMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final MileageFragment mileageFragment = (MileageFragment)o;
            mileageFragment.renaultSecurity = new ErrorDialogs();
            mileageFragment.konfig = DaggerAppComponent.this.getKonfig();
            mileageFragment.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            mileageFragment.wording = DaggerAppComponent.this.headersProvider.get();
            mileageFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            mileageFragment.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            mileageFragment.mileageConvector = new DistanceConverter(DaggerAppComponent.this.preferencesManagerProvider.get());
        }

        private MileageMembersInjector() {
        }
    }

    final class MileageInjectorFactory implements MileageComponent.Factory {
        private MileageInjectorFactory() {
        }

        MileageInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The fragment is checked and not kept.
            Preconditions.checkNotNull((MileageFragment)o);
            return DaggerAppComponent.this.new MileageMembersInjector((byte)0);
        }
    }


    /**
     * Injects ChargeScheduleFragment with config, the shared car list, error dialogs, database
     * holder, view models and wording.
     */
    final class ChargeScheduleMembersInjector implements ChargeScheduleComponent {
        ChargeScheduleMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ChargeScheduleFragment chargeScheduleFragment = (ChargeScheduleFragment)o;
            chargeScheduleFragment.konfig = DaggerAppComponent.this.getKonfig();
            chargeScheduleFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            chargeScheduleFragment.renaultSecurity = new ErrorDialogs();
            chargeScheduleFragment.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            chargeScheduleFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            chargeScheduleFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private ChargeScheduleMembersInjector() {
        }
    }

    final class ChargeScheduleInjectorFactory implements ChargeScheduleComponent.Factory {
        private ChargeScheduleInjectorFactory() {
        }

        ChargeScheduleInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((ChargeScheduleFragment)o);
            return DaggerAppComponent.this.new ChargeScheduleMembersInjector((byte)0);
        }
    }


    /**
     * Injects AutonomyActivity with preferences, a view model factory and the wording in its trad
     * field.
     */
    final class AutonomyMembersInjector implements AutonomyComponent {
        AutonomyMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final AutonomyActivity autonomyActivity = (AutonomyActivity)o;
            autonomyActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            autonomyActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            autonomyActivity.trad = DaggerAppComponent.this.headersProvider.get();
        }

        private AutonomyMembersInjector() {
        }
    }

    final class AutonomyInjectorFactory implements AutonomyComponent.Factory {
        private AutonomyInjectorFactory() {
        }

        AutonomyInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((AutonomyActivity)o);
            return DaggerAppComponent.this.new AutonomyMembersInjector((byte)0);
        }
    }


    /**
     * Injects NavigationFragment with a converter, config, location client, preferences, flags,
     * car list, view models, visibility map and wording.
     */
    final class NavigationMembersInjector implements NavigationComponent {
        NavigationMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final NavigationFragment navigationFragment = (NavigationFragment)o;
            navigationFragment.mileageConvector = new DistanceConverter(DaggerAppComponent.this.preferencesManagerProvider.get());
            navigationFragment.konfig = DaggerAppComponent.this.getKonfig();
            // The location client is obtained from the application context, not from the
            // fragment's activity.
            navigationFragment.fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(DaggerAppComponent.this.context.get());
            navigationFragment.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            navigationFragment.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
            navigationFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            navigationFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            // The visibility map is cached per component, so every injection gets the same map.
            navigationFragment.visibilityMatrix = DaggerAppComponent.this.booleanMapProvider.get();
            navigationFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private NavigationMembersInjector() {
        }
    }

    final class NavigationInjectorFactory implements NavigationComponent.Factory {
        private NavigationInjectorFactory() {
        }

        NavigationInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((NavigationFragment)o);
            return DaggerAppComponent.this.new NavigationMembersInjector((byte)0);
        }
    }


    /**
     * Injects PoiMenuFragment with view models, wording, remote flags and the shared car list.
     */
    final class PoiMenuMembersInjector implements PoiMenuComponent {
        PoiMenuMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PoiMenuFragment poiMenuFragment = (PoiMenuFragment)o;
            poiMenuFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            poiMenuFragment.wording = DaggerAppComponent.this.headersProvider.get();
            poiMenuFragment.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
            poiMenuFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
        }

        private PoiMenuMembersInjector() {
        }
    }

    final class PoiMenuInjectorFactory implements PoiMenuComponent.Factory {
        private PoiMenuInjectorFactory() {
        }

        PoiMenuInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The fragment is checked and not kept.
            Preconditions.checkNotNull((PoiMenuFragment)o);
            return DaggerAppComponent.this.new PoiMenuMembersInjector((byte)0);
        }
    }


    /**
     * Injects DealersActivity with config, preferences, location client, flags, car list, database
     * holder, error dialogs, a fragment injector, view models and wording.
     */
    final class DealersMembersInjector implements DealersComponent {
        DealersMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final DealersActivity dealersActivity = (DealersActivity)o;
            dealersActivity.konfig = DaggerAppComponent.this.getKonfig();
            dealersActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            // The location client comes from the application context.
            dealersActivity.fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(DaggerAppComponent.this.context.get());
            dealersActivity.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
            dealersActivity.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            dealersActivity.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            dealersActivity.security = new ErrorDialogs();
            // A new dispatching injector for the dealer detail fragments this activity hosts.
            dealersActivity.fragmentInjector = DaggerAppComponent.access$3900(DaggerAppComponent.this);
            dealersActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            dealersActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private DealersMembersInjector() {
        }
    }

    final class DealersInjectorFactory implements DealersComponent.Factory {
        private DealersInjectorFactory() {
        }

        DealersInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((DealersActivity)o);
            return DaggerAppComponent.this.new DealersMembersInjector((byte)0);
        }
    }


    /**
     * Same fields as the dealers screen, for GasActivity.
     */
    final class GasMembersInjector implements GasComponent {
        GasMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final GasActivity gasActivity = (GasActivity)o;
            gasActivity.konfig = DaggerAppComponent.this.getKonfig();
            gasActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            gasActivity.fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(DaggerAppComponent.this.context.get());
            gasActivity.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
            gasActivity.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            gasActivity.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            gasActivity.security = new ErrorDialogs();
            gasActivity.fragmentInjector = DaggerAppComponent.access$3900(DaggerAppComponent.this);
            gasActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            gasActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private GasMembersInjector() {
        }
    }

    final class GasInjectorFactory implements GasComponent.Factory {
        private GasInjectorFactory() {
        }

        GasInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((GasActivity)o);
            return DaggerAppComponent.this.new GasMembersInjector((byte)0);
        }
    }


    /**
     * Same fields as the dealers screen, for ChargingSpotActivity.
     */
    final class ChargingSpotMembersInjector implements ChargingSpotComponent {
        ChargingSpotMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ChargingSpotActivity chargingSpotActivity = (ChargingSpotActivity)o;
            chargingSpotActivity.konfig = DaggerAppComponent.this.getKonfig();
            chargingSpotActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            chargingSpotActivity.fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(DaggerAppComponent.this.context.get());
            chargingSpotActivity.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
            chargingSpotActivity.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            chargingSpotActivity.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            chargingSpotActivity.security = new ErrorDialogs();
            chargingSpotActivity.fragmentInjector = DaggerAppComponent.access$3900(DaggerAppComponent.this);
            chargingSpotActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            chargingSpotActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private ChargingSpotMembersInjector() {
        }
    }

    final class ChargingSpotInjectorFactory implements ChargingSpotComponent.Factory {
        private ChargingSpotInjectorFactory() {
        }

        ChargingSpotInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((ChargingSpotActivity)o);
            return DaggerAppComponent.this.new ChargingSpotMembersInjector((byte)0);
        }
    }


    /**
     * Injects AlertOtsActivity with config, a maps repository, the shared car list, wording, error
     * dialogs, database holder and view models.
     */
    final class AlertOtsMembersInjector implements AlertOtsComponent {
        AlertOtsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final AlertOtsActivity alertOtsActivity = (AlertOtsActivity)o;
            alertOtsActivity.konfig = DaggerAppComponent.this.getKonfig();
            // Built inline exactly as createMapsRepository() builds it, so a new repository per
            // injection.
            alertOtsActivity.mapRepository = (MapsRepository) new ConfigurationViewModelFactory(DaggerAppComponent.this.kamereonServiceProvider, DaggerAppComponent.this.mapsApiServiceProvider, DaggerAppComponent.this.targetApi, DaggerAppComponent.this.language, DaggerAppComponent.this.preferencesManagerProvider).get();
            alertOtsActivity.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            alertOtsActivity.wording = DaggerAppComponent.this.headersProvider.get();
            alertOtsActivity.renaultSecurity = new ErrorDialogs();
            alertOtsActivity.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            alertOtsActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
        }

        private AlertOtsMembersInjector() {
        }
    }

    final class AlertOtsInjectorFactory implements AlertOtsComponent.Factory {
        private AlertOtsInjectorFactory() {
        }

        AlertOtsInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The activity is checked and not kept.
            Preconditions.checkNotNull((AlertOtsActivity)o);
            return DaggerAppComponent.this.new AlertOtsMembersInjector((byte)0);
        }
    }


    /**
     * Injects DealerDetailsFragment with view models, a converter, config, database holder and
     * wording.
     */
    final class DealerDetailsMembersInjector implements DealerDetailsComponent {
        DealerDetailsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final DealerDetailsFragment dealerDetailsFragment = (DealerDetailsFragment)o;
            dealerDetailsFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            dealerDetailsFragment.mileageConvector = new DistanceConverter(DaggerAppComponent.this.preferencesManagerProvider.get());
            dealerDetailsFragment.konfig = DaggerAppComponent.this.getKonfig();
            dealerDetailsFragment.appCleaner = DaggerAppComponent.this.databaseHolderProvider.get();
            dealerDetailsFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private DealerDetailsMembersInjector() {
        }
    }

    final class DealerDetailsInjectorFactory implements DealerDetailsComponent.Factory {
        private DealerDetailsInjectorFactory() {
        }

        DealerDetailsInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((DealerDetailsFragment)o);
            return DaggerAppComponent.this.new DealerDetailsMembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector for LegalInfoActivity.
     */
    final class LegalInfoMembersInjector implements LegalInfoComponent {
        LegalInfoMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final LegalInfoActivity legalInfoActivity = (LegalInfoActivity)o;
            legalInfoActivity.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private LegalInfoMembersInjector() {
        }
    }

    final class LegalInfoInjectorFactory implements LegalInfoComponent.Factory {
        private LegalInfoInjectorFactory() {
        }

        LegalInfoInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the activity and returns a new injector.
            Preconditions.checkNotNull((LegalInfoActivity)o);
            return DaggerAppComponent.this.new LegalInfoMembersInjector((byte)0);
        }
    }


    /**
     * Injects FaqFragment with config, wording and a fragment layout manager.
     */
    final class FaqMembersInjector implements FaqComponent {
        FaqMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final FaqFragment faqFragment = (FaqFragment)o;
            faqFragment.config = DaggerAppComponent.this.getKonfig();
            faqFragment.wording = DaggerAppComponent.this.headersProvider.get();
            // requireActivity() throws IllegalStateException if the fragment has no activity yet,
            // so this must run after attachment.
            faqFragment.ultimateHelper = new FragmentLayoutManager(faqFragment.requireActivity(), DaggerAppComponent.this.layoutWordingApplierProvider.get());
        }

        private FaqMembersInjector() {
        }
    }

    final class FaqInjectorFactory implements FaqComponent.Factory {
        private FaqInjectorFactory() {
        }

        FaqInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((FaqFragment)o);
            return DaggerAppComponent.this.new FaqMembersInjector((byte)0);
        }
    }


    /**
     * Injects ContactUsFragment with config, the shared car list, view models and the wording in
     * tradMap.
     */
    final class ContactUsMembersInjector implements ContactUsComponent {
        ContactUsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ContactUsFragment contactUsFragment = (ContactUsFragment)o;
            contactUsFragment.konfig = DaggerAppComponent.this.getKonfig();
            contactUsFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            contactUsFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            contactUsFragment.tradMap = DaggerAppComponent.this.headersProvider.get();
        }

        private ContactUsMembersInjector() {
        }
    }

    final class ContactUsInjectorFactory implements ContactUsComponent.Factory {
        private ContactUsInjectorFactory() {
        }

        ContactUsInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The fragment is checked and not kept.
            Preconditions.checkNotNull((ContactUsFragment)o);
            return DaggerAppComponent.this.new ContactUsMembersInjector((byte)0);
        }
    }


    /**
     * Injects AlertsFragment with wording, config, layout manager, the shared car list, flags and
     * view models.
     */
    final class AlertsMembersInjector implements AlertsComponent {
        AlertsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final AlertsFragment alertsFragment = (AlertsFragment)o;
            alertsFragment.wording = DaggerAppComponent.this.headersProvider.get();
            alertsFragment.konfig = DaggerAppComponent.this.getKonfig();
            // requireActivity() needs the fragment attached, as in the other fragment injectors
            // that build a layout manager.
            alertsFragment.ultimateHelper = new FragmentLayoutManager(alertsFragment.requireActivity(), DaggerAppComponent.this.layoutWordingApplierProvider.get());
            alertsFragment.carManager = DaggerAppComponent.this.carListViewModelProvider.get();
            alertsFragment.remoteConfig = DaggerAppComponent.this.remoteFlagsProvider.get();
            alertsFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
        }

        private AlertsMembersInjector() {
        }
    }

    final class AlertsInjectorFactory implements AlertsComponent.Factory {
        private AlertsInjectorFactory() {
        }

        AlertsInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((AlertsFragment)o);
            return DaggerAppComponent.this.new AlertsMembersInjector((byte)0);
        }
    }


    /**
     * Wording-only injector for ChannelsDialogFragment.
     */
    final class ChannelsDialogMembersInjector implements ChannelsDialogComponent {
        ChannelsDialogMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ChannelsDialogFragment channelsDialogFragment = (ChannelsDialogFragment)o;
            channelsDialogFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private ChannelsDialogMembersInjector() {
        }
    }

    final class ChannelsDialogInjectorFactory implements ChannelsDialogComponent.Factory {
        private ChannelsDialogInjectorFactory() {
        }

        ChannelsDialogInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the dialog and returns a new injector.
            Preconditions.checkNotNull((ChannelsDialogFragment)o);
            return DaggerAppComponent.this.new ChannelsDialogMembersInjector((byte)0);
        }
    }


    /**
     * Injects OffersFragment with a view model factory and wording; its offers come through
     * OfferViewModel.
     */
    final class OffersMembersInjector implements OffersComponent {
        OffersMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final OffersFragment offersFragment = (OffersFragment)o;
            offersFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            offersFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private OffersMembersInjector() {
        }
    }

    final class OffersInjectorFactory implements OffersComponent.Factory {
        private OffersInjectorFactory() {
        }

        OffersInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks before a new injector is returned.
            Preconditions.checkNotNull((OffersFragment)o);
            return DaggerAppComponent.this.new OffersMembersInjector((byte)0);
        }
    }


    /**
     * Injects AdvicesFragment with a freshly resolved config and the wording.
     */
    final class AdvicesMembersInjector implements AdvicesComponent {
        AdvicesMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final AdvicesFragment advicesFragment = (AdvicesFragment)o;
            advicesFragment.konfig = DaggerAppComponent.this.getKonfig();
            advicesFragment.wording = DaggerAppComponent.this.headersProvider.get();
        }

        private AdvicesMembersInjector() {
        }
    }

    final class AdvicesInjectorFactory implements AdvicesComponent.Factory {
        private AdvicesInjectorFactory() {
        }

        AdvicesInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The fragment is checked and not kept.
            Preconditions.checkNotNull((AdvicesFragment)o);
            return DaggerAppComponent.this.new AdvicesMembersInjector((byte)0);
        }
    }


    /**
     * Injects NoticesFragment with config, wording, the shared car list and a file repository.
     */
    final class NoticesMembersInjector implements NoticesComponent {
        NoticesMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final NoticesFragment noticesFragment = (NoticesFragment)o;
            noticesFragment.konfig = DaggerAppComponent.this.getKonfig();
            noticesFragment.wording = DaggerAppComponent.this.headersProvider.get();
            noticesFragment.carListCache = DaggerAppComponent.this.carListViewModelProvider.get();
            // A new DynamicFileRepository, sharing the single length fetcher with MainActivity's.
            noticesFragment.dynamicFileRepository = DaggerAppComponent.this.dynamicFileRepositoryProvider.get();
        }

        private NoticesMembersInjector() {
        }
    }

    final class NoticesInjectorFactory implements NoticesComponent.Factory {
        private NoticesInjectorFactory() {
        }

        NoticesInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Type and null checks, then a new injector.
            Preconditions.checkNotNull((NoticesFragment)o);
            return DaggerAppComponent.this.new NoticesMembersInjector((byte)0);
        }
    }


    /**
     * Collects the one required input, the Application, and creates the component from it.
     */
    public static final class AppComponentBuilder implements AppComponent.Builder {
        /**
         * Stays null until setApplication is called; build() checks it.
         */
        private Application application;

        private AppComponentBuilder() {}

        /**
         * The byte argument is ignored; builder() uses this constructor to reach the private one.
         */
        public AppComponentBuilder(byte ignored) {
            this();
        }

        @Override
        public final AppComponent build() {
            // Without setApplication the build fails here, before any module or provider is
            // created.
            if (application == null) {
                // The message names the class through getCanonicalName(), giving
                // "android.app.Application must be set".
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // A new set of module instances is passed on each build() call; the application is
            // shared between components built from the same builder.
            return new DaggerAppComponent(new AppConfigProvider(), new ServiceModule(), new MaintenanceModule(), new OfferModule(), new ConfigurationModule(), new MapsModule(), new ErrorHandlerModule(), new JsonModule(), application);
        }

        /**
         * Must be called before build(); calling it again replaces the application for later
         * builds.
         */
        @Override
        public final AppComponent.Builder setApplication(Application application) {
            // The argument is checked before it is stored. The method returns this so calls can be
            // chained.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
