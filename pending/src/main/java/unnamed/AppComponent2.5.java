/*
 * Injects fields into the app's screens. For each activity type, a factory's create() casts and
 * null-checks the target, then returns an injector whose injectMembers() assigns the activity's
 * fields. The injectors are inner classes, so they read the outer component's provider fields,
 * getKonfig() and the static helpers through AppComponent2.this. Every value therefore comes from
 * state shared by the whole component. Most injectors hold no state. The Search,
 * EmailReactivation, ChangePassword and Dealers injectors keep the activity and a new module from
 * create(), so each must be created for the same activity it later injects. The onboarding
 * injector also gives its activity a class-keyed map of all the outer factory providers.
 */
package unnamed;
import dagger.internal.Preconditions;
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
import com.pelderio.carrepo.network.DynamicEndpointInterface;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.shared.testing.SingleFragmentActivity;

import java.util.Map;

/**
 * The fields below are package-visible or private and are read by the inner classes through
 * AppComponent2.this. Every provider typed with a nested Builder or Factory is put into the
 * onboarding dispatching map under one activity or service class.
 */
public final class AppComponent2 implements AppComponent {
    AppConfigProvider module;
    /**
     * The 44 provider fields from here through chargeHistoryActivityProvider each yield the
     * injector factory for one class. The builder type often differs from the field name:
     * signUpActivityProvider holds CarsComponent.Builder and alertOtsActivityProvider holds
     * PersonsComponent.Builder. Map entries must therefore be matched by the class key they are
     * put under, not by their type.
     */
    Provider<FeatureSubcomponentO.Builder> renaultMessagingServiceProvider;
    Provider<MainActivityComponent.Builder> mainActivityProvider;
    Provider<MaintenanceComponent.Builder> araProfileEditionActivityProvider;
    Provider<AutonomyComponent.Builder> autonomyActivityProvider;
    Provider<FeatureSubcomponentF.Builder> singleFragmentActivityProvider;
    Provider<CharacteristicsComponent.Builder> characteristicsActivityProvider;
    Provider<FeatureSubcomponentG.Builder> splashScreenActivityProvider;
    Provider<CarsComponent.Builder> signUpActivityProvider;
    Provider<OfferDetailsComponent.Builder> offerDetailsActivityProvider;
    Provider<FeatureSubcomponentI.Builder> staticMaintenanceActivityProvider;
    Provider<ChangePasswordComponent.Builder> changePasswordActivityProvider;
    Provider<EmailReactivationComponent.Builder> emailReactivationActivityProvider;
    Provider<FeatureSubcomponentD.Builder> searchActivityProvider;
    Provider<DeleteVehicleComponent.Builder> deleteVehicleActivityProvider;
    Provider<FeatureSubcomponentJ.Builder> tripDetailsActivityProvider;
    Provider<OnBoardingComponent.Builder> onBoardingActivityProvider;
    Provider<FeatureSubcomponentH.Builder> srpLoadingActivityProvider;
    Provider<PlugSelectionComponent.Builder> plugSelectionActivityProvider;
    Provider<DealersComponent.Builder> dealersActivityProvider;
    Provider<GasComponent.Builder> gasActivityProvider;
    Provider<ChargingSpotComponent.Builder> chargingSpotActivityProvider;
    Provider<ItineraryMembersInjectorBase.Factory> itineraryActivityProvider;
    Provider<PairCheckSubcomponent.Builder> pairCheckActivityProvider;
    Provider<FeatureSubcomponentK.Builder> initPinActivityProvider;
    Provider<FeatureSubcomponentL.Builder> iviConnectionSuccessActivityProvider;
    Provider<FeatureSubcomponentN.Builder> zeConnectionSuccessActivityProvider;
    Provider<PairingPresentationComponent.Builder> pairingPresentationActivityProvider;
    Provider<InitPinPresentationComponent.Builder> initPinPresentationActivityProvider;
    Provider<PairingConnectIviComponent.Builder> pairingConnectIviActivityProvider;
    Provider<PairingConnectZeComponent.Builder> pairingConnectZeActivityProvider;
    Provider<DetailedInformationMembersInjectorBase.Factory> detailedInformationActivityProvider;
    Provider<LoginComponent.Builder> loginActivityProvider;
    Provider<FeatureSubcomponentE.Builder> signInActivityProvider;
    Provider<EcoAdvicesComponent.Builder> ecoAdvicesActivityProvider;
    Provider<ChargingSpotFilterComponent.Builder> chargingSpotFilterActivityProvider;
    Provider<FeatureSubcomponentA.Builder> remoteChargeActivityProvider;
    Provider<FeatureSubcomponentB.Builder> remoteLockUnlockActivityProvider;
    Provider<LegalInfoComponent.Builder> legalInfoActivityProvider;
    Provider<HornLightMembersInjectorBase.Factory> hornLightPageActivityProvider;
    Provider<DisconnectVehicleMembersInjectorBase.Factory> disconnectVehicleActivityProvider;
    Provider<DeleteAccountMembersInjectorBase.Factory> deleteAccountActivityProvider;
    Provider<PersonsComponent.Builder> alertOtsActivityProvider;
    Provider<FeatureSubcomponentC.Builder> remoteServiceActivityProvider;
    Provider<ChargeHistoryComponent.Factory> chargeHistoryActivityProvider;
    /**
     * Injectors call get() on these shared providers on every injectMembers call. Whether two
     * activities receive the same instance is decided by the provider behind the field, not by the
     * injectors.
     */
    Provider<PreferencesStore> preferencesStoreProvider;
    Provider<LayoutWordingApplier> layoutWordingApplierProvider;
    Provider<CarListViewModel> carListCacheProvider;
    Provider<MapsRepository> mapsRepositoryProvider;
    /**
     * Among the injectors in this class, only the DeleteVehicle injector reads this provider.
     */
    Provider<RemoteFlags> remoteConfigProvider;
    /**
     * Private providers are reachable only inside this class. The package-visible ones are read by
     * the inner injectors through AppComponent2.this.
     */
    private Provider<CarRepository> carRepositoryProvider;
    /**
     * Every injector in this class reads this provider for its wording field. For the HornLight
     * page and the four onboarding pages, wording is the only field set.
     */
    Provider<Map<String, String>> headersProvider;
    Provider<UserService> userServiceProvider;
    private Provider<PersonRepository> personRepositoryProvider;
    private Provider<SrpService> srpApiProvider;
    private Provider<AutonomyViewModel> autonomyViewModelProvider;
    private Provider<DynamicEndpointInterface> dynamicEndpointProvider;
    private Provider<EnergyRepository> energyRepositoryProvider;
    private Provider<AlertsViewModel> alertsViewModelProvider;
    private Provider<ZeNotifSettingsViewModel> zeNotifSettingsViewModelProvider;

