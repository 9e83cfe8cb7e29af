/*
 * Injects dependencies into the app's activities, one messaging service and the fragments that
 * MainActivity hosts. Outer provider fields hold shared services and per-screen factory providers.
 * Each factory's create checks the instance with a cast and requireNonNull, then returns an Impl
 * whose inject casts the instance again and assigns its fields from those providers and from outer
 * helper methods. MainActivitySubcomponentImpl is a per-activity scope: its constructor builds
 * fragment factory providers and a cached navigator, and its inject gives the activity a
 * class-keyed injector map. Outer providers, navigationConfigProvider included, must be assigned
 * before that scope is constructed.
 */
package unnamed;
import javax.inject.Provider;
import android.content.Context;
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
import com.accenture.myrenault.features.parkingnote.ParkingNoteFragment;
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
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.shared.testing.SingleFragmentActivity;

import java.util.Map;

/**
 * Root component for the app. Each screen gets a Factory class and an Impl class. The Factory
 * checks the instance and returns a new Impl. The Impl assigns the screen's fields. The providers
 * below are read when MainActivity builds its injector map, so they must be assigned before any
 * MainActivity is injected.
 */
public final class AppComponent2 implements AppComponent {
  AppConfigProvider module;
  /**
   * Goes into each MainActivity's injector map as the Provider object itself, not as a factory.
   * The map keeps the reference that was read when that activity was injected. Reassigning this
   * field afterwards therefore changes nothing for activities already injected, and the same holds
   * for every factory provider field from here down to
   * chargeHistoryActivitySubcomponentFactoryProvider.
   */
  Provider<RenaultMessagingServiceSubcomponent.Factory> renaultMessagingServiceSubcomponentFactoryProvider;
  /**
   * The map built in MainActivitySubcomponentImpl.inject also has an entry for MainActivity
   * itself, keyed to this outer provider rather than to the scope that builds the map.
   */
  Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  Provider<AraProfileEditionActivitySubcomponent.Factory> araProfileEditionActivitySubcomponentFactoryProvider;
  Provider<AutonomyActivitySubcomponent.Factory> autonomyActivitySubcomponentFactoryProvider;
  Provider<SingleFragmentActivitySubcomponent.Factory> singleFragmentActivitySubcomponentFactoryProvider;
  Provider<CharacteristicsActivitySubcomponent.Factory> characteristicsActivitySubcomponentFactoryProvider;
  Provider<SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;
  Provider<SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;
  Provider<OfferDetailsActivitySubcomponent.Factory> offerDetailsActivitySubcomponentFactoryProvider;
  Provider<StaticMaintenanceActivitySubcomponent.Factory> staticMaintenanceActivitySubcomponentFactoryProvider;
  Provider<ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;
  Provider<EmailReactivationActivitySubcomponent.Factory> emailReactivationActivitySubcomponentFactoryProvider;
  Provider<SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;
  Provider<DeleteVehicleActivitySubcomponent.Factory> deleteVehicleActivitySubcomponentFactoryProvider;
  Provider<TripDetailsActivitySubcomponent.Factory> tripDetailsActivitySubcomponentFactoryProvider;
  Provider<OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;
  Provider<SrpLoadingActivitySubcomponent.Factory> srpLoadingActivitySubcomponentFactoryProvider;
  Provider<PlugSelectionActivitySubcomponent.Factory> plugSelectionActivitySubcomponentFactoryProvider;
  Provider<DealersActivitySubcomponent.Factory> dealersActivitySubcomponentFactoryProvider;
  Provider<GasActivitySubcomponent.Factory> gasActivitySubcomponentFactoryProvider;
  Provider<ChargingSpotActivitySubcomponent.Factory> chargingSpotActivitySubcomponentFactoryProvider;
  Provider<ItineraryActivitySubcomponent.Factory> itineraryActivitySubcomponentFactoryProvider;
  Provider<PairCheckActivitySubcomponent.Factory> pairCheckActivitySubcomponentFactoryProvider;
  Provider<InitPinActivitySubcomponent.Factory> initPinActivitySubcomponentFactoryProvider;
  Provider<IviConnectionSuccessActivitySubcomponent.Factory> iviConnectionSuccessActivitySubcomponentFactoryProvider;
  Provider<ZeConnectionSuccessActivitySubcomponent.Factory> zeConnectionSuccessActivitySubcomponentFactoryProvider;
  Provider<PairingPresentationActivitySubcomponent.Factory> pairingPresentationActivitySubcomponentFactoryProvider;
  Provider<InitPinPresentationActivitySubcomponent.Factory> initPinPresentationActivitySubcomponentFactoryProvider;
  Provider<PairingConnectIviActivitySubcomponent.Factory> pairingConnectIviActivitySubcomponentFactoryProvider;
  Provider<PairingConnectZeActivitySubcomponent.Factory> pairingConnectZeActivitySubcomponentFactoryProvider;
  Provider<DetailedInformationActivitySubcomponent.Factory> detailedInformationActivitySubcomponentFactoryProvider;
  Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
  Provider<SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;
  Provider<EcoAdvicesActivitySubcomponent.Factory> ecoAdvicesActivitySubcomponentFactoryProvider;
  Provider<ChargingSpotFilterActivitySubcomponent.Factory> chargingSpotFilterActivitySubcomponentFactoryProvider;
  Provider<RemoteChargeActivitySubcomponent.Factory> remoteChargeActivitySubcomponentFactoryProvider;
  Provider<RemoteLockUnlockActivitySubcomponent.Factory> remoteLockUnlockActivitySubcomponentFactoryProvider;
  Provider<LegalInfoActivitySubcomponent.Factory> legalInfoActivitySubcomponentFactoryProvider;
  Provider<HornLightPageActivitySubcomponent.Factory> hornLightPageActivitySubcomponentFactoryProvider;
  Provider<DisconnectVehicleActivitySubcomponent.Factory> disconnectVehicleActivitySubcomponentFactoryProvider;
  Provider<DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;
  Provider<AlertOtsActivitySubcomponent.Factory> alertOtsActivitySubcomponentFactoryProvider;
  Provider<RemoteServiceActivitySubcomponent.Factory> remoteServiceActivitySubcomponentFactoryProvider;
  Provider<ChargeHistoryActivitySubcomponent.Factory> chargeHistoryActivitySubcomponentFactoryProvider;
  Provider<Context> contextProvider;
  /**
   * Read by the ChargeHistoryActivity, MainActivity and EcoScoreFragment injectors. MainActivity
   * stores the result directly. The other two wrap it in a new ChargeHistoryStorage or
   * PreferenceReader on each injection, so they share the preferences object but not the wrapper.
   */
  Provider<AppPreferences> appPreferencesProvider;
  private Provider<CarsDatabase> carsDatabaseProvider;
  /**
   * Every injector here calls get() at injection time and stores the result. Whether screens share
   * one repository object is therefore decided by this provider's own scoping, not by the
   * injectors. TripSummaryFragment receives it inside a VehicleUserInteractor instead of as a
   * field of its own.
   */
  Provider<VehicleRepository> vehicleRepositoryProvider;
  /**
   * A MainActivity injection reads this twice, once for the activity and once for its
   * UserPresenter. A TripSummaryFragment injection reads it once, as the second
   * VehicleUserInteractor argument.
   */
  Provider<UserRepository> userRepositoryProvider;
  /**
   * Among the injectors here, only MainActivity's reads this provider, and it reads it once per
   * injection.
   */
  Provider<SessionManager> sessionManagerProvider;
  /**
   * Keys are strings mapped to Boolean values. Among the injectors here, only MainActivity's reads
   * it, and it stores the returned map on the activity without copying or filtering it.
   */
  Provider<Map<String, Boolean>> featureFlagsProvider;
  /**
   * Read by every injector here. A MainActivity injection calls get() three times: for the
   * activity, for its MainScreenConfig and for the SessionValidator constructor.
   */
  Provider<Map<String, String>> localizedStringsProvider;

