/*
 * Supplies dependencies to the application object and to individual screens and fragments. Each
 * screen class is mapped to a provider of a factory; the factory's a method casts the screen and
 * returns a small injector, and that injector's l method writes fields on the screen from the
 * component's providers. inject fills the application from the same class-to-factory map plus
 * asset stores, configuration and shared objects. Static helpers build a session manager, a
 * database holder, a view model factory or a car repository, and the get methods derive
 * configuration strings, reading the context, preferences, language store and module afresh on
 * each call. The remote service screen gets its own nested subcomponent, whose fragment map adds
 * three fragment factories to the screen map.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import com.accenture.myrenault.CustomApplication;
import com.accenture.myrenault.activities.EcoAdvicesActivity;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.activities.splashscreen.SplashScreenActivity;
import com.accenture.myrenault.features.accesspairing.DisconnectVehicleActivity;
import com.accenture.myrenault.features.accesspairing.PairCheckActivity;
import com.accenture.myrenault.features.accesspairing.PairingConnectZeActivity;
import com.accenture.myrenault.features.accesspairing.PairingPresentationActivity;
import com.accenture.myrenault.features.accesspairing.ivi.IviConnectionSuccessActivity;
import com.accenture.myrenault.features.accesspairing.ivi.PairingConnectIviActivity;
import com.accenture.myrenault.features.accesspairing.ze.ZeConnectionSuccessActivity;
import com.accenture.myrenault.features.autonomy.AutonomyActivity;
import com.accenture.myrenault.features.changepassword.ChangePasswordActivity;
import com.accenture.myrenault.features.characteristics.CharacteristicsActivity;
import com.accenture.myrenault.features.deletevehicle.DeleteVehicleActivity;
import com.accenture.myrenault.features.emailreactivation.EmailReactivationActivity;
import com.accenture.myrenault.features.hornlights.HornLightPageActivity;
import com.accenture.myrenault.features.initpin.InitPinActivity;
import com.accenture.myrenault.features.initpin.InitPinPresentationActivity;
import com.accenture.myrenault.features.navigation.charginspot.ChargingSpotActivity;
import com.accenture.myrenault.features.navigation.charginspot.ChargingSpotFilterActivity;
import com.accenture.myrenault.features.navigation.dealers.DealersActivity;
import com.accenture.myrenault.features.navigation.gas.GasActivity;
import com.accenture.myrenault.features.navigation.ots.AlertOtsActivity;
import com.accenture.myrenault.features.navigation.search.SearchActivity;
import com.accenture.myrenault.features.navigation.tripInformation.DetailedInformationActivity;
import com.accenture.myrenault.features.navigation.tripdetails.TripDetailsActivity;
import com.accenture.myrenault.features.offers.OfferDetailsActivity;
import com.accenture.myrenault.features.profileinfo.AraProfileEditionActivity;
import com.accenture.myrenault.features.profilesettings.LegalInfoActivity;
import com.accenture.myrenault.features.profilesettings.deleteaccount.DeleteAccountActivity;
import com.accenture.myrenault.features.remotecharge.RemoteChargeActivity;
import com.accenture.myrenault.features.remotelockunlock.RemoteLockUnlockActivity;
import com.accenture.myrenault.features.remoteservices.RemoteServiceActivity;
import com.accenture.myrenault.features.signin.SignInActivity;
import com.accenture.myrenault.features.signup.SignUpActivity;
import com.accenture.myrenault.features.smartrouteplanner.itinerary.ItineraryActivity;
import com.accenture.myrenault.features.smartrouteplanner.loadingscreen.SrpLoadingActivity;
import com.accenture.myrenault.features.smartrouteplanner.onboarding.OnBoardingActivity;
import com.accenture.myrenault.features.smartrouteplanner.onboarding.plug_selection.PlugSelectionActivity;
import com.accenture.myrenault.features.staticmaintenance.StaticMaintenanceActivity;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import com.accenture.myrenault.notifications.RenaultMessagingService;
import com.google.common.collect.ImmutableMap;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.personrepo.PersonsDatabase;
import com.pelderio.shared.network.NetworkMonitor;
import com.pelderio.shared.testing.SingleFragmentActivity;

import java.util.Map;

// Application component: holds the injector factories of every activity and the shared providers.
public final class AppComponentImpl implements AppComponent {
    /**
     * Module passed to the target API, country, language and locale providers; it is the only
     * final field here, so every other provider can be reassigned after construction.
     */
    final AppConfigProvider module;
    /**
     * Factory providers for each screen or service class, down to chargeHistoryActivityProvider,
     * 44 in all. Each is stored under its class key in activityInjectorMap and again in the remote
     * service fragment map, so a new screen must be added to both builders, and their expected
     * sizes 44 and 47 raised by one, to be reachable from either injector.
     */
    Provider<RenaultMessagingServiceSubcomponent.Factory> renaultMessagingServiceProvider;
    Provider<MainActivitySubcomponent.Factory> mainActivityProvider;
    Provider<AraProfileEditionActivitySubcomponent.Factory> araProfileEditionActivityProvider;
    Provider<AutonomyActivitySubcomponent.Factory> autonomyActivityProvider;
    Provider<SingleFragmentActivitySubcomponent.Factory> singleFragmentActivityProvider;
    Provider<CharacteristicsActivitySubcomponent.Factory> characteristicsActivityProvider;
    Provider<SplashScreenActivitySubcomponent.Factory> splashScreenActivityProvider;
    Provider<SignUpActivitySubcomponent.Factory> signUpActivityProvider;
    Provider<OfferDetailsActivitySubcomponent.Factory> offerDetailsActivityProvider;
    Provider<StaticMaintenanceActivitySubcomponent.Factory> staticMaintenanceActivityProvider;
    Provider<ChangePasswordActivitySubcomponent.Factory> changePasswordActivityProvider;
    Provider<EmailReactivationActivitySubcomponent.Factory> emailReactivationActivityProvider;
    Provider<SearchActivitySubcomponent.Factory> searchActivityProvider;
    Provider<DeleteVehicleActivitySubcomponent.Factory> deleteVehicleActivityProvider;
    Provider<TripDetailsActivitySubcomponent.Factory> tripDetailsActivityProvider;
    Provider<OnBoardingActivitySubcomponent.Factory> onBoardingActivityProvider;
    Provider<SrpLoadingActivitySubcomponent.Factory> srpLoadingActivityProvider;
    Provider<PlugSelectionActivitySubcomponent.Factory> plugSelectionActivityProvider;
    Provider<DealersActivitySubcomponent.Factory> dealersActivityProvider;
    Provider<GasActivitySubcomponent.Factory> gasActivityProvider;
    Provider<ChargingSpotActivitySubcomponent.Factory> chargingSpotActivityProvider;
    Provider<ItineraryActivitySubcomponent.Factory> itineraryActivityProvider;
    Provider<PairCheckActivitySubcomponent.Factory> pairCheckActivityProvider;
    Provider<InitPinActivitySubcomponent.Factory> initPinActivityProvider;
    Provider<IviConnectionSuccessActivitySubcomponent.Factory> iviConnectionSuccessActivityProvider;
    Provider<ZeConnectionSuccessActivitySubcomponent.Factory> zeConnectionSuccessActivityProvider;
    Provider<PairingPresentationActivitySubcomponent.Factory> pairingPresentationActivityProvider;
    Provider<InitPinPresentationActivitySubcomponent.Factory> initPinPresentationActivityProvider;
    Provider<PairingConnectIviActivitySubcomponent.Factory> pairingConnectIviActivityProvider;
    Provider<PairingConnectZeActivitySubcomponent.Factory> pairingConnectZeActivityProvider;
    Provider<DetailedInformationActivitySubcomponent.Factory> detailedInformationActivityProvider;
    Provider<LoginActivitySubcomponent.Factory> loginActivityProvider;
    Provider<SignInActivitySubcomponent.Factory> signInActivityProvider;
    Provider<EcoAdvicesActivitySubcomponent.Factory> ecoAdvicesActivityProvider;
    Provider<ChargingSpotFilterActivitySubcomponent.Factory> chargingSpotFilterActivityProvider;
    Provider<RemoteChargeActivitySubcomponent.Factory> remoteChargeActivityProvider;
    Provider<RemoteLockUnlockActivitySubcomponent.Factory> remoteLockUnlockActivityProvider;
    Provider<LegalInfoActivitySubcomponent.Factory> legalInfoActivityProvider;
    Provider<HornLightPageActivitySubcomponent.Factory> hornLightPageActivityProvider;
    Provider<DisconnectVehicleActivitySubcomponent.Factory> disconnectVehicleActivityProvider;
    Provider<DeleteAccountActivitySubcomponent.Factory> deleteAccountActivityProvider;
    Provider<AlertOtsActivitySubcomponent.Factory> alertOtsActivityProvider;
    Provider<RemoteServiceActivitySubcomponent.Factory> remoteServiceActivityProvider;
    Provider<ChargeHistoryActivitySubcomponent.Factory> chargeHistoryActivityProvider;
    /**
     * Read by every get method, by getCarsDatabase and getPersonsDatabase, by createSessionManager
     * and createCarRepository, and by inject for the asset stores, so it must be set before any of
     * them run.
     */
    Provider<Context> context;
    /**
     * Shared by both databases, the session store, the API configuration, the charge summary
     * navigator and the charge settings fragment; each use calls get() again rather than keeping a
     * copy.
     */
    Provider<PreferencesManager> preferencesManagerProvider;
    /**
     * Feeds both getCountry and getLanguage, and is also handed to the application as buildUtils
     * in inject.
     */
    Provider<BuildLangVariantStore> buildLangVariantStoreProvider;
    private Provider<String> flavor;
    /**
     * Assigned to the application's carListViewModel and to the carListCache field of several
     * screens and of ServiceFragment, so those screens receive what this provider returns, not the
     * asset store the application keeps under the same field name.
     */
    Provider<CarListViewModel> carListViewModelProvider;

    /**
     * Injector for the eco advice screen: writes the configuration object and the headers onto the
     * screen passed to l.
     */
    final class EcoAdvicesMembersInjector implements EcoAdvicesActivitySubcomponent {
        /**
         * The byte argument is ignored; this constructor only delegates to the private no-argument
         * one, the same pattern every injector and factory class below follows.
         */
        EcoAdvicesMembersInjector(byte unused) {
            this();
        }

        /**
         * Casts its argument to EcoAdvicesActivity, so passing any other object throws
         * ClassCastException before any field is written.
         */
        @Override
        public final void l(Object obj) {
            EcoAdvicesActivity activity = (EcoAdvicesActivity) obj;
            // getKonfig calls KonfigFactory with the current context on each call; nothing in this
            // component keeps the result between injections.
            activity.konfig = AppComponentImpl.this.getKonfig();
            activity.headers = AppComponentImpl.this.headersProvider.get();
        }

        private EcoAdvicesMembersInjector() {}
    }

    /**
     * Factory registered through ecoAdvicesActivityProvider; each a call yields a new injector for
     * one screen instance.
     */
    final class EcoAdvicesInjectorFactory implements EcoAdvicesActivitySubcomponent.Factory {
        private EcoAdvicesInjectorFactory() {}

        EcoAdvicesInjectorFactory(byte unused) {
            this();
        }

        /**
         * The cast runs first, so a seed of another type fails with ClassCastException before
         * fhl.d is reached. The seed is not stored: the returned injector receives the screen
         * again through its own l call.
         */
        @Override
        public final fhb a(Object seed) {
            fhl.d((EcoAdvicesActivity) seed);
            return new EcoAdvicesMembersInjector((byte) 0);
        }
    }

    /**
     * Injector for the detailed trip information screen: headers first, then a view model factory.
     */
    final class DetailedInformationMembersInjector implements DetailedInformationActivitySubcomponent {
        DetailedInformationMembersInjector(byte unused) {
            this();
        }

        @Override
        public final void l(Object obj) {
            DetailedInformationActivity activity = (DetailedInformationActivity) obj;
            activity.headers = AppComponentImpl.this.headersProvider.get();
            // createViewModelFactory builds a new ViewModelFactory and a new 50-entry map on every
            // call, so each injected screen holds its own factory object, though the view model
            // providers inside are the component's shared fields.
            activity.viewModelFactory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
        }

        private DetailedInformationMembersInjector() {}
    }

    /**
     * Factory for the detailed information injector, registered under DetailedInformationActivity
     * in both class maps.
     */
    final class DetailedInformationInjectorFactory implements DetailedInformationActivitySubcomponent.Factory {
        private DetailedInformationInjectorFactory() {}

        DetailedInformationInjectorFactory(byte unused) {
            this();
        }

        /**
         * Same cast-then-construct sequence as every factory here; a wrong seed type fails on the
         * cast.
         */
        @Override
        public final fhb a(Object seed) {
            fhl.d((DetailedInformationActivity) seed);
            return new DetailedInformationMembersInjector((byte) 0);
        }
    }

    /**
     * Builds a new map from screen or service class to factory provider on each call; inject calls
     * it twice, so the application's two injectors hold separate but equal maps.
     */
    private Map<Class<?>, Provider<fhb.a<?>>> activityInjectorMap() {
        // The expected size 44 matches the 44 put calls and only sizes the builder. Guava's
        // build() throws IllegalArgumentException on a repeated key, so listing a class twice
        // fails at injection time. The raw Map cast lets the typed providers be returned under the
        // wildcard factory type without a compile error.
        return (Map) ImmutableMap.builderWithExpectedSize(44)
                .put(RenaultMessagingService.class, this.renaultMessagingServiceProvider)
                .put(MainActivity.class, this.mainActivityProvider)
                .put(AraProfileEditionActivity.class, this.araProfileEditionActivityProvider)
                .put(AutonomyActivity.class, this.autonomyActivityProvider)
                .put(SingleFragmentActivity.class, this.singleFragmentActivityProvider)
                .put(CharacteristicsActivity.class, this.characteristicsActivityProvider)
                .put(SplashScreenActivity.class, this.splashScreenActivityProvider)
                .put(SignUpActivity.class, this.signUpActivityProvider)
                .put(OfferDetailsActivity.class, this.offerDetailsActivityProvider)
                .put(StaticMaintenanceActivity.class, this.staticMaintenanceActivityProvider)
                .put(ChangePasswordActivity.class, this.changePasswordActivityProvider)
                .put(EmailReactivationActivity.class, this.emailReactivationActivityProvider)
                .put(SearchActivity.class, this.searchActivityProvider)
                .put(DeleteVehicleActivity.class, this.deleteVehicleActivityProvider)
                .put(TripDetailsActivity.class, this.tripDetailsActivityProvider)
                .put(OnBoardingActivity.class, this.onBoardingActivityProvider)
                .put(SrpLoadingActivity.class, this.srpLoadingActivityProvider)
                .put(PlugSelectionActivity.class, this.plugSelectionActivityProvider)
                .put(DealersActivity.class, this.dealersActivityProvider)
                .put(GasActivity.class, this.gasActivityProvider)
                .put(ChargingSpotActivity.class, this.chargingSpotActivityProvider)
                .put(ItineraryActivity.class, this.itineraryActivityProvider)
                .put(PairCheckActivity.class, this.pairCheckActivityProvider)
                .put(InitPinActivity.class, this.initPinActivityProvider)
                .put(IviConnectionSuccessActivity.class, this.iviConnectionSuccessActivityProvider)
                .put(ZeConnectionSuccessActivity.class, this.zeConnectionSuccessActivityProvider)
                .put(PairingPresentationActivity.class, this.pairingPresentationActivityProvider)
                .put(InitPinPresentationActivity.class, this.initPinPresentationActivityProvider)
                .put(PairingConnectIviActivity.class, this.pairingConnectIviActivityProvider)
                .put(PairingConnectZeActivity.class, this.pairingConnectZeActivityProvider)
                .put(DetailedInformationActivity.class, this.detailedInformationActivityProvider)
                .put(LoginActivity.class, this.loginActivityProvider)
                .put(SignInActivity.class, this.signInActivityProvider)
                .put(EcoAdvicesActivity.class, this.ecoAdvicesActivityProvider)
                .put(ChargingSpotFilterActivity.class, this.chargingSpotFilterActivityProvider)
                .put(RemoteChargeActivity.class, this.remoteChargeActivityProvider)
                .put(RemoteLockUnlockActivity.class, this.remoteLockUnlockActivityProvider)
                .put(LegalInfoActivity.class, this.legalInfoActivityProvider)
                .put(HornLightPageActivity.class, this.hornLightPageActivityProvider)
                .put(DisconnectVehicleActivity.class, this.disconnectVehicleActivityProvider)
                .put(DeleteAccountActivity.class, this.deleteAccountActivityProvider)
                .put(AlertOtsActivity.class, this.alertOtsActivityProvider)
                .put(RemoteServiceActivity.class, this.remoteServiceActivityProvider)
                .put(ChargeHistoryActivity.class, this.chargeHistoryActivityProvider)
                .build();
    }

    /**
     * Package-visible so the inner injectors can call it; it reads the context provider and builds
     * or fetches the configuration object on each call.
     */
    final Konfig getKonfig() {
        return KonfigFactory.provideKonfig(this.context.get());
    }

    /**
     * Private, yet reached from the static helpers through the component argument; it passes the
     * context and preferences to the database provider on each call.
     */
    private CarsDatabase getCarsDatabase() {
        return CarsDatabaseProvider.provideCarsDatabase(this.context.get(), this.preferencesManagerProvider.get());
    }

    /**
     * Same inputs as getCarsDatabase, giving the persons database; called by createDatabaseHolder.
     */
    final PersonsDatabase getPersonsDatabase() {
        return PersonsDatabaseFactory.providePersonsDatabase(this.context.get(), this.preferencesManagerProvider.get());
    }

    /**
     * Read only inside createCarRepository, where the HTTP client needs it; a new call to the
     * provider happens per repository.
     */
    final NetworkMonitor getNetworkMonitor() {
        return NetworkMonitorFactory.provideNetworkMonitor(this.context.get());
    }

    /**
     * Combines the module with the context; the result becomes the API configuration's target API.
     */
    final TargetApi getTargetApi() {
        return TargetApiProvider.provideTargetApi(this.module, this.context.get());
    }

    /**
     * Country and language both come from the module plus the language store, so changing the
     * store's contents changes both strings and, through getLocale, the locale.
     */
    final String getCountry() {
        return CountryProvider.provideCountry(this.module, this.buildLangVariantStoreProvider.get());
    }

    /**
     * Called directly by createCarRepository and again inside getLocale, so one repository build
     * derives the language twice.
     */
    final String getLanguage() {
        return LanguageProvider.provideLanguage(this.module, this.buildLangVariantStoreProvider.get());
    }

    /**
     * Reads the language store twice, once inside getCountry and once inside getLanguage. In
     * createCarRepository that makes four store get calls per repository: one for country, two for
     * locale, one for language.
     */
    final String getLocale() {
        return LocaleProvider.provideLocale(this.module, getCountry(), getLanguage());
    }

    /**
     * Fills every injected field of the application in one pass; all providers it reads, including
     * context, car list, language store and remote flags, must be ready before it runs.
     */
    @Override
    public final void inject(CustomApplication application) {
        // Both injectors are built from activityInjectorMap with the same second argument, so the
        // application's activity and fragment injectors resolve the same 44 classes; the
        // fragment-only classes of the remote service screen are absent here.
        application.activityInjector = fhc.a(activityInjectorMap(), ImmutableMap.a());
        application.fragmentInjector = fhc.a(activityInjectorMap(), ImmutableMap.a());
        // A new asset store is created from the context on each inject call; this carListCache is
        // an asset store, unlike the screens' carListCache fields.
        application.carListCache = new ConfigurationAssetStore(this.context.get());
        application.wordingAssetStore = new WordingAssetStore(this.context.get());
        // The application and every screen that gets carListCache read this one provider, so they
        // share its instance only if the provider returns the same object each time.
        application.carListViewModel = this.carListViewModelProvider.get();
        application.buildUtils = this.buildLangVariantStoreProvider.get();
        // A separate getKonfig call from those made by the screen injectors.
        application.konfig = getKonfig();
        application.neolaneInitializer = new NeolaneInitializer(this.context.get());
        application.remoteFlags = this.remoteFlagsProvider.get();
    }

    /**
     * Builds a new session manager over a new session store each call; the store takes the
     * preferences and the session source, the manager takes the context and that store.
     */
    static SessionManager createSessionManager(AppComponentImpl component) {
        return new SessionManager(component.context.get(),
                new SessionStore(component.preferencesManagerProvider.get(), component.sessionSourceProvider.get()));
    }

    /**
     * Gathers the five databases and the preferences into a new holder; the alert and vehicle
     * disconnect screens receive this holder as appCleaner.
     */
    static DatabaseHolder createDatabaseHolder(AppComponentImpl component) {
        DatabaseHolder databaseHolder = new DatabaseHolder();
        // Cars and persons databases go through the component's own helpers, which read context
        // and preferences; the other three come straight from their providers.
        databaseHolder.carsDatabase = component.getCarsDatabase();
        databaseHolder.personsDatabase = component.getPersonsDatabase();
        databaseHolder.maintenanceDatabase = component.maintenanceDatabase.get();
        databaseHolder.offersDatabase = component.offersDatabase.get();
        databaseHolder.kamareonDatabase = component.kamareonDatabase.get();
        databaseHolder.preferencesManager = component.preferencesManagerProvider.get();
        // Each call returns a distinct holder, so two screens injected one after another never
        // share the holder object itself.
        return databaseHolder;
    }

    // Builds the view model factory over every view model provider of the component.
    static ViewModelFactory createViewModelFactory(AppComponentImpl component) {
        // Expected size 50 equals the 50 entries. HelpViewModel is the single entry not taken from
        // a component field: HelpViewModelFactory.create() is evaluated anew on each call.
        return new ViewModelFactory((Map) ImmutableMap.builderWithExpectedSize(50)
                .put(VehicleViewModel.class, component.vehicleViewModelProvider)
                .put(ServiceViewModel.class, component.serviceViewModelProvider)
                .put(AutonomyViewModel.class, component.autonomyViewModelProvider)
                .put(ContactViewModel.class, component.contactViewModelProvider)
                .put(CarStatusViewModel.class, component.carStatusViewModelProvider)
                .put(ReachableAreaViewModel.class, component.reachableAreaViewModelProvider)
                .put(ProfileViewModel.class, component.profileViewModelProvider)
                .put(CarSelectionViewModel.class, component.carSelectionViewModelProvider)
                .put(MaintenanceViewModel.class, component.maintenanceViewModelProvider)
                .put(TripViewModel.class, component.tripViewModelProvider)
                .put(OfferViewModel.class, component.offerViewModelProvider)
                .put(CharacteristicsViewModel.class, component.characteristicsViewModelProvider)
                .put(PreferencesViewModel.class, component.preferencesViewModelProvider)
                .put(ChangePasswordViewModel.class, component.changePasswordViewModelProvider)
                .put(AlertsViewModel.class, component.alertsViewModelProvider)
                .put(ZeNotifSettingsViewModel.class, component.zeNotifSettingsViewModelProvider)
                .put(SearchViewModel.class, component.searchViewModelProvider)
                .put(ReactivationViewModel.class, component.reactivationViewModelProvider)
                .put(PlacesViewModel.class, component.placesViewModelProvider)
                .put(CarViewModel.class, component.carViewModelProvider)
                .put(ChannelViewModel.class, component.channelViewModelProvider)
                .put(GasViewModel.class, component.gasViewModelProvider)
                .put(OnboardingViewModel.class, component.onboardingViewModelProvider)
                .put(RouteViewModel.class, component.routeViewModelProvider)
                .put(ChargeViewModel.class, component.chargeViewModelProvider)
                .put(StepPointRouteLoader.class, component.stepPointRouteLoaderProvider)
                .put(RouteListViewModel.class, component.routeListViewModelProvider)
                .put(DealersViewModel.class, component.dealersViewModelProvider)
                .put(DealersFilterViewModel.class, component.dealersFilterViewModelProvider)
                .put(CarLocationViewModel.class, component.carLocationViewModelProvider)
                .put(HvacTimerViewModel.class, component.hvacTimerViewModelProvider)
                .put(ChargeProgramViewModel.class, component.chargeProgramViewModelProvider)
                .put(DynamicMileageViewModel.class, component.dynamicMileageViewModelProvider)
                .put(PatchMileageViewModel.class, component.patchMileageViewModelProvider)
                .put(PhoneNumberViewModel.class, component.phoneNumberViewModelProvider)
                .put(PairOtpViewModel.class, component.pairOtpViewModelProvider)
                .put(ChargeScheduleViewModel.class, component.chargeScheduleViewModelProvider)
                .put(PlacesRequestViewModel.class, component.placesRequestViewModelProvider)
                .put(PairingZeViewModel.class, component.pairingZeViewModelProvider)
                .put(HelpViewModel.class, HelpViewModelFactory.create())
                .put(LockUnlockViewModel.class, component.lockUnlockViewModelProvider)
                .put(ChargingViewModel.class, component.chargingViewModelProvider)
                .put(BatteryStatusViewModel.class, component.batteryStatusViewModelProvider)
                .put(MessagingViewModel.class, component.messagingViewModelProvider)
                .put(ChargeDialogViewModel.class, component.chargeDialogViewModelProvider)
                .put(CarDisconnectViewModel.class, component.carDisconnectViewModelProvider)
                .put(SecurityViewModel.class, component.securityViewModelProvider)
                .put(SendToCarViewModel.class, component.sendToCarViewModelProvider)
                .put(ProfileEditViewModel.class, component.profileEditViewModelProvider)
                .put(AddressViewModel.class, component.addressViewModelProvider)
                .build());
    }

    /**
     * Builds a new repository each call: first an API configuration with client, target API,
     * country, locale, language and preferences, then a DAO over the cars database.
     */
    static CarRepository createCarRepository(AppComponentImpl component) {
        ApiConfiguration apiConfiguration = new ApiConfiguration();
        // The client is created from the context, a network monitor obtained at this point and the
        // interceptor provider's current value, so every repository gets its own client object
        // from the factory.
        apiConfiguration.client = HttpClientFactory.createClient(component.context.get(), component.getNetworkMonitor(),
                component.httpInterceptorProvider.get());
        apiConfiguration.targetApi = component.getTargetApi();
        apiConfiguration.country = component.getCountry();
        // getLocale repeats the country and language lookups already done on the neighbouring
        // lines; the values match as long as the language store and module give the same answers
        // in between.
        apiConfiguration.locale = component.getLocale();
        apiConfiguration.lang = component.getLanguage();
        apiConfiguration.preferencesManager = component.preferencesManagerProvider.get();
        // The cars database is fetched again here, separately from any fetch in
        // createDatabaseHolder.
        CarDao carDao = CarDaoFactory.provideCarDao(component.getCarsDatabase());
        return new CarRepository(apiConfiguration, carDao);
    }

    /**
     * Injector for the charge history screen: view model factory, headers, car list and a summary
     * navigator.
     */
    final class ChargeHistoryMembersInjector implements ChargeHistoryActivitySubcomponent {
        ChargeHistoryMembersInjector(byte unused) {
            this();
        }

        @Override
        public final void l(Object obj) {
            ChargeHistoryActivity activity = (ChargeHistoryActivity) obj;
            // Order of the four writes matters only in that each provider is called once per
            // injection in this order.
            activity.viewModelFactory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
            activity.headers = AppComponentImpl.this.headersProvider.get();
            activity.carListCache = AppComponentImpl.this.carListViewModelProvider.get();
            // A new navigator is created per injection, bound to the preferences instance the
            // provider returns now.
            activity.summaryNavigator = new ChargeSummaryNavigator(AppComponentImpl.this.preferencesManagerProvider.get());
        }

        private ChargeHistoryMembersInjector() {}
    }

    /**
     * Registered under ChargeHistoryActivity in both class maps.
     */
    final class ChargeHistoryInjectorFactory implements ChargeHistoryActivitySubcomponent.Factory {
        private ChargeHistoryInjectorFactory() {}

        ChargeHistoryInjectorFactory(byte unused) {
            this();
        }

        /**
         * A non-ChargeHistoryActivity seed fails on the cast; the new injector gets the screen
         * again in l.
         */
        @Override
        public final fhb a(Object seed) {
            fhl.d((ChargeHistoryActivity) seed);
            return new ChargeHistoryMembersInjector((byte) 0);
        }
    }

    /**
     * Subcomponent for the remote service screen. Besides filling the screen, it owns three
     * fragment factory providers, and its injectors for those fragments are inner classes of this
     * object.
     */
    final class RemoteServiceSubcomponent implements RemoteServiceActivitySubcomponent {
        /**
         * Each get() builds a new ServiceInjectorFactory tied to this subcomponent; since these
         * providers are instance fields, every subcomponent created by
         * RemoteServiceSubcomponentFactory has its own three providers.
         */
        private Provider<ServiceFragmentSubcomponent.Factory> serviceFactoryProvider = new Provider() {
            @Override
            public final Object get() {
                return new ServiceInjectorFactory((byte) 0);
            }
        };
        /**
         * Same pattern for the charge settings fragment: a new factory per get().
         */
        private Provider<ChargeSettingsFragmentSubcomponent.Factory> chargeSettingsFactoryProvider = new Provider() {
            @Override
            public final Object get() {
                return new ChargeSettingsInjectorFactory((byte) 0);
            }
        };
        /**
         * Same pattern for SubFragment; the three providers are keyed by fragment class only in
         * the map built in l.
         */
        private Provider<SubFragmentSubcomponent.Factory> fragmentFactoryProvider = new Provider() {
            @Override
            public final Object get() {
                return new SubFragmentInjectorFactory((byte) 0);
            }
        };

        /**
         * The byte is ignored; the field initializers above run through the private constructor
         * this delegates to.
         */
        RemoteServiceSubcomponent(byte unused) {
            this();
        }

        /**
         * Casts to RemoteServiceActivity, then writes view model factory, headers and a fragment
         * injector built on the spot.
         */
        @Override
        public final void l(Object obj) {
            RemoteServiceActivity activity = (RemoteServiceActivity) obj;
            activity.viewModelFactory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
            activity.headers = AppComponentImpl.this.headersProvider.get();
            // The 47-entry map is the 44 screen entries of activityInjectorMap listed again, plus
            // the three fragment providers of this subcomponent. It is built inline, not from
            // activityInjectorMap, so a screen added there must also be added here.
            activity.fragmentInjector = fhc.a((Map) ImmutableMap.builderWithExpectedSize(47)
                    .put(RenaultMessagingService.class, AppComponentImpl.this.renaultMessagingServiceProvider)
                    .put(MainActivity.class, AppComponentImpl.this.mainActivityProvider)
                    .put(AraProfileEditionActivity.class, AppComponentImpl.this.araProfileEditionActivityProvider)
                    .put(AutonomyActivity.class, AppComponentImpl.this.autonomyActivityProvider)
                    .put(SingleFragmentActivity.class, AppComponentImpl.this.singleFragmentActivityProvider)
                    .put(CharacteristicsActivity.class, AppComponentImpl.this.characteristicsActivityProvider)
                    .put(SplashScreenActivity.class, AppComponentImpl.this.splashScreenActivityProvider)
                    .put(SignUpActivity.class, AppComponentImpl.this.signUpActivityProvider)
                    .put(OfferDetailsActivity.class, AppComponentImpl.this.offerDetailsActivityProvider)
                    .put(StaticMaintenanceActivity.class, AppComponentImpl.this.staticMaintenanceActivityProvider)
                    .put(ChangePasswordActivity.class, AppComponentImpl.this.changePasswordActivityProvider)
                    .put(EmailReactivationActivity.class, AppComponentImpl.this.emailReactivationActivityProvider)
                    .put(SearchActivity.class, AppComponentImpl.this.searchActivityProvider)
                    .put(DeleteVehicleActivity.class, AppComponentImpl.this.deleteVehicleActivityProvider)
                    .put(TripDetailsActivity.class, AppComponentImpl.this.tripDetailsActivityProvider)
                    .put(OnBoardingActivity.class, AppComponentImpl.this.onBoardingActivityProvider)
                    .put(SrpLoadingActivity.class, AppComponentImpl.this.srpLoadingActivityProvider)
                    .put(PlugSelectionActivity.class, AppComponentImpl.this.plugSelectionActivityProvider)
                    .put(DealersActivity.class, AppComponentImpl.this.dealersActivityProvider)
                    .put(GasActivity.class, AppComponentImpl.this.gasActivityProvider)
                    .put(ChargingSpotActivity.class, AppComponentImpl.this.chargingSpotActivityProvider)
                    .put(ItineraryActivity.class, AppComponentImpl.this.itineraryActivityProvider)
                    .put(PairCheckActivity.class, AppComponentImpl.this.pairCheckActivityProvider)
                    .put(InitPinActivity.class, AppComponentImpl.this.initPinActivityProvider)
                    .put(IviConnectionSuccessActivity.class, AppComponentImpl.this.iviConnectionSuccessActivityProvider)
                    .put(ZeConnectionSuccessActivity.class, AppComponentImpl.this.zeConnectionSuccessActivityProvider)
                    .put(PairingPresentationActivity.class, AppComponentImpl.this.pairingPresentationActivityProvider)
                    .put(InitPinPresentationActivity.class, AppComponentImpl.this.initPinPresentationActivityProvider)
                    .put(PairingConnectIviActivity.class, AppComponentImpl.this.pairingConnectIviActivityProvider)
                    .put(PairingConnectZeActivity.class, AppComponentImpl.this.pairingConnectZeActivityProvider)
                    .put(DetailedInformationActivity.class, AppComponentImpl.this.detailedInformationActivityProvider)
                    .put(LoginActivity.class, AppComponentImpl.this.loginActivityProvider)
                    .put(SignInActivity.class, AppComponentImpl.this.signInActivityProvider)
                    .put(EcoAdvicesActivity.class, AppComponentImpl.this.ecoAdvicesActivityProvider)
                    .put(ChargingSpotFilterActivity.class, AppComponentImpl.this.chargingSpotFilterActivityProvider)
                    .put(RemoteChargeActivity.class, AppComponentImpl.this.remoteChargeActivityProvider)
                    .put(RemoteLockUnlockActivity.class, AppComponentImpl.this.remoteLockUnlockActivityProvider)
                    .put(LegalInfoActivity.class, AppComponentImpl.this.legalInfoActivityProvider)
                    .put(HornLightPageActivity.class, AppComponentImpl.this.hornLightPageActivityProvider)
                    .put(DisconnectVehicleActivity.class, AppComponentImpl.this.disconnectVehicleActivityProvider)
                    .put(DeleteAccountActivity.class, AppComponentImpl.this.deleteAccountActivityProvider)
                    .put(AlertOtsActivity.class, AppComponentImpl.this.alertOtsActivityProvider)
                    .put(RemoteServiceActivity.class, AppComponentImpl.this.remoteServiceActivityProvider)
                    .put(ChargeHistoryActivity.class, AppComponentImpl.this.chargeHistoryActivityProvider)
                    .put(ServiceFragment.class, serviceFactoryProvider)
                    .put(ChargeSettingsFragment.class, chargeSettingsFactoryProvider)
                    .put(SubFragment.class, fragmentFactoryProvider)
                    .build(),
                    ImmutableMap.a());
        }

        /**
         * Reached through the byte constructor from RemoteServiceSubcomponentFactory.a.
         */
        private RemoteServiceSubcomponent() {}

        /**
         * Injector for SubFragment: writes only the headers.
         */
        final class SubFragmentMembersInjector implements SubFragmentSubcomponent {
            SubFragmentMembersInjector(byte unused) {
                this();
            }

            /**
             * Casts to SubFragment before writing, so any other object fails with
             * ClassCastException.
             */
            @Override
            public final void l(Object obj) {
                ((SubFragment) obj).headers = AppComponentImpl.this.headersProvider.get();
            }

            private SubFragmentMembersInjector() {}
        }

        /**
         * Returned by fragmentFactoryProvider; one new instance per get().
         */
        final class SubFragmentInjectorFactory implements SubFragmentSubcomponent.Factory {
            private SubFragmentInjectorFactory() {}

            SubFragmentInjectorFactory(byte unused) {
                this();
            }

            /**
             * The cast guards the type; the injector is built per request and receives the
             * fragment again in l.
             */
            @Override
            public final fhb a(Object seed) {
                fhl.d((SubFragment) seed);
                return new SubFragmentMembersInjector((byte) 0);
            }
        }

        /**
         * Injector for ChargeSettingsFragment: view model factory, headers, then preferences.
         */
        final class ChargeSettingsMembersInjector implements ChargeSettingsFragmentSubcomponent {
            ChargeSettingsMembersInjector(byte unused) {
                this();
            }

            @Override
            public final void l(Object obj) {
                ChargeSettingsFragment fragment = (ChargeSettingsFragment) obj;
                // Reaches the outer component through AppComponentImpl.this, which works because
                // this class is nested inside a subcomponent nested inside the component.
                fragment.viewModelFactory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
                fragment.headers = AppComponentImpl.this.headersProvider.get();
                // The fragment gets the preferences object directly, besides any view models that
                // read it through their own providers.
                fragment.preferences = AppComponentImpl.this.preferencesManagerProvider.get();
            }

            private ChargeSettingsMembersInjector() {}
        }

        /**
         * Returned by chargeSettingsFactoryProvider, new per get().
         */
        final class ChargeSettingsInjectorFactory implements ChargeSettingsFragmentSubcomponent.Factory {
            private ChargeSettingsInjectorFactory() {}

            ChargeSettingsInjectorFactory(byte unused) {
                this();
            }

            /**
             * Same cast-then-construct sequence as the other factories.
             */
            @Override
            public final fhb a(Object seed) {
                fhl.d((ChargeSettingsFragment) seed);
                return new ChargeSettingsMembersInjector((byte) 0);
            }
        }

        /**
         * Injector for ServiceFragment: headers, view model factory and car list.
         */
        final class ServiceMembersInjector implements ServiceFragmentSubcomponent {
            ServiceMembersInjector(byte unused) {
                this();
            }

            @Override
            public final void l(Object obj) {
                ServiceFragment fragment = (ServiceFragment) obj;
                fragment.headers = AppComponentImpl.this.headersProvider.get();
                fragment.viewModelFactory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
                // Same provider as the screens' carListCache, so this fragment and those screens
                // see the same car list whenever the provider reuses its instance.
                fragment.carListCache = AppComponentImpl.this.carListViewModelProvider.get();
            }

            private ServiceMembersInjector() {}
        }

        /**
         * Returned by serviceFactoryProvider, new per get().
         */
        final class ServiceInjectorFactory implements ServiceFragmentSubcomponent.Factory {
            private ServiceInjectorFactory() {}

            ServiceInjectorFactory(byte unused) {
                this();
            }

            /**
             * Casts the seed to ServiceFragment; the fragment is not kept by the factory.
             */
            @Override
            public final fhb a(Object seed) {
                fhl.d((ServiceFragment) seed);
                return new ServiceMembersInjector((byte) 0);
            }
        }
    }

    /**
     * Factory registered under RemoteServiceActivity; unlike the other factories it returns a
     * whole subcomponent, which also owns the fragment factory providers.
     */
    final class RemoteServiceSubcomponentFactory implements RemoteServiceActivitySubcomponent.Factory {
        private RemoteServiceSubcomponentFactory() {}

        RemoteServiceSubcomponentFactory(byte unused) {
            this();
        }

        /**
         * Each call creates a new subcomponent and therefore new fragment factory providers for
         * that screen instance.
         */
        @Override
        public final fhb a(Object seed) {
            fhl.d((RemoteServiceActivity) seed);
            return new RemoteServiceSubcomponent((byte) 0);
        }
    }

    /**
     * Injector for the alert screen; it fills the most fields of any injector here: seven.
     */
    final class AlertOtsMembersInjector implements AlertOtsActivitySubcomponent {
        AlertOtsMembersInjector(byte unused) {
            this();
        }

        @Override
        public final void l(Object obj) {
            AlertOtsActivity activity = (AlertOtsActivity) obj;
            activity.viewModelFactory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
            activity.headers = AppComponentImpl.this.headersProvider.get();
            activity.carListCache = AppComponentImpl.this.carListViewModelProvider.get();
            // Security object taken from its provider at injection time.
            activity.renaultSecurity = AppComponentImpl.this.renaultSecurityProvider.get();
            activity.konfig = AppComponentImpl.this.getKonfig();
            // A new database holder per screen, built from the component's databases and
            // preferences.
            activity.appCleaner = AppComponentImpl.createDatabaseHolder(AppComponentImpl.this);
            // A new map repository is created per injection, so no two alert screens share one
            // through this injector.
            activity.mapRepository = new MapRepository();
        }

        private AlertOtsMembersInjector() {}
    }

    /**
     * Registered under AlertOtsActivity in both class maps.
     */
    final class AlertOtsInjectorFactory implements AlertOtsActivitySubcomponent.Factory {
        private AlertOtsInjectorFactory() {}

        AlertOtsInjectorFactory(byte unused) {
            this();
        }

        /**
         * The cast checks the seed type first; the screen is passed again to l later.
         */
        @Override
        public final fhb a(Object seed) {
            fhl.d((AlertOtsActivity) seed);
            return new AlertOtsMembersInjector((byte) 0);
        }
    }

    /**
     * Injector for the account deletion screen: headers, view model factory and car list.
     */
    final class DeleteAccountMembersInjector implements DeleteAccountActivitySubcomponent {
        DeleteAccountMembersInjector(byte unused) {
            this();
        }

        @Override
        public final void l(Object obj) {
            DeleteAccountActivity activity = (DeleteAccountActivity) obj;
            activity.headers = AppComponentImpl.this.headersProvider.get();
            activity.viewModelFactory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
            // Same car list provider as the other screens and fragments.
            activity.carListCache = AppComponentImpl.this.carListViewModelProvider.get();
        }

        private DeleteAccountMembersInjector() {}
    }

    /**
     * Registered under DeleteAccountActivity in both class maps.
     */
    final class DeleteAccountInjectorFactory implements DeleteAccountActivitySubcomponent.Factory {
        private DeleteAccountInjectorFactory() {}

        DeleteAccountInjectorFactory(byte unused) {
            this();
        }

        /**
         * Cast then construct; a wrong seed type throws before an injector is made.
         */
        @Override
        public final fhb a(Object seed) {
            fhl.d((DeleteAccountActivity) seed);
            return new DeleteAccountMembersInjector((byte) 0);
        }
    }

    /**
     * Injector for the vehicle disconnect screen: view model factory, headers, car list,
     * configuration and a database holder.
     */
    final class DisconnectVehicleMembersInjector implements DisconnectVehicleActivitySubcomponent {
        DisconnectVehicleMembersInjector(byte unused) {
            this();
        }

        @Override
        public final void l(Object obj) {
            DisconnectVehicleActivity activity = (DisconnectVehicleActivity) obj;
            activity.viewModelFactory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
            activity.headers = AppComponentImpl.this.headersProvider.get();
            activity.carListCache = AppComponentImpl.this.carListViewModelProvider.get();
            activity.konfig = AppComponentImpl.this.getKonfig();
            // Same holder construction as the alert screen; a new holder per injection.
            activity.appCleaner = AppComponentImpl.createDatabaseHolder(AppComponentImpl.this);
        }

        private DisconnectVehicleMembersInjector() {}
    }

    /**
     * Registered under DisconnectVehicleActivity in both class maps.
     */
    final class DisconnectVehicleInjectorFactory implements DisconnectVehicleActivitySubcomponent.Factory {
        private DisconnectVehicleInjectorFactory() {}

        DisconnectVehicleInjectorFactory(byte unused) {
            this();
        }

        /**
         * Cast then construct, as in every factory of this component.
         */
        @Override
        public final fhb a(Object seed) {
            fhl.d((DisconnectVehicleActivity) seed);
            return new DisconnectVehicleMembersInjector((byte) 0);
        }
    }

    /**
     * Injector for the horn and lights screen: writes only the headers.
     */
    final class HornLightPageMembersInjector implements HornLightPageActivitySubcomponent {
        HornLightPageMembersInjector(byte unused) {
            this();
        }

        /**
         * The cast happens inline, so an object of another type fails with ClassCastException
         * before headers are fetched.
         */
        @Override
        public final void l(Object obj) {
            ((HornLightPageActivity) obj).headers = AppComponentImpl.this.headersProvider.get();
        }

        private HornLightPageMembersInjector() {}
    }

    /**
     * Registered under HornLightPageActivity in both class maps.
     */
    final class HornLightPageInjectorFactory implements HornLightPageActivitySubcomponent.Factory {
        private HornLightPageInjectorFactory() {}

        HornLightPageInjectorFactory(byte unused) {
            this();
        }

        /**
         * Cast then construct; the screen is not kept.
         */
        @Override
        public final fhb a(Object seed) {
            fhl.d((HornLightPageActivity) seed);
            return new HornLightPageMembersInjector((byte) 0);
        }
    }

    /**
     * Injector for the legal information screen: headers only, like the horn and lights screen.
     */
    final class LegalInfoMembersInjector implements LegalInfoActivitySubcomponent {
        LegalInfoMembersInjector(byte unused) {
            this();
        }

        /**
         * Casts inline before reading the headers provider.
         */
        @Override
        public final void l(Object obj) {
            ((LegalInfoActivity) obj).headers = AppComponentImpl.this.headersProvider.get();
        }

        private LegalInfoMembersInjector() {}
    }

    /**
     * Registered under LegalInfoActivity in both class maps.
     */
    final class LegalInfoInjectorFactory implements LegalInfoActivitySubcomponent.Factory {
        private LegalInfoInjectorFactory() {}

        LegalInfoInjectorFactory(byte unused) {
            this();
        }

        /**
         * Cast then construct; a new injector per call.
         */
        @Override
        public final fhb a(Object seed) {
            fhl.d((LegalInfoActivity) seed);
            return new LegalInfoMembersInjector((byte) 0);
        }
    }

    /**
     * Injector for the remote lock and unlock screen: headers and car list only, with no view
     * model factory.
     */
    final class RemoteLockUnlockMembersInjector implements RemoteLockUnlockActivitySubcomponent {
        RemoteLockUnlockMembersInjector(byte unused) {
            this();
        }

        @Override
        public final void l(Object obj) {
            // Casts to RemoteLockUnlockActivity, so other types throw before any field is written.
            RemoteLockUnlockActivity activity = (RemoteLockUnlockActivity) obj;
            activity.headers = AppComponentImpl.this.headersProvider.get();
            activity.carListCache = AppComponentImpl.this.carListViewModelProvider.get();
        }

        /**
         * Private no-argument constructor that the byte constructor delegates to.
         */
        private RemoteLockUnlockMembersInjector() {}
    }
}
