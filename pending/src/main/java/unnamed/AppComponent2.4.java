/*
 * Assigns dependencies to fields of app screens in two steps: a factory's create casts the object
 * to one screen class and passes it to InstanceChecks.checkNotNull, then the returned injector's
 * injectMembers sets that object's fields from the enclosing component's providers and helper
 * methods. The simple injectors keep no state. The charging spot, gas and dealers subcomponents
 * keep the activity and a fresh location module from create, build a location client from them,
 * and give the activity a dispatching injector keyed by class over the 44 screen provider fields
 * plus one fragment factory. Provider fields are read at call time, so they must be set first.
 */
package unnamed;
import javax.inject.Provider;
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
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.shared.testing.SingleFragmentActivity;

import java.util.Map;

/**
 * Every nested class here is an inner class, so its instances reach the provider fields and helper
 * methods of the component that created them through AppComponent2.this. Their constructors are
 * private, so only code inside this top-level class can create them.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * Not initialised here. Like the provider fields below, it is assigned after construction.
     */
    AppConfigProvider module;

    /**
     * The 44 provider fields from here down to chargeHistoryActivityProvider each hold the
     * subcomponent factory for one screen or service, and the same 44 are put into each
     * dispatching map built below. ImmutableMap rejects null values, so every one of them must be
     * assigned before a charging spot, gas or dealers activity is injected, or map building fails
     * with a NullPointerException.
     */
    Provider<RenaultMessagingServiceSubcomponent.Factory> renaultMessagingServiceProvider;
    Provider<MainActivitySubcomponent.Factory> mainActivityProvider;
    Provider<AraProfileEditionActivitySubcomponent.Factory> araProfileEditionActivityProvider;
    Provider<AutonomyActivitySubcomponent.Factory> autonomyActivityProvider;
    Provider<SingleFragmentActivitySubcomponent.Factory> singleFragmentActivityProvider;
    Provider<CharacteristicsActivitySubcomponent.Factory> characteristicsActivityProvider;
    /**
     * Listed in the dispatching maps under SplashScreenActivity.class; the map key and this
     * provider must stay paired, because the dispatcher picks the factory by the injected object's
     * class.
     */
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
    /**
     * The pairing screens from here to pairingConnectZeActivityProvider each get their own factory
     * provider; adding a new screen means a new field here and a new entry in all three
     * dispatching maps below.
     */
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
    /**
     * Last of the 44 screen factory providers; the dispatching maps list them in this same order
     * and add the fragment factory after it, which is why each map's expected size is 45.
     */
    Provider<ChargeHistoryActivitySubcomponent.Factory> chargeHistoryActivityProvider;
    /**
     * Its value is read on each injection, both to fill preferencesManager fields directly and to
     * build each new DistanceConverter and ChargeSummaryNavigator, so those helpers use whatever
     * manager the provider returns at that moment.
     */
    Provider<PreferencesManager> preferencesManagerProvider;
    /**
     * Its value goes to the carListCache field of the charge history, alert, delete account,
     * disconnect vehicle and the three location activities.
     */
    Provider<CarListViewModel> carListViewModelProvider;
    /**
     * Read by the AlertOts injector to fill its mapRepository field.
     */
    Provider<MapsRepository> mapsRepositoryProvider;
    /**
     * Read by the charging spot, gas and dealers injectors for their remoteFlags field.
     */
    Provider<RemoteFlags> remoteFlagsProvider;
    /**
     * Supplies the string-to-string map assigned to the wording field of every activity and
     * fragment injected in this class, so a change to its type affects all of them at once.
     */
    Provider<Map<String, String>> headersProvider;
    Provider<AccountRepository> accountRepositoryProvider;

    /**
     * Holds no reference to the activity it was created for; the target is passed again to
     * injectMembers, so one instance can fill any ChargeHistoryActivity it is given.
     */
    final class ChargeHistoryMembersInjector implements ChargeHistoryActivitySubcomponent {
        /**
         * Created only by ChargeHistoryInjectorFactory.create.
         */
        private ChargeHistoryMembersInjector() {
        }

        @Override
        public final void injectMembers(Object o1) {
            // A wrong type throws ClassCastException here; a null passes the cast and fails with a
            // NullPointerException at the first field assignment.
            ChargeHistoryActivity activity = (ChargeHistoryActivity) o1;
            // getViewModelFactory and getAppCleaner receive the enclosing component explicitly,
            // while getKonfig is called on it implicitly; all three run again on every injection.
            activity.viewModelFactory = getViewModelFactory(AppComponent2.this);
            activity.wording = headersProvider.get();
            activity.carListCache = carListViewModelProvider.get();
            // A new navigator is built for each injected activity, wrapping the preferences
            // manager the provider returns at this moment rather than one stored earlier.
            activity.chargeSummaryNavigator = new ChargeSummaryNavigator(preferencesManagerProvider.get());
        }
    }

    /**
     * Returns a new stateless injector per create call; nothing is cached between calls.
     */
    final class ChargeHistoryInjectorFactory implements ChargeHistoryActivitySubcomponent.Factory {
        private ChargeHistoryInjectorFactory() {
        }

        @Override
        public final ComponentBase create(Object o1) {
            // The cast runs before the check, so an object of another class throws
            // ClassCastException here before the injector exists, while a null passes the cast and
            // reaches InstanceChecks.checkNotNull.
            InstanceChecks.checkNotNull((ChargeHistoryActivity) o1);
            // The checked instance is not handed to the injector; the caller must pass the same
            // object to injectMembers afterwards.
            return new ChargeHistoryMembersInjector();
        }
    }

    /**
     * Fills seven fields, the most of the simple injectors, and is the one that takes a map
     * repository.
     */
    final class AlertOtsMembersInjector implements AlertOtsActivitySubcomponent {
        private AlertOtsMembersInjector() {
        }

        @Override
        public final void injectMembers(Object o1) {
            // Same cast rule as the other injectors: another type gives ClassCastException, null
            // gives a NullPointerException on the next assignment.
            AlertOtsActivity activity = (AlertOtsActivity) o1;
            activity.viewModelFactory = getViewModelFactory(AppComponent2.this);
            activity.wording = headersProvider.get();
            activity.carListCache = carListViewModelProvider.get();
            // Taken from mapsRepositoryProvider at call time, so whether two activities share one
            // repository depends on that provider.
            activity.mapRepository = mapsRepositoryProvider.get();
            activity.konfig = getKonfig();
            // The enclosing component is passed explicitly, so the cleaner comes from the same
            // component whose providers filled the other fields.
            activity.appCleaner = getAppCleaner(AppComponent2.this);
            // Built directly rather than taken from a provider, so every injected activity gets
            // its own ErrorDialogs instance.
            activity.errorDialogs = new ErrorDialogs();
        }
    }

    /**
     * create keeps nothing of its argument and returns a fresh AlertOtsMembersInjector each time.
     */
    final class AlertOtsInjectorFactory implements AlertOtsActivitySubcomponent.Factory {
        private AlertOtsInjectorFactory() {
        }

        @Override
        public final ComponentBase create(Object o1) {
            InstanceChecks.checkNotNull((AlertOtsActivity) o1);
            return new AlertOtsMembersInjector();
        }
    }

    /**
     * Fills only three fields: wording, viewModelFactory and carListCache.
     */
    final class DeleteAccountMembersInjector implements DeleteAccountActivitySubcomponent {
        private DeleteAccountMembersInjector() {
        }

        @Override
        public final void injectMembers(Object o1) {
            // Cast first, so a different activity type fails here before any field is written.
            DeleteAccountActivity activity = (DeleteAccountActivity) o1;
            activity.wording = headersProvider.get();
            activity.viewModelFactory = getViewModelFactory(AppComponent2.this);
            activity.carListCache = carListViewModelProvider.get();
        }
    }

    /**
     * Same two-step contract as the other factories: create, then pass the same activity to
     * injectMembers.
     */
    final class DeleteAccountInjectorFactory implements DeleteAccountActivitySubcomponent.Factory {
        private DeleteAccountInjectorFactory() {
        }

        @Override
        public final ComponentBase create(Object o1) {
            InstanceChecks.checkNotNull((DeleteAccountActivity) o1);
            return new DeleteAccountMembersInjector();
        }
    }

    /**
     * Fills the same fields as the AlertOts injector except the map repository and the error
     * dialogs.
     */
    final class DisconnectVehicleMembersInjector implements DisconnectVehicleActivitySubcomponent {
        private DisconnectVehicleMembersInjector() {
        }

        @Override
        public final void injectMembers(Object o1) {
            DisconnectVehicleActivity activity = (DisconnectVehicleActivity) o1;
            activity.viewModelFactory = getViewModelFactory(AppComponent2.this);
            activity.wording = headersProvider.get();
            activity.carListCache = carListViewModelProvider.get();
            // getKonfig is called anew on each injection; whether it returns a shared object is
            // decided by that helper.
            activity.konfig = getKonfig();
            activity.appCleaner = getAppCleaner(AppComponent2.this);
        }
    }

    /**
     * Returns a new DisconnectVehicleMembersInjector for every accepted activity.
     */
    final class DisconnectVehicleInjectorFactory implements DisconnectVehicleActivitySubcomponent.Factory {
        private DisconnectVehicleInjectorFactory() {
        }

        @Override
        public final ComponentBase create(Object o1) {
            InstanceChecks.checkNotNull((DisconnectVehicleActivity) o1);
            return new DisconnectVehicleMembersInjector();
        }
    }

    /**
     * The smallest injector: it sets only the wording map.
     */
    final class HornLightPageMembersInjector implements HornLightPageActivitySubcomponent {
        private HornLightPageMembersInjector() {
        }

        /**
         * Cast and assignment share one statement, so a wrong type throws ClassCastException
         * before the provider is read.
         */
        @Override
        public final void injectMembers(Object o1) {
            ((HornLightPageActivity) o1).wording = headersProvider.get();
        }
    }

    /**
     * Checks the argument's type by casting, then returns an injector that holds nothing.
     */
    final class HornLightPageInjectorFactory implements HornLightPageActivitySubcomponent.Factory {
        private HornLightPageInjectorFactory() {
        }

        @Override
        public final ComponentBase create(Object o1) {
            InstanceChecks.checkNotNull((HornLightPageActivity) o1);
            return new HornLightPageMembersInjector();
        }
    }

    /**
     * Unlike the simple injectors, this one is built per activity and keeps the activity and a
     * location module from creation, plus a provider of factories for ChargingSpotFragment
     * injection.
     */
    final class ChargingSpotActivitySubcomponentImpl implements ChargingSpotActivitySubcomponent {
        /**
         * The instance given to the factory's create; inside this class it is read only to build
         * the fused location client.
         */
        private final ChargingSpotActivity activity;
        /**
         * A new ChargingSpotLocationModule from each create call, so modules are never shared
         * between subcomponents.
         */
        private final ChargingSpotLocationModule locationModule;
        /**
         * Assigned once in the constructor and placed in the dispatching map under
         * ChargingSpotFragment.class.
         */
        private Provider<ChargingSpotFragmentSubcomponent.Factory> fragmentProvider;

        private ChargingSpotActivitySubcomponentImpl(ChargingSpotLocationModule locationModule, ChargingSpotActivity activity) {
            this.activity = activity;
            this.locationModule = locationModule;
            // Each get() returns a new fragment factory; because that factory is an inner class of
            // this subcomponent, fragment injectors reach the component's providers through two
            // enclosing instances.
            fragmentProvider = new Provider<ChargingSpotFragmentSubcomponent.Factory>() {
                @Override
                public final ChargingSpotFragmentSubcomponent.Factory get() {
                    return new ChargingSpotSubcomponentFactoryImpl();
                }
            };
        }

        /**
         * Builds a new 45-entry dispatching map on every call. ImmutableMap's builder throws
         * IllegalArgumentException on build if a key is added twice and NullPointerException on
         * put if a provider is null, so keys must stay distinct and all outer provider fields must
         * be set before this runs.
         */
        @Override
        public final void injectMembers(Object o1) {
            // This local shadows the field of the same name: below, activity means the injected
            // object and this.activity the one captured at create.
            ChargingSpotActivity activity = (ChargingSpotActivity) o1;
            activity.preferencesManager = preferencesManagerProvider.get();
            // Every activity injector of the app, plus this activity's own fragment injector
            activity.fragmentInjector = DispatchingInjectorFactory.create(ImmutableMap.builderWithExpectedSize(45).
                            put(RenaultMessagingService.class, renaultMessagingServiceProvider).
                            put(MainActivity.class, mainActivityProvider).
                            put(AraProfileEditionActivity.class, araProfileEditionActivityProvider).
                            put(AutonomyActivity.class, autonomyActivityProvider).
                            put(SingleFragmentActivity.class, singleFragmentActivityProvider).
                            put(CharacteristicsActivity.class, characteristicsActivityProvider).
                            put(SplashScreenActivity.class, splashScreenActivityProvider).
                            put(SignUpActivity.class, signUpActivityProvider).
                            put(OfferDetailsActivity.class, offerDetailsActivityProvider).
                            put(StaticMaintenanceActivity.class, staticMaintenanceActivityProvider).
                            put(ChangePasswordActivity.class, changePasswordActivityProvider).
                            put(EmailReactivationActivity.class, emailReactivationActivityProvider).
                            put(SearchActivity.class, searchActivityProvider).
                            put(DeleteVehicleActivity.class, deleteVehicleActivityProvider).
                            put(TripDetailsActivity.class, tripDetailsActivityProvider).
                            put(OnBoardingActivity.class, onBoardingActivityProvider).
                            put(SrpLoadingActivity.class, srpLoadingActivityProvider).
                            put(PlugSelectionActivity.class, plugSelectionActivityProvider).
                            put(DealersActivity.class, dealersActivityProvider).
                            put(GasActivity.class, gasActivityProvider).
                            put(ChargingSpotActivity.class, chargingSpotActivityProvider).
                            put(ItineraryActivity.class, itineraryActivityProvider).
                            put(PairCheckActivity.class, pairCheckActivityProvider).
                            put(InitPinActivity.class, initPinActivityProvider).
                            put(IviConnectionSuccessActivity.class, iviConnectionSuccessActivityProvider).
                            put(ZeConnectionSuccessActivity.class, zeConnectionSuccessActivityProvider).
                            put(PairingPresentationActivity.class, pairingPresentationActivityProvider).
                            put(InitPinPresentationActivity.class, initPinPresentationActivityProvider).
                            put(PairingConnectIviActivity.class, pairingConnectIviActivityProvider).
                            put(PairingConnectZeActivity.class, pairingConnectZeActivityProvider).
                            put(DetailedInformationActivity.class, detailedInformationActivityProvider).
                            put(LoginActivity.class, loginActivityProvider).
                            put(SignInActivity.class, signInActivityProvider).
                            put(EcoAdvicesActivity.class, ecoAdvicesActivityProvider).
                            put(ChargingSpotFilterActivity.class, chargingSpotFilterActivityProvider).
                            put(RemoteChargeActivity.class, remoteChargeActivityProvider).
                            put(RemoteLockUnlockActivity.class, remoteLockUnlockActivityProvider).
                            put(LegalInfoActivity.class, legalInfoActivityProvider).
                            put(HornLightPageActivity.class, hornLightPageActivityProvider).
                            put(DisconnectVehicleActivity.class, disconnectVehicleActivityProvider).
                            put(DeleteAccountActivity.class, deleteAccountActivityProvider).
                            put(AlertOtsActivity.class, alertOtsActivityProvider).
                            put(RemoteServiceActivity.class, remoteServiceActivityProvider).
                            put(ChargeHistoryActivity.class, chargeHistoryActivityProvider).
                            put(ChargingSpotFragment.class, fragmentProvider).
                            build(),
                    ImmutableMap.of());
            // The fields after the map are independent assignments from outer providers and
            // helpers.
            activity.viewModelFactory = getViewModelFactory(AppComponent2.this);
            activity.wording = headersProvider.get();
            activity.konfig = getKonfig();
            // Built from the location module and the activity captured at create, not from the
            // injected object; both are the same instance only when the caller injects the
            // activity it passed to create.
            activity.fusedLocationClient = ChargingSpotLocationFactory.provideFusedLocationProviderClient(locationModule, this.activity);
            // A fresh ErrorDialogs per injection, as in the AlertOts injector.
            activity.errorDialogs = new ErrorDialogs();
            activity.appCleaner = getAppCleaner(AppComponent2.this);
            activity.remoteFlags = remoteFlagsProvider.get();
            activity.carListCache = carListViewModelProvider.get();
        }

        /**
         * Sets two fields on a ChargingSpotFragment; it holds no state, so a single instance can
         * serve any number of fragments.
         */
        final class ChargingSpotSubcomponentImpl implements ChargingSpotFragmentSubcomponent {
            private ChargingSpotSubcomponentImpl() {
            }

            @Override
            public final void injectMembers(Object o1) {
                // A fragment of another class throws ClassCastException here.
                ChargingSpotFragment fragment = (ChargingSpotFragment) o1;
                fragment.wording = headersProvider.get();
                // A new converter per fragment, wrapping the preferences manager current at
                // injection time.
                fragment.mileageConvector = new DistanceConverter(preferencesManagerProvider.get());
            }
        }


        /**
         * Reached through the dispatching map entry for ChargingSpotFragment.class via
         * fragmentProvider; each create call yields a new fragment injector.
         */
        final class ChargingSpotSubcomponentFactoryImpl implements ChargingSpotFragmentSubcomponent.Factory {
            private ChargingSpotSubcomponentFactoryImpl() {
            }

            @Override
            public final ComponentBase create(Object o1) {
                // Cast before the check, so a wrong fragment type fails here rather than in
                // injectMembers.
                InstanceChecks.checkNotNull((ChargingSpotFragment) o1);
                return new ChargingSpotSubcomponentImpl();
            }
        }
    }

    /**
     * Entry point for charging spot activities: create pairs the activity with a new location
     * module in a new subcomponent.
     */
    final class ChargingSpotActivitySubcomponentFactoryImpl implements ChargingSpotActivitySubcomponent.Factory {
        private ChargingSpotActivitySubcomponentFactoryImpl() {
        }

        @Override
        public final ComponentBase create(Object o1) {
            // A wrong type throws ClassCastException here; a null reaches
            // InstanceChecks.checkNotNull on the next line.
            ChargingSpotActivity activity = (ChargingSpotActivity) o1;
            InstanceChecks.checkNotNull(activity);
            // A new module on every call means each activity gets its own subcomponent, location
            // module and fragment factory provider.
            return new ChargingSpotActivitySubcomponentImpl(new ChargingSpotLocationModule(), activity);
        }

    }

    /**
     * Same layout as the charging spot subcomponent, with GasLocationModule and GasFragment in
     * place of the charging spot types.
     */
    final class GasActivitySubcomponentImpl implements GasActivitySubcomponent {
        private final GasActivity activity;
        private final GasLocationModule locationModule;
        /**
         * Set in the constructor and added to the dispatching map under GasFragment.class.
         */
        private Provider<GasFragmentSubcomponent.Factory> fragmentProvider;

        private GasActivitySubcomponentImpl(GasLocationModule locationModule, GasActivity activity) {
            this.activity = activity;
            this.locationModule = locationModule;
            // Each get() hands out a new GasSubcomponentFactoryImpl bound to this subcomponent.
            fragmentProvider = new Provider<GasFragmentSubcomponent.Factory>() {
                @Override
                public final GasFragmentSubcomponent.Factory get() {
                    return new GasSubcomponentFactoryImpl();
                }
            };
        }

        /**
         * Like the charging spot injector, this rebuilds its 45-entry map on every call, with the
         * same duplicate-key and null-provider failures.
         */
        @Override
        public final void injectMembers(Object o1) {
            // Shadows the field: the location client below uses this.activity, the activity
            // captured at create.
            GasActivity activity = (GasActivity) o1;
            activity.preferencesManager = preferencesManagerProvider.get();
            // Every activity injector of the app, plus this activity's own fragment injector
            activity.fragmentInjector = DispatchingInjectorFactory.create(ImmutableMap.builderWithExpectedSize(45).
                            put(RenaultMessagingService.class, renaultMessagingServiceProvider).
                            put(MainActivity.class, mainActivityProvider).
                            put(AraProfileEditionActivity.class, araProfileEditionActivityProvider).
                            put(AutonomyActivity.class, autonomyActivityProvider).
                            put(SingleFragmentActivity.class, singleFragmentActivityProvider).
                            put(CharacteristicsActivity.class, characteristicsActivityProvider).
                            put(SplashScreenActivity.class, splashScreenActivityProvider).
                            put(SignUpActivity.class, signUpActivityProvider).
                            put(OfferDetailsActivity.class, offerDetailsActivityProvider).
                            put(StaticMaintenanceActivity.class, staticMaintenanceActivityProvider).
                            put(ChangePasswordActivity.class, changePasswordActivityProvider).
                            put(EmailReactivationActivity.class, emailReactivationActivityProvider).
                            put(SearchActivity.class, searchActivityProvider).
                            put(DeleteVehicleActivity.class, deleteVehicleActivityProvider).
                            put(TripDetailsActivity.class, tripDetailsActivityProvider).
                            put(OnBoardingActivity.class, onBoardingActivityProvider).
                            put(SrpLoadingActivity.class, srpLoadingActivityProvider).
                            put(PlugSelectionActivity.class, plugSelectionActivityProvider).
                            put(DealersActivity.class, dealersActivityProvider).
                            put(GasActivity.class, gasActivityProvider).
                            put(ChargingSpotActivity.class, chargingSpotActivityProvider).
                            put(ItineraryActivity.class, itineraryActivityProvider).
                            put(PairCheckActivity.class, pairCheckActivityProvider).
                            put(InitPinActivity.class, initPinActivityProvider).
                            put(IviConnectionSuccessActivity.class, iviConnectionSuccessActivityProvider).
                            put(ZeConnectionSuccessActivity.class, zeConnectionSuccessActivityProvider).
                            put(PairingPresentationActivity.class, pairingPresentationActivityProvider).
                            put(InitPinPresentationActivity.class, initPinPresentationActivityProvider).
                            put(PairingConnectIviActivity.class, pairingConnectIviActivityProvider).
                            put(PairingConnectZeActivity.class, pairingConnectZeActivityProvider).
                            put(DetailedInformationActivity.class, detailedInformationActivityProvider).
                            put(LoginActivity.class, loginActivityProvider).
                            put(SignInActivity.class, signInActivityProvider).
                            put(EcoAdvicesActivity.class, ecoAdvicesActivityProvider).
                            put(ChargingSpotFilterActivity.class, chargingSpotFilterActivityProvider).
                            put(RemoteChargeActivity.class, remoteChargeActivityProvider).
                            put(RemoteLockUnlockActivity.class, remoteLockUnlockActivityProvider).
                            put(LegalInfoActivity.class, legalInfoActivityProvider).
                            put(HornLightPageActivity.class, hornLightPageActivityProvider).
                            put(DisconnectVehicleActivity.class, disconnectVehicleActivityProvider).
                            put(DeleteAccountActivity.class, deleteAccountActivityProvider).
                            put(AlertOtsActivity.class, alertOtsActivityProvider).
                            put(RemoteServiceActivity.class, remoteServiceActivityProvider).
                            put(ChargeHistoryActivity.class, chargeHistoryActivityProvider).
                            put(GasFragment.class, fragmentProvider).
                            build(),
                    ImmutableMap.of());
            // The remaining fields match the charging spot activity, in the same order.
            activity.viewModelFactory = getViewModelFactory(AppComponent2.this);
            activity.wording = headersProvider.get();
            activity.konfig = getKonfig();
            // GasLocationFactory builds the client from this subcomponent's own module and
            // captured activity.
            activity.fusedLocationClient = GasLocationFactory.provideFusedLocationProviderClient(locationModule, this.activity);
            activity.errorDialogs = new ErrorDialogs();
            activity.appCleaner = getAppCleaner(AppComponent2.this);
            activity.remoteFlags = remoteFlagsProvider.get();
            activity.carListCache = carListViewModelProvider.get();
        }

        /**
         * Gives each GasFragment the wording map and a new DistanceConverter, the same two fields
         * as the charging spot fragment.
         */
        final class GasSubcomponentImpl implements GasFragmentSubcomponent {
            private GasSubcomponentImpl() {
            }

            @Override
            public final void injectMembers(Object o1) {
                // A fragment of another class throws ClassCastException here.
                GasFragment fragment = (GasFragment) o1;
                fragment.wording = headersProvider.get();
                fragment.mileageConvector = new DistanceConverter(preferencesManagerProvider.get());
            }
        }


        /**
         * Returns a new GasSubcomponentImpl after the cast and InstanceChecks.checkNotNull.
         */
        final class GasSubcomponentFactoryImpl implements GasFragmentSubcomponent.Factory {
            private GasSubcomponentFactoryImpl() {
            }

            @Override
            public final ComponentBase create(Object o1) {
                InstanceChecks.checkNotNull((GasFragment) o1);
                return new GasSubcomponentImpl();
            }
        }
    }

    /**
     * Creates one GasActivitySubcomponentImpl per activity, each with its own new
     * GasLocationModule.
     */
    final class GasActivitySubcomponentFactoryImpl implements GasActivitySubcomponent.Factory {
        private GasActivitySubcomponentFactoryImpl() {
        }

        @Override
        public final ComponentBase create(Object o1) {
            // Cast before the check, as in the other activity factories.
            GasActivity activity = (GasActivity) o1;
            InstanceChecks.checkNotNull(activity);
            return new GasActivitySubcomponentImpl(new GasLocationModule(), activity);
        }
    }

    /**
     * Same layout as the gas subcomponent, but its fragment entry is keyed by
     * DealerDetailsFragment.class.
     */
    final class DealersActivitySubcomponentImpl implements DealersActivitySubcomponent {
        private final DealersActivity activity;
        private final DealersLocationModule locationModule;
        /**
         * Set in the constructor and used as the value of the DealerDetailsFragment.class entry in
         * the dispatching map.
         */
        private Provider<DealersFragmentSubcomponent.Factory> fragmentProvider;

        private DealersActivitySubcomponentImpl(DealersLocationModule locationModule, DealersActivity activity) {
            this.activity = activity;
            this.locationModule = locationModule;
            // Each get() returns a new DealersSubcomponentFactoryImpl whose injectors fill
            // DealerDetailsFragment instances.
            fragmentProvider = new Provider<DealersFragmentSubcomponent.Factory>() {
                @Override
                public final DealersFragmentSubcomponent.Factory get() {
                    return new DealersSubcomponentFactoryImpl();
                }
            };
        }

        /**
         * Rebuilds the full dispatching map on every call, with the same key and null rules as the
         * other two location activities.
         */
        @Override
        public final void injectMembers(Object o1) {
            // Shadows the field: this.activity, used for the location client, is the activity
            // captured at create.
            DealersActivity activity = (DealersActivity) o1;
            activity.preferencesManager = preferencesManagerProvider.get();
            // Every activity injector of the app, plus this activity's own fragment injector
            activity.fragmentInjector = DispatchingInjectorFactory.create(ImmutableMap.builderWithExpectedSize(45).
                            put(RenaultMessagingService.class, renaultMessagingServiceProvider).
                            put(MainActivity.class, mainActivityProvider).
                            put(AraProfileEditionActivity.class, araProfileEditionActivityProvider).
                            put(AutonomyActivity.class, autonomyActivityProvider).
                            put(SingleFragmentActivity.class, singleFragmentActivityProvider).
                            put(CharacteristicsActivity.class, characteristicsActivityProvider).
                            put(SplashScreenActivity.class, splashScreenActivityProvider).
                            put(SignUpActivity.class, signUpActivityProvider).
                            put(OfferDetailsActivity.class, offerDetailsActivityProvider).
                            put(StaticMaintenanceActivity.class, staticMaintenanceActivityProvider).
                            put(ChangePasswordActivity.class, changePasswordActivityProvider).
                            put(EmailReactivationActivity.class, emailReactivationActivityProvider).
                            put(SearchActivity.class, searchActivityProvider).
                            put(DeleteVehicleActivity.class, deleteVehicleActivityProvider).
                            put(TripDetailsActivity.class, tripDetailsActivityProvider).
                            put(OnBoardingActivity.class, onBoardingActivityProvider).
                            put(SrpLoadingActivity.class, srpLoadingActivityProvider).
                            put(PlugSelectionActivity.class, plugSelectionActivityProvider).
                            put(DealersActivity.class, dealersActivityProvider).
                            put(GasActivity.class, gasActivityProvider).
                            put(ChargingSpotActivity.class, chargingSpotActivityProvider).
                            put(ItineraryActivity.class, itineraryActivityProvider).
                            put(PairCheckActivity.class, pairCheckActivityProvider).
                            put(InitPinActivity.class, initPinActivityProvider).
                            put(IviConnectionSuccessActivity.class, iviConnectionSuccessActivityProvider).
                            put(ZeConnectionSuccessActivity.class, zeConnectionSuccessActivityProvider).
                            put(PairingPresentationActivity.class, pairingPresentationActivityProvider).
                            put(InitPinPresentationActivity.class, initPinPresentationActivityProvider).
                            put(PairingConnectIviActivity.class, pairingConnectIviActivityProvider).
                            put(PairingConnectZeActivity.class, pairingConnectZeActivityProvider).
                            put(DetailedInformationActivity.class, detailedInformationActivityProvider).
                            put(LoginActivity.class, loginActivityProvider).
                            put(SignInActivity.class, signInActivityProvider).
                            put(EcoAdvicesActivity.class, ecoAdvicesActivityProvider).
                            put(ChargingSpotFilterActivity.class, chargingSpotFilterActivityProvider).
                            put(RemoteChargeActivity.class, remoteChargeActivityProvider).
                            put(RemoteLockUnlockActivity.class, remoteLockUnlockActivityProvider).
                            put(LegalInfoActivity.class, legalInfoActivityProvider).
                            put(HornLightPageActivity.class, hornLightPageActivityProvider).
                            put(DisconnectVehicleActivity.class, disconnectVehicleActivityProvider).
                            put(DeleteAccountActivity.class, deleteAccountActivityProvider).
                            put(AlertOtsActivity.class, alertOtsActivityProvider).
                            put(RemoteServiceActivity.class, remoteServiceActivityProvider).
                            put(ChargeHistoryActivity.class, chargeHistoryActivityProvider).
                            put(DealerDetailsFragment.class, fragmentProvider).
                            build(),
                    ImmutableMap.of());
            activity.viewModelFactory = getViewModelFactory(AppComponent2.this);
            activity.wording = headersProvider.get();
            activity.konfig = getKonfig();
            // DealersLocationFactory uses this subcomponent's module and captured activity, not
            // the injected object.
            activity.fusedLocationClient = DealersLocationFactory.provideFusedLocationProviderClient(locationModule, this.activity);
            activity.errorDialogs = new ErrorDialogs();
            activity.appCleaner = getAppCleaner(AppComponent2.this);
            activity.remoteFlags = remoteFlagsProvider.get();
            activity.carListCache = carListViewModelProvider.get();
        }

        /**
         * Fills five fields on DealerDetailsFragment, more than the gas or charging spot
         * fragments: it also takes konfig, a view model factory and an app cleaner.
         */
        final class DealersSubcomponentImpl implements DealersFragmentSubcomponent {
            private DealersSubcomponentImpl() {
            }

            @Override
            public final void injectMembers(Object o1) {
                // A fragment of another class throws ClassCastException here; the map key must
                // stay DealerDetailsFragment.class to match this cast.
                DealerDetailsFragment fragment = (DealerDetailsFragment) o1;
                fragment.konfig = getKonfig();
                fragment.wording = headersProvider.get();
                // The outer component is passed explicitly, so the fragment's factory and cleaner
                // come from the same component as its activity's.
                fragment.viewModelFactory = getViewModelFactory(AppComponent2.this);
                fragment.appCleaner = getAppCleaner(AppComponent2.this);
                // A new converter per fragment, built on the current preferences manager.
                fragment.mileageConvector = new DistanceConverter(preferencesManagerProvider.get());
            }
        }


        /**
         * Validates a DealerDetailsFragment by cast and InstanceChecks.checkNotNull, then returns
         * a new fragment injector.
         */
        final class DealersSubcomponentFactoryImpl implements DealersFragmentSubcomponent.Factory {
            private DealersSubcomponentFactoryImpl() {
            }

            @Override
            public final ComponentBase create(Object o1) {
                // Cast before the check, so a wrong fragment type never gets an injector.
                InstanceChecks.checkNotNull((DealerDetailsFragment) o1);
                return new DealersSubcomponentImpl();
            }
        }
    }

}