  /**
   * Injector for ChargeHistoryActivity. It keeps no state, so one Impl can inject any number of
   * instances.
   */
  final class ChargeHistoryActivitySubcomponentImpl implements ChargeHistoryActivitySubcomponent {
    /**
     * Each assignment is independent of the others. If a provider or helper throws partway
     * through, the fields already assigned keep their values and the later ones stay unset, which
     * leaves the activity partly injected.
     */
    @Override
    public final void inject(Object instance) {
      // The cast throws ClassCastException for any other type, so this injector only accepts
      // ChargeHistoryActivity or its subclasses.
      ChargeHistoryActivity activity = (ChargeHistoryActivity) instance;
      // screenHelper() is a method on the outer component, not a provider field. It runs again on
      // each injection, and its result is stored on the activity.
      activity.screenHelper = AppComponent2.this.screenHelper();
      activity.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
      activity.vehicleRepository = AppComponent2.this.vehicleRepositoryProvider.get();
      // A new ChargeHistoryStorage is built on every injection. Each instance wraps the one
      // AppPreferences object the provider returns, so two activities get separate storage objects
      // over the same preferences.
      activity.chargeHistoryStorage = new ChargeHistoryStorage(AppComponent2.this.appPreferencesProvider.get());
    }

    /**
     * The constructor is private, but the factory below can still call it because both classes are
     * nested in the same top-level class.
     */
    private ChargeHistoryActivitySubcomponentImpl() {}
  }

  /**
   * An inner class of AppComponent2, so each Impl it returns reaches the outer providers through
   * AppComponent2.this. Each call to create returns a new Impl, and nothing is cached between
   * calls.
   */
  final class ChargeHistoryActivitySubcomponentFactory implements ChargeHistoryActivitySubcomponent.Factory {
    private ChargeHistoryActivitySubcomponentFactory() {}

    @Override
    public final Injector create(Object instance) {
      // The cast runs before the null check. A wrong type throws ClassCastException, and null gets
      // past the cast and is then rejected by requireNonNull. The instance itself is not kept;
      // inject receives it again.
      Checks.requireNonNull((ChargeHistoryActivity) instance);
      return new ChargeHistoryActivitySubcomponentImpl();
    }
  }

  /**
   * Injector for AlertOtsActivity. It holds no fields, so it can be reused.
   */
  final class AlertOtsActivitySubcomponentImpl implements AlertOtsActivitySubcomponent {
    /**
     * Sets seven fields. getKonfig(), accountStore() and screenHelper() are outer methods, each
     * run once per injection. Their results are stored, so a later change in what they return does
     * not reach an activity that is already injected.
     */
    @Override
    public final void inject(Object instance) {
      // The cast comes before any assignment, so an object of the wrong type fails here and none
      // of its fields are touched.
      AlertOtsActivity activity = (AlertOtsActivity) instance;
      activity.screenHelper = AppComponent2.this.screenHelper();
      activity.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
      activity.vehicleRepository = AppComponent2.this.vehicleRepositoryProvider.get();
      // Among the injectors here, this is the only one that reads alertRepositoryProvider.
      activity.alertRepository = AppComponent2.this.alertRepositoryProvider.get();
      activity.konfig = AppComponent2.this.getKonfig();
      activity.accountStore = AppComponent2.this.accountStore();
      // Each injection gets its own TimeProvider instead of a shared one.
      activity.timeProvider = new TimeProvider();
    }