    /**
     * Fills a ChargeHistoryActivity from the outer component's shared providers. All of its work
     * happens in injectMembers.
     */
    final class ChargeHistoryMembersInjector implements ChargeHistoryComponent {
        /**
         * Every factory in this class builds its injector through this byte overload and passes
         * (byte) 0. The private no-arg constructor that it forwards to does nothing.
         */
        ChargeHistoryMembersInjector(byte ignored) {
            this();
        }

        /**
         * Assigns four fields from outer state. Injecting the same activity twice reassigns all
         * four, and the second call creates a second navigator that replaces the first.
         */
        @Override
        public final void injectMembers(Object target) {
            // The target must be a ChargeHistoryActivity. Any other type fails this cast before
            // any field is set.
            ChargeHistoryActivity activity = (ChargeHistoryActivity) target;
            // viewModelFactoryOf is called on each injection rather than cached, so each activity
            // gets the result of its own call.
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            activity.wording = AppComponent2.this.headersProvider.get();
            activity.carListCache = AppComponent2.this.carListCacheProvider.get();
            // A new navigator is created on each injection, wrapping the shared preferences store.
            activity.chargeSummaryNavigator = new ChargeSummaryNavigator(AppComponent2.this.preferencesStoreProvider.get());
        }

        private ChargeHistoryMembersInjector() {}
    }

    /**
     * Implements ChargeHistoryComponent.Factory, the type held by chargeHistoryActivityProvider.
     * Because it keeps no fields, one instance can serve any number of create() calls.
     */
    final class ChargeHistoryInjectorFactory implements ChargeHistoryComponent.Factory {
        private ChargeHistoryInjectorFactory() {}

        ChargeHistoryInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // The cast throws ClassCastException for a target of any other class. A null target
            // passes the cast and reaches NullChecks.checkNotNull. The returned injector keeps no
            // reference to the target, because injectMembers receives it again.
            Preconditions.checkNotNull((ChargeHistoryActivity) target);
            // The injector returned here keeps no state, so it could inject any
            // ChargeHistoryActivity and not only the one checked above.
            return new ChargeHistoryMembersInjector((byte) 0);
        }
    }

    /**
     * Fills an AlertOtsActivity. It holds no state, so one instance can inject any number of
     * activities.
     */
    final class AlertOtsMembersInjector implements PersonsComponent {
        AlertOtsMembersInjector(byte ignored) {
            this();
        }

        /**
         * Sets seven fields. Four come from provider fields and getKonfig, two from the static
         * helpers taking the outer component, and one is constructed here. Injecting twice
         * replaces the security object with a new one.
         */
        @Override
        public final void injectMembers(Object target) {
            AlertOtsActivity activity = (AlertOtsActivity) target;
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            activity.wording = AppComponent2.this.headersProvider.get();
            activity.carListCache = AppComponent2.this.carListCacheProvider.get();
            // Of the injectors in this class, only this one receives the maps repository.
            activity.mapRepository = AppComponent2.this.mapsRepositoryProvider.get();
            activity.konfig = AppComponent2.this.getKonfig();
            // appCleanerOf and viewModelFactoryOf are static helpers taking the outer component
            // explicitly, while the other values come from its provider fields.
            activity.appCleaner = AppComponent2.appCleanerOf(AppComponent2.this);
            // A new RenaultSecurity is created per injection and not shared with other activities.
            activity.renaultSecurity = new RenaultSecurity();
        }

        private AlertOtsMembersInjector() {}
    }

    /**
     * Implements PersonsComponent.Builder, the type of alertOtsActivityProvider, even though the
     * target it checks is AlertOtsActivity.
     */
    final class AlertOtsInjectorFactory implements PersonsComponent.Builder {
        private AlertOtsInjectorFactory() {}

        AlertOtsInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // This uses the same cast-then-check order as the charge history factory. After the
            // check the target is dropped, and the stateless injector holds no reference to it.
            Preconditions.checkNotNull((AlertOtsActivity) target);
            return new AlertOtsMembersInjector((byte) 0);
        }
    }

    /**
     * Fills a DeleteAccountActivity with wording, a view model factory and the car list cache
     * only.
     */
    final class DeleteAccountMembersInjector implements DeleteAccountMembersInjectorBase {
        DeleteAccountMembersInjector(byte ignored) {
            this();
        }

        /**
         * Wording is assigned before the view model factory here, unlike most injectors. This
         * method reads none of the fields it writes, so reordering the three lines does not change
         * what the activity receives.
         */
        @Override
        public final void injectMembers(Object target) {
            DeleteAccountActivity activity = (DeleteAccountActivity) target;
            activity.wording = AppComponent2.this.headersProvider.get();
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            activity.carListCache = AppComponent2.this.carListCacheProvider.get();
        }

        private DeleteAccountMembersInjector() {}
    }

    /**
     * Implements DeleteAccountMembersInjectorBase.Factory, the type of
     * deleteAccountActivityProvider. It returns a new stateless injector per call.
     */
    final class DeleteAccountInjectorFactory implements DeleteAccountMembersInjectorBase.Factory {
        private DeleteAccountInjectorFactory() {}

        DeleteAccountInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            Preconditions.checkNotNull((DeleteAccountActivity) target);
            return new DeleteAccountMembersInjector((byte) 0);
        }
    }

    /**
     * Fills a DisconnectVehicleActivity. It is the same set as AlertOts minus the map repository
     * and security object.
     */
    final class DisconnectVehicleMembersInjector implements DisconnectVehicleMembersInjectorBase {
        DisconnectVehicleMembersInjector(byte ignored) {
            this();
        }

        /**
         * The five fields all come from outer state, and this method constructs nothing itself. An
         * activity injected twice gets whatever the providers and helpers return on the second
         * call.
         */
        @Override
        public final void injectMembers(Object target) {
            DisconnectVehicleActivity activity = (DisconnectVehicleActivity) target;
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            activity.wording = AppComponent2.this.headersProvider.get();
            activity.carListCache = AppComponent2.this.carListCacheProvider.get();
            activity.konfig = AppComponent2.this.getKonfig();
            activity.appCleaner = AppComponent2.appCleanerOf(AppComponent2.this);
        }

        private DisconnectVehicleMembersInjector() {}
    }

    /**
     * Sets only the wording. Any other field of the page is left untouched.
     */
    final class HornLightPageMembersInjector implements HornLightMembersInjectorBase {
        /**
         * Constructed only through the byte overload, like the other stateless injectors here.
         */
        HornLightPageMembersInjector(byte ignored) {
            this();
        }

        /**
         * The cast is the only check. A target that is not a HornLightPageActivity throws
         * ClassCastException, and its wording stays unset.
         */
        @Override
        public final void injectMembers(Object target) {
            ((HornLightPageActivity) target).wording = AppComponent2.this.headersProvider.get();
        }

        private HornLightPageMembersInjector() {}
    }

    /**
     * Despite its name, this factory checks and builds for InitPinPresentationActivity.
     */
    final class InitPinActivitySubcomponentFactory implements InitPinPresentationComponent.Builder {
        /**
         * Implements InitPinPresentationComponent.Builder, the type of
         * initPinPresentationActivityProvider, so it serves the presentation screen registered
         * under InitPinPresentationActivity.class.
         */
        private InitPinActivitySubcomponentFactory() {}

        InitPinActivitySubcomponentFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // A target of InitPinActivity or any other class throws ClassCastException here,
            // before a null check can run.
            Preconditions.checkNotNull((InitPinPresentationActivity) target);
            return new InitPinPresentationMembersInjector((byte) 0);
        }
    }

    /**
     * Builds the injector for AraProfileEditionActivity. The target is only checked, never stored.
     */
    final class AraProfileEditionActivitySubcomponentFactory implements MaintenanceComponent.Builder {
        /**
         * Implements MaintenanceComponent.Builder, the type of araProfileEditionActivityProvider.
         */
        private AraProfileEditionActivitySubcomponentFactory() {}

        AraProfileEditionActivitySubcomponentFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // The returned injector is built without the target, so it holds nothing specific to
            // this activity.
            Preconditions.checkNotNull((AraProfileEditionActivity) target);
            return new AraProfileEditionMembersInjector((byte) 0);
        }
    }

    /**
     * Implements DealersComponent.Builder, the type of dealersActivityProvider. The factory keeps
     * no fields, so reusing one instance is harmless, but each injector it returns is bound to one
     * activity.
     */
    final class DealersInjectorFactory implements DealersComponent.Builder {
        private DealersInjectorFactory() {}

        DealersInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // The activity is cast once, checked, and then kept by the injector together with a
            // fresh DealersModule. Each create() call gets its own module.
            DealersActivity activity = (DealersActivity) target;
            // A wrong type fails at the cast with ClassCastException, and a null fails this check.
            // Neither case reaches the module construction below.
            Preconditions.checkNotNull(activity);
            return new DealersMembersInjector(new DealersModule(), activity, (byte) 0);
        }
    }

    /**
     * Fills a PlugSelectionActivity with a view model factory and wording only.
     */
    final class PlugSelectionMembersInjector implements PlugSelectionComponent {
        PlugSelectionMembersInjector(byte ignored) {
            this();
        }

        /**
         * Only two assignments are made here. The car list cache and preferences that neighbouring
         * injectors set are left untouched.
         */
        @Override
        public final void injectMembers(Object target) {
            PlugSelectionActivity activity = (PlugSelectionActivity) target;
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            activity.wording = AppComponent2.this.headersProvider.get();
        }

        private PlugSelectionMembersInjector() {}
    }

    /**
     * Implements PlugSelectionComponent.Builder, the type of plugSelectionActivityProvider.
     */
    final class PlugSelectionInjectorFactory implements PlugSelectionComponent.Builder {
        private PlugSelectionInjectorFactory() {}

        PlugSelectionInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // Validates the target and returns a new stateless injector. Two create() calls give
            // two equivalent injectors.
            Preconditions.checkNotNull((PlugSelectionActivity) target);
            return new PlugSelectionMembersInjector((byte) 0);
        }
    }

    /**
     * Fills an SrpLoadingActivity, including the shared preferences store.
     */
    final class SrpLoadingMembersInjector implements FeatureSubcomponentH {
        SrpLoadingMembersInjector(byte ignored) {
            this();
        }

        /**
         * Assigns three fields. Only the preferences distinguish it from the plug selection
         * injector.
         */
        @Override
        public final void injectMembers(Object target) {
            // A target of another class throws here, so none of the three fields is set on it.
            SrpLoadingActivity activity = (SrpLoadingActivity) target;
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            activity.wording = AppComponent2.this.headersProvider.get();
            activity.prefs = AppComponent2.this.preferencesStoreProvider.get();
        }

        private SrpLoadingMembersInjector() {}
    }

    /**
     * Implements FeatureSubcomponentH.Builder, the type of srpLoadingActivityProvider.
     */
    final class SrpLoadingInjectorFactory implements FeatureSubcomponentH.Builder {
        private SrpLoadingInjectorFactory() {}

        SrpLoadingInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // The target is checked and then dropped, and the injector is created without it.
            Preconditions.checkNotNull((SrpLoadingActivity) target);
            return new SrpLoadingMembersInjector((byte) 0);
        }
    }

    /**
     * Besides its own fields, this injector gives OnBoardingActivity a dispatching map covering
     * every activity and the four onboarding pages. The page factory providers below are per
     * injector instance.
     */
    final class OnBoardingMembersInjector implements OnBoardingComponent {
        /**
         * Each get() returns a new page factory. No factory instance is shared between pages or
         * between calls.
         */
        private Provider<OnBoardingPageOneSubcomponent.Builder> pageOneInjectorFactoryProvider = new Provider() {
            // The anonymous Providers are raw types whose get() returns Object, so the declared
            // Builder type is not checked at compile time. Each get() returns the matching page
            // factory.
            @Override
            public final Object get() {
                // These field initialisers run once per OnBoardingMembersInjector. Since the
                // onboarding factory builds a new injector per create(), each onboarding
                // activity's map holds its own four page providers.
                return new OnBoardingPageOneInjectorFactory((byte) 0);
            }
        };
        /**
         * Same pattern as page one, producing the page two factory.
         */
        private Provider<OnBoardingPageTwoSubcomponent.Builder> pageTwoInjectorFactoryProvider = new Provider() {
            @Override
            public final Object get() {
                return new OnBoardingPageTwoInjectorFactory((byte) 0);
            }
        };
        /**
         * Same pattern, producing the page three factory.
         */
        private Provider<OnBoardingPageThreeSubcomponent.Builder> pageThreeInjectorFactoryProvider = new Provider() {
            @Override
            public final Object get() {
                return new OnBoardingPageThreeInjectorFactory((byte) 0);
            }
        };
        /**
         * Same pattern, producing the page four factory.
         */
        private Provider<OnBoardingPageFourSubcomponent.Builder> pageFourInjectorFactoryProvider = new Provider() {
            @Override
            public final Object get() {
                return new OnBoardingPageFourInjectorFactory((byte) 0);
            }
        };

        OnBoardingMembersInjector(byte ignored) {
            this();
        }

        /**
         * Builds the dispatching map, then sets the view model factory and wording. The map's
         * expected size of 48 equals its entries: the 44 activity and service classes from the
         * outer fields plus the four OnBoardingPage classes. ImmutableMap's builder rejects a
         * repeated key when build() runs, so putting an already present class throws
         * IllegalArgumentException during injection. The map is rebuilt on every call, and
         * ImmutableMap.of() supplies an empty second map.
         */
        @Override
        public final void injectMembers(Object target) {
            // A target that is not an OnBoardingActivity throws here, before the 48-entry map is
            // built.
            OnBoardingActivity activity = (OnBoardingActivity) target;
            // Injector factories of every activity and onboarding page, keyed by their class
            activity.mapProvider = DispatchingInjectors.create(ImmutableMap.builderWithExpectedSize(48).put(RenaultMessagingService.class, AppComponent2.this.renaultMessagingServiceProvider)
                    .put(MainActivity.class, AppComponent2.this.mainActivityProvider).put(AraProfileEditionActivity.class, AppComponent2.this.araProfileEditionActivityProvider)
                    .put(AutonomyActivity.class, AppComponent2.this.autonomyActivityProvider).put(SingleFragmentActivity.class, AppComponent2.this.singleFragmentActivityProvider)
                    .put(CharacteristicsActivity.class, AppComponent2.this.characteristicsActivityProvider).put(SplashScreenActivity.class, AppComponent2.this.splashScreenActivityProvider)
                    .put(SignUpActivity.class, AppComponent2.this.signUpActivityProvider).put(OfferDetailsActivity.class, AppComponent2.this.offerDetailsActivityProvider)
                    .put(StaticMaintenanceActivity.class, AppComponent2.this.staticMaintenanceActivityProvider).put(ChangePasswordActivity.class, AppComponent2.this.changePasswordActivityProvider)
                    .put(EmailReactivationActivity.class, AppComponent2.this.emailReactivationActivityProvider).put(SearchActivity.class, AppComponent2.this.searchActivityProvider)
                    .put(DeleteVehicleActivity.class, AppComponent2.this.deleteVehicleActivityProvider).put(TripDetailsActivity.class, AppComponent2.this.tripDetailsActivityProvider)
                    .put(OnBoardingActivity.class, AppComponent2.this.onBoardingActivityProvider).put(SrpLoadingActivity.class, AppComponent2.this.srpLoadingActivityProvider)
                    .put(PlugSelectionActivity.class, AppComponent2.this.plugSelectionActivityProvider).put(DealersActivity.class, AppComponent2.this.dealersActivityProvider)
                    .put(GasActivity.class, AppComponent2.this.gasActivityProvider).put(ChargingSpotActivity.class, AppComponent2.this.chargingSpotActivityProvider)
                    .put(ItineraryActivity.class, AppComponent2.this.itineraryActivityProvider).put(PairCheckActivity.class, AppComponent2.this.pairCheckActivityProvider)
                    .put(InitPinActivity.class, AppComponent2.this.initPinActivityProvider).put(IviConnectionSuccessActivity.class, AppComponent2.this.iviConnectionSuccessActivityProvider)
                    .put(ZeConnectionSuccessActivity.class, AppComponent2.this.zeConnectionSuccessActivityProvider).put(PairingPresentationActivity.class, AppComponent2.this.pairingPresentationActivityProvider)
                    .put(InitPinPresentationActivity.class, AppComponent2.this.initPinPresentationActivityProvider).put(PairingConnectIviActivity.class, AppComponent2.this.pairingConnectIviActivityProvider)
                    .put(PairingConnectZeActivity.class, AppComponent2.this.pairingConnectZeActivityProvider).put(DetailedInformationActivity.class, AppComponent2.this.detailedInformationActivityProvider)
                    .put(LoginActivity.class, AppComponent2.this.loginActivityProvider).put(SignInActivity.class, AppComponent2.this.signInActivityProvider)
                    .put(EcoAdvicesActivity.class, AppComponent2.this.ecoAdvicesActivityProvider).put(ChargingSpotFilterActivity.class, AppComponent2.this.chargingSpotFilterActivityProvider)
                    .put(RemoteChargeActivity.class, AppComponent2.this.remoteChargeActivityProvider).put(RemoteLockUnlockActivity.class, AppComponent2.this.remoteLockUnlockActivityProvider)
                    .put(LegalInfoActivity.class, AppComponent2.this.legalInfoActivityProvider).put(HornLightPageActivity.class, AppComponent2.this.hornLightPageActivityProvider)
                    .put(DisconnectVehicleActivity.class, AppComponent2.this.disconnectVehicleActivityProvider).put(DeleteAccountActivity.class, AppComponent2.this.deleteAccountActivityProvider)
                    .put(AlertOtsActivity.class, AppComponent2.this.alertOtsActivityProvider).put(RemoteServiceActivity.class, AppComponent2.this.remoteServiceActivityProvider)
                    .put(ChargeHistoryActivity.class, AppComponent2.this.chargeHistoryActivityProvider).put(OnBoardingPageOne.class, pageOneInjectorFactoryProvider)
                    .put(OnBoardingPageTwo.class, pageTwoInjectorFactoryProvider).put(OnBoardingPageThree.class, pageThreeInjectorFactoryProvider)
                    .put(OnBoardingPageFour.class, pageFourInjectorFactoryProvider).build(), ImmutableMap.of());
            // Nothing after this point reads the map, so within this method the order of the three
            // assignments does not affect the result.
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            activity.wording = AppComponent2.this.headersProvider.get();
        }

        private OnBoardingMembersInjector() {}

        /**
         * Each page injector sets only the wording on its page.
         */
        final class OnBoardingPageOneMembersInjector implements OnBoardingPageOneSubcomponent {
            OnBoardingPageOneMembersInjector(byte ignored) {
                this();
            }

            /**
             * Casts directly. A page of another type throws ClassCastException before its wording
             * is set.
             */
            @Override
            public final void injectMembers(Object target) {
                ((OnBoardingPageOne) target).wording = AppComponent2.this.headersProvider.get();
            }

            private OnBoardingPageOneMembersInjector() {}
        }

        /**
         * In this class, the page factory is constructed only by pageOneInjectorFactoryProvider,
         * which returns a new one on each get().
         */
        final class OnBoardingPageOneInjectorFactory implements OnBoardingPageOneSubcomponent.Builder {
            private OnBoardingPageOneInjectorFactory() {}

            OnBoardingPageOneInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final ComponentBase create(Object target) {
                // The page is checked and dropped, and each call returns a new page injector.
                Preconditions.checkNotNull((OnBoardingPageOne) target);
                return new OnBoardingPageOneMembersInjector((byte) 0);
            }
        }

        final class OnBoardingPageTwoMembersInjector implements OnBoardingPageTwoSubcomponent {
            OnBoardingPageTwoMembersInjector(byte ignored) {
                this();
            }

            /**
             * Like page one, this sets only wording from the outer component's headersProvider.
             */
            @Override
            public final void injectMembers(Object target) {
                ((OnBoardingPageTwo) target).wording = AppComponent2.this.headersProvider.get();
            }

            private OnBoardingPageTwoMembersInjector() {}
        }

        /**
         * Constructed by pageTwoInjectorFactoryProvider. It holds no state of its own.
         */
        final class OnBoardingPageTwoInjectorFactory implements OnBoardingPageTwoSubcomponent.Builder {
            private OnBoardingPageTwoInjectorFactory() {}

            OnBoardingPageTwoInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final ComponentBase create(Object target) {
                // Validates the page two target and returns a new injector that does not keep it.
                Preconditions.checkNotNull((OnBoardingPageTwo) target);
                return new OnBoardingPageTwoMembersInjector((byte) 0);
            }
        }

        final class OnBoardingPageThreeMembersInjector implements OnBoardingPageThreeSubcomponent {
            OnBoardingPageThreeMembersInjector(byte ignored) {
                this();
            }

            /**
             * Page three receives only wording, and a wrong page type fails at the cast.
             */
            @Override
            public final void injectMembers(Object target) {
                ((OnBoardingPageThree) target).wording = AppComponent2.this.headersProvider.get();
            }

            private OnBoardingPageThreeMembersInjector() {}
        }

        /**
         * Constructed by pageThreeInjectorFactoryProvider on each get().
         */
        final class OnBoardingPageThreeInjectorFactory implements OnBoardingPageThreeSubcomponent.Builder {
            private OnBoardingPageThreeInjectorFactory() {}

            OnBoardingPageThreeInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final ComponentBase create(Object target) {
                // Validates the target and returns a new stateless page three injector.
                Preconditions.checkNotNull((OnBoardingPageThree) target);
                return new OnBoardingPageThreeMembersInjector((byte) 0);
            }
        }

        final class OnBoardingPageFourMembersInjector implements OnBoardingPageFourSubcomponent {
            OnBoardingPageFourMembersInjector(byte ignored) {
                this();
            }

            /**
             * Page four receives only wording, read through the enclosing injectors from the outer
             * component.
             */
            @Override
            public final void injectMembers(Object target) {
                ((OnBoardingPageFour) target).wording = AppComponent2.this.headersProvider.get();
            }

            private OnBoardingPageFourMembersInjector() {}
        }

        /**
         * Constructed by pageFourInjectorFactoryProvider on each get().
         */
        final class OnBoardingPageFourInjectorFactory implements OnBoardingPageFourSubcomponent.Builder {
            private OnBoardingPageFourInjectorFactory() {}

            OnBoardingPageFourInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final ComponentBase create(Object target) {
                // Validates the target and returns a new stateless page four injector.
                Preconditions.checkNotNull((OnBoardingPageFour) target);
                return new OnBoardingPageFourMembersInjector((byte) 0);
            }
        }
    }

    /**
     * Implements OnBoardingComponent.Builder, the type of onBoardingActivityProvider. Its own
     * class, OnBoardingActivity, is therefore also a key in the map its injector builds.
     */
    final class OnBoardingInjectorFactory implements OnBoardingComponent.Builder {
        private OnBoardingInjectorFactory() {}

        OnBoardingInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // Each call creates a new OnBoardingMembersInjector, and with it four new page-factory
            // providers.
            Preconditions.checkNotNull((OnBoardingActivity) target);
            return new OnBoardingMembersInjector((byte) 0);
        }
    }

    /**
     * Fills a TripDetailsActivity. The distance converter is built fresh per injection from the
     * preferences store.
     */
    final class TripDetailsMembersInjector implements FeatureSubcomponentJ {
        TripDetailsMembersInjector(byte ignored) {
            this();
        }

        /**
         * Assigns four fields, three from outer state and one object constructed here.
         */
        @Override
        public final void injectMembers(Object target) {
            TripDetailsActivity activity = (TripDetailsActivity) target;
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            activity.wording = AppComponent2.this.headersProvider.get();
            activity.carListCache = AppComponent2.this.carListCacheProvider.get();
            // The converter wraps the shared preferences store and is referenced only by this
            // activity field. A repeated injection replaces it.
            activity.mileageConvector = new DistanceConverter(AppComponent2.this.preferencesStoreProvider.get());
        }

        private TripDetailsMembersInjector() {}
    }

    /**
     * Implements FeatureSubcomponentJ.Builder, the type of tripDetailsActivityProvider.
     */
    final class TripDetailsInjectorFactory implements FeatureSubcomponentJ.Builder {
        private TripDetailsInjectorFactory() {}

        TripDetailsInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // Validates the target and returns a new stateless injector.
            Preconditions.checkNotNull((TripDetailsActivity) target);
            return new TripDetailsMembersInjector((byte) 0);
        }
    }

    /**
     * Fills a DeleteVehicleActivity with the widest set in this class, including remote config and
     * a new RenaultSecurity.
     */
    final class DeleteVehicleMembersInjector implements DeleteVehicleComponent {
        DeleteVehicleMembersInjector(byte ignored) {
            this();
        }

        /**
         * Assigns eight fields. Two static-helper calls and one new security object are made per
         * call; the rest come from providers and getKonfig.
         */
        @Override
        public final void injectMembers(Object target) {
            DeleteVehicleActivity activity = (DeleteVehicleActivity) target;
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            activity.prefs = AppComponent2.this.preferencesStoreProvider.get();
            activity.carListCache = AppComponent2.this.carListCacheProvider.get();
            activity.wording = AppComponent2.this.headersProvider.get();
            activity.konfig = AppComponent2.this.getKonfig();
            activity.appCleaner = AppComponent2.appCleanerOf(AppComponent2.this);
            activity.renaultSecurity = new RenaultSecurity();
            // Among the injectors in this class, this is the only read of remoteConfigProvider.
            activity.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
        }

        private DeleteVehicleMembersInjector() {}
    }

    /**
     * Implements DeleteVehicleComponent.Builder, the type of deleteVehicleActivityProvider.
     */
    final class DeleteVehicleInjectorFactory implements DeleteVehicleComponent.Builder {
        private DeleteVehicleInjectorFactory() {}

        DeleteVehicleInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // Validates the target and returns a new stateless injector.
            Preconditions.checkNotNull((DeleteVehicleActivity) target);
            return new DeleteVehicleMembersInjector((byte) 0);
        }
    }

    /**
     * Keeps the module and activity given at create() time. They are final and never reassigned.
     */
    final class SearchMembersInjector implements FeatureSubcomponentD {
        /**
         * The activity captured at create() time. Inside injectMembers, a local variable named
         * activity shadows this field, so the field is reached only through this.activity.
         */
        private final SearchActivity activity;
        /**
         * A new module for each injector, supplied by SearchInjectorFactory.create().
         */
        private final LocationProviderModule module;

        /**
         * The byte argument only selects this package-visible overload. It is never read, and the
         * call passes straight to the private constructor.
         */
        SearchMembersInjector(LocationProviderModule module, SearchActivity activity, byte ignored) {
            this(module, activity);
        }

        /**
         * Wording and the view model factory come from the outer component. Only the location
         * client uses the captured module and activity.
         */
        @Override
        public final void injectMembers(Object target) {
            SearchActivity activity = (SearchActivity) target;
            activity.wording = AppComponent2.this.headersProvider.get();
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            // The location client is built from the activity captured in create(), not from the
            // target of this call. If another SearchActivity is passed here, it receives that
            // first activity's client.
            activity.fusedLocationClient = SearchLocationFactory.provide(module, this.activity);
        }

        /**
         * Stores both arguments without checks. When reached through
         * SearchInjectorFactory.create(), the activity has already passed the null check and the
         * module is always new.
         */
        private SearchMembersInjector(LocationProviderModule module, SearchActivity activity) {
            this.activity = activity;
            this.module = module;
        }
    }

    /**
     * Implements FeatureSubcomponentD.Builder, the type of searchActivityProvider.
     */
    final class SearchInjectorFactory implements FeatureSubcomponentD.Builder {
        private SearchInjectorFactory() {}

        SearchInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // A new LocationProviderModule is made for every create() call. Modules are never
            // reused across activities.
            SearchActivity activity = (SearchActivity) target;
            Preconditions.checkNotNull(activity);
            return new SearchMembersInjector(new LocationProviderModule(), activity, (byte) 0);
        }
    }

    /**
     * Keeps the module and activity given at create() time for building the helper.
     */
    final class EmailReactivationMembersInjector implements EmailReactivationComponent {
        /**
         * The activity from create(). The local variable in injectMembers shadows it.
         */
        private final EmailReactivationActivity activity;
        /**
         * A new module for each injector, supplied by EmailReactivationInjectorFactory.create().
         */
        private final UltimateHelperModule module;

        EmailReactivationMembersInjector(UltimateHelperModule module, EmailReactivationActivity activity, byte ignored) {
            this(module, activity);
        }

        /**
         * Assigns four fields. The helper is built on each injection from the captured module and
         * activity, together with a fresh get() of the wording applier.
         */
        @Override
        public final void injectMembers(Object target) {
            EmailReactivationActivity activity = (EmailReactivationActivity) target;
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            // As with Search, the helper is built from the activity captured at create() time. The
            // wording applier is read from the outer component on every injection.
            activity.ultimateHelper = UltimateHelperFactory.provide(module, this.activity, AppComponent2.this.layoutWordingApplierProvider.get());
            // Wording and prefs are set after the helper is built, and the helper call receives
            // neither of them as an argument.
            activity.wording = AppComponent2.this.headersProvider.get();
            activity.prefs = AppComponent2.this.preferencesStoreProvider.get();
        }

        /**
         * Stores both arguments unchanged. The factory passes a null-checked activity and a new
         * module.
         */
        private EmailReactivationMembersInjector(UltimateHelperModule module, EmailReactivationActivity activity) {
            this.activity = activity;
            this.module = module;
        }
    }

    /**
     * Implements EmailReactivationComponent.Builder, the type of
     * emailReactivationActivityProvider.
     */
    final class EmailReactivationInjectorFactory implements EmailReactivationComponent.Builder {
        private EmailReactivationInjectorFactory() {}

        EmailReactivationInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // A new UltimateHelperModule is made per create(), and the activity is handed to the
            // injector for later use by the helper.
            EmailReactivationActivity activity = (EmailReactivationActivity) target;
            Preconditions.checkNotNull(activity);
            return new EmailReactivationMembersInjector(new UltimateHelperModule(), activity, (byte) 0);
        }
    }

    /**
     * Holds per-activity providers built once in the constructor, so repeated injections through
     * this injector read the same providers.
     */
    final class ChangePasswordMembersInjector implements ChangePasswordComponent {
        /**
         * Wraps the activity from create(). The layout manager factory reads it, and injectMembers
         * never does directly.
         */
        private Provider<ChangePasswordActivity> activityHolder;
        /**
         * Built once per injector in the constructor, so every injectMembers call on this injector
         * goes through the same cached wrapper.
         */
        private Provider<FragmentLayoutManager> layoutManagerProvider;

        ChangePasswordMembersInjector(FragmentLayoutModule layoutModule, ChangePasswordActivity activity, byte ignored) {
            this(layoutModule, activity);
        }

        /**
         * Assigns four fields. Only the layout manager depends on this injector's own state.
         */
        @Override
        public final void injectMembers(Object target) {
            ChangePasswordActivity activity = (ChangePasswordActivity) target;
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            // The manager comes from the per-injector provider set up in the constructor, so it is
            // tied to the activity given to create().
            activity.fragmentLayoutManager = layoutManagerProvider.get();
            // getKonfig is called on each injection, like in the other injectors that set konfig.
            activity.konfig = AppComponent2.this.getKonfig();
            activity.wording = AppComponent2.this.headersProvider.get();
        }

        /**
         * The activity is wrapped as an instance provider so the layout manager factory can read
         * it lazily. Both the activity and the wording applier provider must exist before the
         * cached provider is built.
         */
        private ChangePasswordMembersInjector(FragmentLayoutModule layoutModule, ChangePasswordActivity activity) {
            // The holder must exist before the factory on the next lines is built, because it is
            // passed to that factory as an argument.
            activityHolder = InstanceProviders.of(activity);
            Provider<LayoutWordingApplier> wordingApplierProvider = AppComponent2.this.layoutWordingApplierProvider;
            // CachedProviders wraps the factory. The layout manager therefore comes from this
            // injector's own provider, not from the outer component.
            layoutManagerProvider = CachedProviders.of(new FragmentLayoutManagerFactory(layoutModule, activityHolder, wordingApplierProvider));
        }
    }

    /**
     * Implements ChangePasswordComponent.Builder, the type of changePasswordActivityProvider.
     */
    final class ChangePasswordInjectorFactory implements ChangePasswordComponent.Builder {
        private ChangePasswordInjectorFactory() {}

        ChangePasswordInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // A new FragmentLayoutModule is made per create(). The injector's constructor derives
            // its cached layout manager from it.
            ChangePasswordActivity activity = (ChangePasswordActivity) target;
            // Null fails here after the cast. The module and injector below are not created for a
            // rejected target.
            Preconditions.checkNotNull(activity);
            return new ChangePasswordMembersInjector(new FragmentLayoutModule(), activity, (byte) 0);
        }
    }

    /**
     * Fills a StaticMaintenanceActivity with a view model factory, preferences and wording.
     */
    final class StaticMaintenanceMembersInjector implements FeatureSubcomponentI {
        StaticMaintenanceMembersInjector(byte ignored) {
            this();
        }

        /**
         * Assigns three fields, all from outer state. Repeated injection reassigns the same three
         * fields.
         */
        @Override
        public final void injectMembers(Object target) {
            StaticMaintenanceActivity activity = (StaticMaintenanceActivity) target;
            activity.viewModelFactory = AppComponent2.viewModelFactoryOf(AppComponent2.this);
            activity.prefs = AppComponent2.this.preferencesStoreProvider.get();
            activity.wording = AppComponent2.this.headersProvider.get();
        }

        private StaticMaintenanceMembersInjector() {}
    }

    /**
     * Implements FeatureSubcomponentI.Builder, the type of staticMaintenanceActivityProvider.
     */
    final class StaticMaintenanceInjectorFactory implements FeatureSubcomponentI.Builder {
        private StaticMaintenanceInjectorFactory() {}

        StaticMaintenanceInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // Validates the target and returns a new stateless injector.
            Preconditions.checkNotNull((StaticMaintenanceActivity) target);
            return new StaticMaintenanceMembersInjector((byte) 0);
        }
    }

    /**
     * Fills an OfferDetailsActivity. No view model factory is set here.
     */
    final class OfferDetailsMembersInjector implements OfferDetailsComponent {
        OfferDetailsMembersInjector(byte ignored) {
            this();
        }

        /**
         * Assigns three fields from outer state. Nothing is constructed here, and getKonfig is
         * called on every injection rather than stored.
         */
        @Override
        public final void injectMembers(Object target) {
            OfferDetailsActivity activity = (OfferDetailsActivity) target;
            activity.prefs = AppComponent2.this.preferencesStoreProvider.get();
            activity.konfig = AppComponent2.this.getKonfig();
            activity.wording = AppComponent2.this.headersProvider.get();
        }

        private OfferDetailsMembersInjector() {}
    }

    /**
     * Implements OfferDetailsComponent.Builder, the type of offerDetailsActivityProvider.
     */
    final class OfferDetailsActivitySubcomponentFactory implements OfferDetailsComponent.Builder {
        private OfferDetailsActivitySubcomponentFactory() {}

        OfferDetailsActivitySubcomponentFactory(byte ignored) {
            this();
        }

        @Override
        public final ComponentBase create(Object target) {
            // A target of another class fails the cast, and null fails the check. Otherwise a new
            // stateless injector is returned.
            Preconditions.checkNotNull((OfferDetailsActivity) target);
            return new OfferDetailsMembersInjector((byte) 0);
        }
    }
}