    private AlertOtsActivitySubcomponentImpl() {}
  }

  /**
   * Same contract as the other factories: create only validates, and field assignment happens
   * later in the returned Impl's inject, which casts the instance on its own.
   */
  final class AlertOtsActivitySubcomponentFactory implements AlertOtsActivitySubcomponent.Factory {
    private AlertOtsActivitySubcomponentFactory() {}

    @Override
    public final Injector create(Object instance) {
      // Rejects null and non-AlertOtsActivity instances before an injector is handed out.
      Checks.requireNonNull((AlertOtsActivity) instance);
      return new AlertOtsActivitySubcomponentImpl();
    }
  }

  /**
   * Injector for DeleteAccountActivity. It sets only strings, the screen helper and the vehicle
   * repository.
   */
  final class DeleteAccountActivitySubcomponentImpl implements DeleteAccountActivitySubcomponent {
    /**
     * Only three sources are read here, so a failure inside getKonfig(), accountStore() or any
     * repository other than the vehicle one cannot affect this screen's injection.
     */
    @Override
    public final void inject(Object instance) {
      DeleteAccountActivity activity = (DeleteAccountActivity) instance;
      activity.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
      activity.screenHelper = AppComponent2.this.screenHelper();
      activity.vehicleRepository = AppComponent2.this.vehicleRepositoryProvider.get();
    }

    private DeleteAccountActivitySubcomponentImpl() {}
  }

  /**
   * create and inject each cast their own argument. An activity validated in create and a
   * different object later passed to inject are therefore never checked against each other; each
   * only has to be a DeleteAccountActivity.
   */
  final class DeleteAccountActivitySubcomponentFactory implements DeleteAccountActivitySubcomponent.Factory {
    private DeleteAccountActivitySubcomponentFactory() {}

    @Override
    public final Injector create(Object instance) {
      // The cast rejects the wrong type and requireNonNull rejects null. The returned Impl does
      // not depend on the instance.
      Checks.requireNonNull((DeleteAccountActivity) instance);
      return new DeleteAccountActivitySubcomponentImpl();
    }
  }

  /**
   * Injector for DisconnectVehicleActivity. Its factory is not in this file, but the map in
   * MainActivitySubcomponentImpl.inject still reads
   * disconnectVehicleActivitySubcomponentFactoryProvider, so that field must be assigned before
   * any MainActivity is injected.
   */
  final class DisconnectVehicleActivitySubcomponentImpl implements DisconnectVehicleActivitySubcomponent {
    /**
     * Sets five fields. These match the AlertOtsActivity injector's fields, minus the alert
     * repository and the time provider.
     */
    @Override
    public final void inject(Object instance) {
      DisconnectVehicleActivity activity = (DisconnectVehicleActivity) instance;
      activity.screenHelper = AppComponent2.this.screenHelper();
      activity.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
      activity.vehicleRepository = AppComponent2.this.vehicleRepositoryProvider.get();
      activity.konfig = AppComponent2.this.getKonfig();
      // accountStore() runs once per injection and its result is kept on the activity. Two
      // DisconnectVehicleActivity injections make two separate calls, and whether they get one
      // store object depends on that method.
      activity.accountStore = AppComponent2.this.accountStore();
    }

    private DisconnectVehicleActivitySubcomponentImpl() {}
  }

  /**
   * Scope tied to one MainActivity. It owns the factories for the fragments MainActivity hosts and
   * one cached ActivityNavigator shared by that activity and its fragments.
   */
  final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * inject works on its own argument and never reads this field, so injecting a different
     * MainActivity still succeeds. Only the navigator, which is built from this stored activity
     * through mainActivityProvider, stays tied to the constructor's instance.
     */
    final MainActivity mainActivity;
    final MainFragmentsModule fragmentsModule;
    /**
     * Each fragment provider below returns a new factory on every get() call. Factories are
     * stateless, so nothing depends on their identity.
     */
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;
    /**
     * Like the home fragment provider above it, this field is replaced in the constructor by an
     * anonymous Provider. It reaches the injector map only through inject.
     */
    private Provider<VehicleFragmentSubcomponent.Factory> vehicleFragmentSubcomponentFactoryProvider;
    private Provider<MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;
    private Provider<MapSearchFragmentSubcomponent.Factory> mapSearchFragmentSubcomponentFactoryProvider;
    private Provider<MapFiltersFragmentSubcomponent.Factory> mapFiltersFragmentSubcomponentFactoryProvider;
    private Provider<MapPoiFragmentSubcomponent.Factory> mapPoiFragmentSubcomponentFactoryProvider;
    private Provider<ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
    private Provider<ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;
    private Provider<NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;
    private Provider<ServicesFragmentSubcomponent.Factory> servicesFragmentSubcomponentFactoryProvider;
    private Provider<ProfileDetailsFragmentSubcomponent.Factory> profileDetailsFragmentSubcomponentFactoryProvider;
    private Provider<AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;
    private Provider<PrivacyFragmentSubcomponent.Factory> privacyFragmentSubcomponentFactoryProvider;
    private Provider<MyVehiclesFragmentSubcomponent.Factory> myVehiclesFragmentSubcomponentFactoryProvider;
    private Provider<ContractsFragmentSubcomponent.Factory> contractsFragmentSubcomponentFactoryProvider;
    private Provider<VehicleDetailsFragmentSubcomponent.Factory> vehicleDetailsFragmentSubcomponentFactoryProvider;
    private Provider<MaintenanceFragmentSubcomponent.Factory> maintenanceFragmentSubcomponentFactoryProvider;
    private Provider<MaintenanceHistoryFragmentSubcomponent.Factory> maintenanceHistoryFragmentSubcomponentFactoryProvider;
    private Provider<MaintenanceBookingFragmentSubcomponent.Factory> maintenanceBookingFragmentSubcomponentFactoryProvider;
    private Provider<DocumentsFragmentSubcomponent.Factory> documentsFragmentSubcomponentFactoryProvider;
    private Provider<EcoDrivingFragmentSubcomponent.Factory> ecoDrivingFragmentSubcomponentFactoryProvider;
    private Provider<SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;
    private Provider<MessagesFragmentSubcomponent.Factory> messagesFragmentSubcomponentFactoryProvider;
    private Provider<ParkingNoteFragmentSubcomponent.Factory> parkingNoteFragmentSubcomponentFactoryProvider;
    private Provider<TripsFragmentSubcomponent.Factory> tripsFragmentSubcomponentFactoryProvider;
    private Provider<NavigationFragmentSubcomponent.Factory> navigationFragmentSubcomponentFactoryProvider;
    private Provider<FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;
    private Provider<NavigationMapFragmentSubcomponent.Factory> navigationMapFragmentSubcomponentFactoryProvider;
    private Provider<BatteryFragmentSubcomponent.Factory> batteryFragmentSubcomponentFactoryProvider;
    private Provider<TripSummaryFragmentSubcomponent.Factory> tripSummaryFragmentSubcomponentFactoryProvider;
    private Provider<EcoScoreFragmentSubcomponent.Factory> ecoScoreFragmentSubcomponentFactoryProvider;
    private Provider<EcoTipsFragmentSubcomponent.Factory> ecoTipsFragmentSubcomponentFactoryProvider;
    /**
     * Wraps the activity given to the constructor. It is passed to the navigator factory and is
     * not read anywhere else here.
     */
    private Provider<MainActivity> mainActivityProvider;
    /**
     * Package-private so the nested fragment injectors can read the cached navigator through
     * MainActivitySubcomponentImpl.this.
     */
    Provider<ActivityNavigator> activityNavigatorProvider;

    /**
     * The injector map is built before any field is set. Guava's ImmutableMap builder throws
     * NullPointerException from put when a key or value is null, so an unassigned provider field
     * fails here and leaves every activity field unset. The 76 is only a size hint: 44 outer
     * entries plus 32 fragment entries, which a new screen would raise by one. Providers, not
     * factories, go into the map, so building it creates no factory.
     */
    @Override
    public final void inject(Object instance) {
      // ClassCastException if this is called with anything other than a MainActivity.
      MainActivity activity = (MainActivity) instance;
      // Injector map covering every activity of the app and the fragments hosted by MainActivity
      activity.fragmentInjector = DispatchingInjector.create(ImmutableMap.builderWithExpectedSize(76)
          .put(RenaultMessagingService.class, AppComponent2.this.renaultMessagingServiceSubcomponentFactoryProvider)
          .put(MainActivity.class, AppComponent2.this.mainActivitySubcomponentFactoryProvider)
          .put(AraProfileEditionActivity.class, AppComponent2.this.araProfileEditionActivitySubcomponentFactoryProvider)
          .put(AutonomyActivity.class, AppComponent2.this.autonomyActivitySubcomponentFactoryProvider)
          .put(SingleFragmentActivity.class, AppComponent2.this.singleFragmentActivitySubcomponentFactoryProvider)
          .put(CharacteristicsActivity.class, AppComponent2.this.characteristicsActivitySubcomponentFactoryProvider)
          .put(SplashScreenActivity.class, AppComponent2.this.splashScreenActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, AppComponent2.this.signUpActivitySubcomponentFactoryProvider)
          .put(OfferDetailsActivity.class, AppComponent2.this.offerDetailsActivitySubcomponentFactoryProvider)
          .put(StaticMaintenanceActivity.class, AppComponent2.this.staticMaintenanceActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class, AppComponent2.this.changePasswordActivitySubcomponentFactoryProvider)
          .put(EmailReactivationActivity.class, AppComponent2.this.emailReactivationActivitySubcomponentFactoryProvider)
          .put(SearchActivity.class, AppComponent2.this.searchActivitySubcomponentFactoryProvider)
          .put(DeleteVehicleActivity.class, AppComponent2.this.deleteVehicleActivitySubcomponentFactoryProvider)
          .put(TripDetailsActivity.class, AppComponent2.this.tripDetailsActivitySubcomponentFactoryProvider)
          .put(OnBoardingActivity.class, AppComponent2.this.onBoardingActivitySubcomponentFactoryProvider)
          .put(SrpLoadingActivity.class, AppComponent2.this.srpLoadingActivitySubcomponentFactoryProvider)
          .put(PlugSelectionActivity.class, AppComponent2.this.plugSelectionActivitySubcomponentFactoryProvider)
          .put(DealersActivity.class, AppComponent2.this.dealersActivitySubcomponentFactoryProvider)
          .put(GasActivity.class, AppComponent2.this.gasActivitySubcomponentFactoryProvider)
          .put(ChargingSpotActivity.class, AppComponent2.this.chargingSpotActivitySubcomponentFactoryProvider)
          .put(ItineraryActivity.class, AppComponent2.this.itineraryActivitySubcomponentFactoryProvider)
          .put(PairCheckActivity.class, AppComponent2.this.pairCheckActivitySubcomponentFactoryProvider)
          .put(InitPinActivity.class, AppComponent2.this.initPinActivitySubcomponentFactoryProvider)
          .put(IviConnectionSuccessActivity.class, AppComponent2.this.iviConnectionSuccessActivitySubcomponentFactoryProvider)
          .put(ZeConnectionSuccessActivity.class, AppComponent2.this.zeConnectionSuccessActivitySubcomponentFactoryProvider)
          .put(PairingPresentationActivity.class, AppComponent2.this.pairingPresentationActivitySubcomponentFactoryProvider)
          .put(InitPinPresentationActivity.class, AppComponent2.this.initPinPresentationActivitySubcomponentFactoryProvider)
          .put(PairingConnectIviActivity.class, AppComponent2.this.pairingConnectIviActivitySubcomponentFactoryProvider)
          .put(PairingConnectZeActivity.class, AppComponent2.this.pairingConnectZeActivitySubcomponentFactoryProvider)
          .put(DetailedInformationActivity.class, AppComponent2.this.detailedInformationActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, AppComponent2.this.loginActivitySubcomponentFactoryProvider)
          .put(SignInActivity.class, AppComponent2.this.signInActivitySubcomponentFactoryProvider)
          .put(EcoAdvicesActivity.class, AppComponent2.this.ecoAdvicesActivitySubcomponentFactoryProvider)
          .put(ChargingSpotFilterActivity.class, AppComponent2.this.chargingSpotFilterActivitySubcomponentFactoryProvider)
          .put(RemoteChargeActivity.class, AppComponent2.this.remoteChargeActivitySubcomponentFactoryProvider)
          .put(RemoteLockUnlockActivity.class, AppComponent2.this.remoteLockUnlockActivitySubcomponentFactoryProvider)
          .put(LegalInfoActivity.class, AppComponent2.this.legalInfoActivitySubcomponentFactoryProvider)
          .put(HornLightPageActivity.class, AppComponent2.this.hornLightPageActivitySubcomponentFactoryProvider)
          .put(DisconnectVehicleActivity.class, AppComponent2.this.disconnectVehicleActivitySubcomponentFactoryProvider)
          .put(DeleteAccountActivity.class, AppComponent2.this.deleteAccountActivitySubcomponentFactoryProvider)
          .put(AlertOtsActivity.class, AppComponent2.this.alertOtsActivitySubcomponentFactoryProvider)
          .put(RemoteServiceActivity.class, AppComponent2.this.remoteServiceActivitySubcomponentFactoryProvider)
          .put(ChargeHistoryActivity.class, AppComponent2.this.chargeHistoryActivitySubcomponentFactoryProvider)
          .put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider)
          .put(VehicleFragment.class, vehicleFragmentSubcomponentFactoryProvider)
          .put(MapFragment.class, mapFragmentSubcomponentFactoryProvider)
          .put(MapSearchFragment.class, mapSearchFragmentSubcomponentFactoryProvider)
          .put(MapFiltersFragment.class, mapFiltersFragmentSubcomponentFactoryProvider)
          .put(MapPoiFragment.class, mapPoiFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider)
          .put(ProfileSettingsFragment.class, profileSettingsFragmentSubcomponentFactoryProvider)
          .put(NotificationsFragment.class, notificationsFragmentSubcomponentFactoryProvider)
          .put(ServicesFragment.class, servicesFragmentSubcomponentFactoryProvider)
          .put(ProfileDetailsFragment.class, profileDetailsFragmentSubcomponentFactoryProvider)
          .put(AccountFragment.class, accountFragmentSubcomponentFactoryProvider)
          .put(PrivacyFragment.class, privacyFragmentSubcomponentFactoryProvider)
          .put(MyVehiclesFragment.class, myVehiclesFragmentSubcomponentFactoryProvider)
          .put(ContractsFragment.class, contractsFragmentSubcomponentFactoryProvider)
          .put(VehicleDetailsFragment.class, vehicleDetailsFragmentSubcomponentFactoryProvider)
          .put(MaintenanceFragment.class, maintenanceFragmentSubcomponentFactoryProvider)
          .put(MaintenanceHistoryFragment.class, maintenanceHistoryFragmentSubcomponentFactoryProvider)
          .put(MaintenanceBookingFragment.class, maintenanceBookingFragmentSubcomponentFactoryProvider)
          .put(DocumentsFragment.class, documentsFragmentSubcomponentFactoryProvider)
          .put(EcoDrivingFragment.class, ecoDrivingFragmentSubcomponentFactoryProvider)
          .put(SupportFragment.class, supportFragmentSubcomponentFactoryProvider)
          .put(MessagesFragment.class, messagesFragmentSubcomponentFactoryProvider)
          .put(ParkingNoteFragment.class, parkingNoteFragmentSubcomponentFactoryProvider)
          .put(TripsFragment.class, tripsFragmentSubcomponentFactoryProvider)
          .put(NavigationFragment.class, navigationFragmentSubcomponentFactoryProvider)
          .put(FeedbackFragment.class, feedbackFragmentSubcomponentFactoryProvider)
          .put(NavigationMapFragment.class, navigationMapFragmentSubcomponentFactoryProvider)
          .put(BatteryFragment.class, batteryFragmentSubcomponentFactoryProvider)
          .put(TripSummaryFragment.class, tripSummaryFragmentSubcomponentFactoryProvider)
          .put(EcoScoreFragment.class, ecoScoreFragmentSubcomponentFactoryProvider)
          .put(EcoTipsFragment.class, ecoTipsFragmentSubcomponentFactoryProvider).b(),
          ImmutableMap.a());
      // The navigator comes from a CachingProvider, so this activity and the NavigationMapFragment
      // it hosts get the same ActivityNavigator instance.
      activity.activityNavigator = activityNavigatorProvider.get();
      // Reached only after the map is built. The remaining fields come from outer providers, outer
      // helper methods and a few objects created in this method.
      activity.sessionManager = AppComponent2.this.sessionManagerProvider.get();
      activity.appPreferences = AppComponent2.this.appPreferencesProvider.get();
      // The activity receives whatever map the provider returns on this call. A provider that
      // builds a new map per get() would give each injected activity its own snapshot of the
      // flags.
      activity.featureFlags = AppComponent2.this.featureFlagsProvider.get();
      activity.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
      activity.screenHelper = AppComponent2.this.screenHelper();
      // getKonfig() runs three times in this method: for the activity, for the MainScreenConfig
      // and for the SessionValidator. Whether those three end up with one object depends on that
      // method.
      activity.konfig = AppComponent2.this.getKonfig();
      // accountStore() runs twice in this method, once for this field and once for the
      // SessionValidator constructor below.
      activity.accountStore = AppComponent2.this.accountStore();
      // A fresh TimeProvider, separate from the one given to sessionValidator a few lines below.
      activity.timeProvider = new TimeProvider();
      // Among the injectors here, only MainActivity's calls deepLinkHandler().
      activity.deepLinkHandler = AppComponent2.this.deepLinkHandler();
      activity.vehicleRepository = AppComponent2.this.vehicleRepositoryProvider.get();
      // MainScreenConfig is built here and filled field by field instead of through a constructor.
      // Its strings and konfig come from the same sources as the activity's own fields.
      MainScreenConfig mainScreenConfig = new MainScreenConfig();
      mainScreenConfig.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
      mainScreenConfig.konfig = AppComponent2.this.getKonfig();
      // The config is attached only after both of its fields are filled, so the activity never
      // holds a partly filled MainScreenConfig.
      activity.mainScreenConfig = mainScreenConfig;
      // getSecurityFacade() builds a new SecurityFacade on every call. The activity's
      // securityFacade and the one passed to SessionValidator are therefore two distinct objects
      // over the same securityStorage().
      activity.securityFacade = getSecurityFacade();
      // Argument order must match the SessionValidator constructor: konfig, account store,
      // security facade, strings, time provider.
      activity.sessionValidator = new SessionValidator(AppComponent2.this.getKonfig(), AppComponent2.this.accountStore(),
          getSecurityFacade(), AppComponent2.this.localizedStringsProvider.get(), new TimeProvider());
      activity.userRepository = AppComponent2.this.userRepositoryProvider.get();
      // UserPresenter gets the same repository object that was assigned to activity.userRepository
      // just above, assuming the provider returns one shared instance.
      UserPresenter userPresenter = new UserPresenter();
      userPresenter.userRepository = AppComponent2.this.userRepositoryProvider.get();
      // As with MainScreenConfig, the presenter is attached to the activity only after its
      // repository field is set.
      activity.userPresenter = userPresenter;
    }

    /**
     * The mainActivityModule argument is not stored in a field. It is used only to build the
     * navigator factory at the end of this constructor.
     */
    private MainActivitySubcomponentImpl(MainFragmentsModule fragmentsModule, MainActivityModule mainActivityModule,
        MainActivity mainActivity) {
      // The constructor only prepares providers and injects nothing. The activity's fields are set
      // later, when inject is called with an instance.
      this.mainActivity = mainActivity;
      this.fragmentsModule = fragmentsModule;
      // The provider fields must all be assigned here, before inject runs. inject places them into
      // the dispatch map, and an unassigned field would put a null value into it.
      homeFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          // Each get() builds a new factory. The factory is an inner class, so it holds a
          // reference to this MainActivitySubcomponentImpl and, through that reference, to the
          // outer component. An Impl it creates can therefore read both scopes.
          return new HomeFragmentSubcomponentFactory();
        }
      };
      vehicleFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new VehicleFragmentSubcomponentFactory();
        }
      };
      mapFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new MapFragmentSubcomponentFactory();
        }
      };
      mapSearchFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          // get() takes no argument, and the factory stores nothing about the fragment, so every
          // factory this provider returns behaves the same as any other.
          return new MapSearchFragmentSubcomponentFactory();
        }
      };
      mapFiltersFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new MapFiltersFragmentSubcomponentFactory();
        }
      };
      mapPoiFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new MapPoiFragmentSubcomponentFactory();
        }
      };
      profileFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      profileSettingsFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new ProfileSettingsFragmentSubcomponentFactory();
        }
      };
      notificationsFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new NotificationsFragmentSubcomponentFactory();
        }
      };
      servicesFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new ServicesFragmentSubcomponentFactory();
        }
      };
      profileDetailsFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new ProfileDetailsFragmentSubcomponentFactory();
        }
      };
      accountFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new AccountFragmentSubcomponentFactory();
        }
      };
      privacyFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new PrivacyFragmentSubcomponentFactory();
        }
      };
      myVehiclesFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new MyVehiclesFragmentSubcomponentFactory();
        }
      };
      contractsFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new ContractsFragmentSubcomponentFactory();
        }
      };
      vehicleDetailsFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new VehicleDetailsFragmentSubcomponentFactory();
        }
      };
      maintenanceFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new MaintenanceFragmentSubcomponentFactory();
        }
      };
      maintenanceHistoryFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new MaintenanceHistoryFragmentSubcomponentFactory();
        }
      };
      maintenanceBookingFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new MaintenanceBookingFragmentSubcomponentFactory();
        }
      };
      documentsFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new DocumentsFragmentSubcomponentFactory();
        }
      };
      ecoDrivingFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new EcoDrivingFragmentSubcomponentFactory();
        }
      };
      supportFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new SupportFragmentSubcomponentFactory();
        }
      };
      messagesFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new MessagesFragmentSubcomponentFactory();
        }
      };
      parkingNoteFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new ParkingNoteFragmentSubcomponentFactory();
        }
      };
      tripsFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new TripsFragmentSubcomponentFactory();
        }
      };
      navigationFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new NavigationFragmentSubcomponentFactory();
        }
      };
      feedbackFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new FeedbackFragmentSubcomponentFactory();
        }
      };
      navigationMapFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          // This is the only fragment factory whose Impl reads activityNavigatorProvider, and that
          // field is assigned after this provider. The order is harmless because the field is read
          // inside inject, once the constructor has finished.
          return new NavigationMapFragmentSubcomponentFactory();
        }
      };
      batteryFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new BatteryFragmentSubcomponentFactory();
        }
      };
      tripSummaryFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new TripSummaryFragmentSubcomponentFactory();
        }
      };
      ecoScoreFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          return new EcoScoreFragmentSubcomponentFactory();
        }
      };
      ecoTipsFragmentSubcomponentFactoryProvider = new Provider() {
        @Override
        public final Object get() {
          // The last fragment provider. What follows sets up the navigator, which needs
          // mainActivityProvider and the outer navigationConfigProvider in that order.
          return new EcoTipsFragmentSubcomponentFactory();
        }
      };
      // This must be assigned before the navigator factory is built. The factory receives this
      // provider as an argument, and if the order were reversed it would be passed null.
      mainActivityProvider = InstanceProvider.of(mainActivity);
      // The outer navigationConfigProvider is read once, here. If it is assigned only after this
      // subcomponent is created, the navigator factory gets null.
      Provider<NavigationConfig> navigationConfigProvider = AppComponent2.this.navigationConfigProvider;
      // CachingProvider keeps the first ActivityNavigator it creates. Every later get() in this
      // scope returns that same object.
      activityNavigatorProvider = CachingProvider.of(
          new ActivityNavigatorFactory(mainActivityModule, mainActivityProvider, navigationConfigProvider));
    }

    /**
     * Not cached: each call wraps securityStorage() in a new SecurityFacade.
     */
    private SecurityFacade getSecurityFacade() {
      // securityStorage() is an outer method run on each call. MainActivity's inject calls this
      // twice, so securityStorage() runs twice per injection and its two results are wrapped
      // separately.
      return new SecurityFacade(AppComponent2.this.securityStorage());
    }

    /**
     * Injector for EcoTipsFragment. It sets only the screen helper and strings.
     */
    final class EcoTipsFragmentSubcomponentImpl implements EcoTipsFragmentSubcomponent {
      /**
       * Sets two fields and keeps nothing, so one Impl could serve any number of EcoTipsFragment
       * instances.
       */
      @Override
      public final void inject(Object instance) {
        // Wrong types fail here with ClassCastException.
        EcoTipsFragment fragment = (EcoTipsFragment) instance;
        fragment.screenHelper = AppComponent2.this.screenHelper();
        fragment.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
      }

      private EcoTipsFragmentSubcomponentImpl() {}
    }

    /**
     * An inner class of MainActivitySubcomponentImpl. The Impl it returns reaches the outer
     * component through AppComponent2.this by way of that scope, and holds the scope alive while
     * it is referenced.
     */
    final class EcoTipsFragmentSubcomponentFactory implements EcoTipsFragmentSubcomponent.Factory {
      private EcoTipsFragmentSubcomponentFactory() {}

      @Override
      public final Injector create(Object instance) {
        // A wrong type fails at the cast and null fails at requireNonNull. The Impl does not keep
        // the fragment.
        Checks.requireNonNull((EcoTipsFragment) instance);
        return new EcoTipsFragmentSubcomponentImpl();
      }
    }

    /**
     * Injector for EcoScoreFragment. Preferences are read through a PreferenceReader built for
     * each injection.
     */
    final class EcoScoreFragmentSubcomponentImpl implements EcoScoreFragmentSubcomponent {
      /**
       * Sets three fields. Only the PreferenceReader is created here; the other two come from the
       * outer component.
       */
      @Override
      public final void inject(Object instance) {
        EcoScoreFragment fragment = (EcoScoreFragment) instance;
        fragment.screenHelper = AppComponent2.this.screenHelper();
        fragment.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
        // A new PreferenceReader on every injection, over the shared AppPreferences object.
        fragment.preferenceReader = new PreferenceReader(AppComponent2.this.appPreferencesProvider.get());
      }

      private EcoScoreFragmentSubcomponentImpl() {}
    }

    final class EcoScoreFragmentSubcomponentFactory implements EcoScoreFragmentSubcomponent.Factory {
      private EcoScoreFragmentSubcomponentFactory() {}

      @Override
      public final Injector create(Object instance) {
        // Rejects null and foreign types before an injector is returned.
        Checks.requireNonNull((EcoScoreFragment) instance);
        return new EcoScoreFragmentSubcomponentImpl();
      }
    }

    /**
     * Injector for TripSummaryFragment.
     */
    final class TripSummaryFragmentSubcomponentImpl implements TripSummaryFragmentSubcomponent {
      /**
       * Sets three fields. If either repository provider throws, the interactor is never built,
       * and the fragment keeps the screen helper and strings it was already given.
       */
      @Override
      public final void inject(Object instance) {
        TripSummaryFragment fragment = (TripSummaryFragment) instance;
        fragment.screenHelper = AppComponent2.this.screenHelper();
        fragment.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
        // VehicleUserInteractor takes the vehicle repository first and the user repository second.
        // A new interactor is built for each fragment instance.
        fragment.vehicleUserInteractor = new VehicleUserInteractor(AppComponent2.this.vehicleRepositoryProvider.get(),
            AppComponent2.this.userRepositoryProvider.get());
      }

      private TripSummaryFragmentSubcomponentImpl() {}
    }

    final class TripSummaryFragmentSubcomponentFactory implements TripSummaryFragmentSubcomponent.Factory {
      private TripSummaryFragmentSubcomponentFactory() {}

      @Override
      public final Injector create(Object instance) {
        // A wrong type fails at the cast and null fails at requireNonNull.
        Checks.requireNonNull((TripSummaryFragment) instance);
        return new TripSummaryFragmentSubcomponentImpl();
      }
    }

    /**
     * Injector for BatteryFragment. It sets only strings and the screen helper.
     */
    final class BatteryFragmentSubcomponentImpl implements BatteryFragmentSubcomponent {
      /**
       * Strings are assigned before the screen helper. The order has no effect, since neither
       * assignment reads the other's result.
       */
      @Override
      public final void inject(Object instance) {
        BatteryFragment fragment = (BatteryFragment) instance;
        fragment.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
        fragment.screenHelper = AppComponent2.this.screenHelper();
      }

      private BatteryFragmentSubcomponentImpl() {}
    }

    /**
     * Each call to create builds a new Impl even though the Impl holds no state, so two calls
     * never return the same injector object.
     */
    final class BatteryFragmentSubcomponentFactory implements BatteryFragmentSubcomponent.Factory {
      private BatteryFragmentSubcomponentFactory() {}

      @Override
      public final Injector create(Object instance) {
        // Rejects null and foreign types.
        Checks.requireNonNull((BatteryFragment) instance);
        return new BatteryFragmentSubcomponentImpl();
      }
    }

    /**
     * Injector for NavigationMapFragment. It is the only fragment here that reaches into the
     * activity scope.
     */
    final class NavigationMapFragmentSubcomponentImpl implements NavigationMapFragmentSubcomponent {
      /**
       * Sets five fields. The navigator read here is the same object the host MainActivity
       * received, as long as both were injected through this one scope. For example, fragments
       * under two separate MainActivity scopes receive two different navigators, one per scope.
       */
      @Override
      public final void inject(Object instance) {
        NavigationMapFragment fragment = (NavigationMapFragment) instance;
        fragment.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
        // Goes through MainActivitySubcomponentImpl.this, so the fragment gets the same cached
        // navigator as its host MainActivity, not a new one.
        fragment.activityNavigator = MainActivitySubcomponentImpl.this.activityNavigatorProvider.get();
        fragment.screenHelper = AppComponent2.this.screenHelper();
        fragment.konfig = AppComponent2.this.getKonfig();
        // The vehicle repository is read straight from the outer provider, not through the
        // navigator or the activity. Its sharing follows that provider, as it does for the
        // activities.
        fragment.vehicleRepository = AppComponent2.this.vehicleRepositoryProvider.get();
      }

      private NavigationMapFragmentSubcomponentImpl() {}
    }

    /**
     * create builds a new Impl per call. Each Impl reads activityNavigatorProvider only when
     * inject runs, so it gets the scope's cached navigator regardless of when the Impl was
     * created.
     */
    final class NavigationMapFragmentSubcomponentFactory implements NavigationMapFragmentSubcomponent.Factory {
      private NavigationMapFragmentSubcomponentFactory() {}

      @Override
      public final Injector create(Object instance) {
        // A wrong type fails at the cast and null fails at requireNonNull.
        Checks.requireNonNull((NavigationMapFragment) instance);
        return new NavigationMapFragmentSubcomponentImpl();
      }
    }

    /**
     * Injector for FeedbackFragment.
     */
    final class FeedbackFragmentSubcomponentImpl implements FeedbackFragmentSubcomponent {
      /**
       * Like the EcoScore and TripSummary injectors, it builds one object of its own, here the
       * FormValidator, next to the shared screen helper and strings.
       */
      @Override
      public final void inject(Object instance) {
        FeedbackFragment fragment = (FeedbackFragment) instance;
        fragment.screenHelper = AppComponent2.this.screenHelper();
        fragment.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
        // A new FormValidator is created for each fragment, so no validator state is shared
        // between fragments.
        fragment.formValidator = new FormValidator();
      }

      private FeedbackFragmentSubcomponentImpl() {}
    }

    final class FeedbackFragmentSubcomponentFactory implements FeedbackFragmentSubcomponent.Factory {
      private FeedbackFragmentSubcomponentFactory() {}

      @Override
      public final Injector create(Object instance) {
        // Rejects null and foreign types.
        Checks.requireNonNull((FeedbackFragment) instance);
        return new FeedbackFragmentSubcomponentImpl();
      }
    }

    /**
     * Injector for NavigationFragment. Unlike NavigationMapFragment, it gets no navigator.
     */
    final class NavigationFragmentSubcomponentImpl implements NavigationFragmentSubcomponent {
      /**
       * Sets three fields: strings, konfig and screen helper. getKonfig() runs once per injection,
       * and its result is stored on the fragment.
       */
      @Override
      public final void inject(Object instance) {
        // A wrong type fails at this cast before any field is written, just as in the other
        // injectors of this scope.
        NavigationFragment fragment = (NavigationFragment) instance;
        fragment.localizedStrings = AppComponent2.this.localizedStringsProvider.get();
        fragment.konfig = AppComponent2.this.getKonfig();
        fragment.screenHelper = AppComponent2.this.screenHelper();
      }

      private NavigationFragmentSubcomponentImpl() {}
    }

    /**
     * Reached only through navigationFragmentSubcomponentFactoryProvider, which returns a new
     * instance of this factory on each get().
     */
    final class NavigationFragmentSubcomponentFactory implements NavigationFragmentSubcomponent.Factory {
      private NavigationFragmentSubcomponentFactory() {}

      @Override
      public final Injector create(Object instance) {
        // A wrong type fails at the cast and null fails at requireNonNull.
        Checks.requireNonNull((NavigationFragment) instance);
        // The returned Impl depends on nothing from this call, so create can be called again for
        // the same fragment; the only side effect is the new allocation.
        return new NavigationFragmentSubcomponentImpl();
      }
    }
  }
}
