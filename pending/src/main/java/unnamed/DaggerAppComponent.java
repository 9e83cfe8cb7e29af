package unnamed;
import dagger.internal.InstanceFactory;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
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
import com.pelderio.carrepo.network.CarsEndpointInterface;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.shared.testing.SingleFragmentActivity;

import java.util.Map;

/**
 * Root component. Each activity class maps to a factory provider field, and each factory creates a
 * member injector for one instance.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Final and set once; no other field here is final, so the providers below may be replaced
     * after construction.
     */
    final AppConfigProvider module;
    Provider<RenaultMessagingServiceComponent.Factory> renaultMessagingServiceProvider;
    Provider<MainActivityComponent.Factory> mainActivityProvider;
    Provider<AraProfileEditionComponent.Factory> araProfileEditionActivityProvider;
    Provider<AutonomyComponent.Factory> autonomyActivityProvider;
    Provider<SingleFragmentComponent.Factory> singleFragmentActivityProvider;
    Provider<CharacteristicsComponent.Factory> characteristicsActivityProvider;
    Provider<SplashScreenComponent.Factory> splashScreenActivityProvider;
    Provider<SignUpComponent.Factory> signUpActivityProvider;
    Provider<OfferDetailsComponent.Factory> offerDetailsActivityProvider;
    Provider<StaticMaintenanceComponent.Factory> staticMaintenanceActivityProvider;
    Provider<ChangePasswordComponent.Factory> changePasswordActivityProvider;
    Provider<EmailReactivationComponent.Factory> emailReactivationActivityProvider;
    Provider<SearchComponent.Factory> searchActivityProvider;
    Provider<DeleteVehicleComponent.Factory> deleteVehicleActivityProvider;
    Provider<TripDetailsComponent.Factory> tripDetailsActivityProvider;
    Provider<OnBoardingComponent.Factory> onBoardingActivityProvider;
    Provider<SrpLoadingComponent.Factory> srpLoadingActivityProvider;
    Provider<PlugSelectionComponent.Factory> plugSelectionActivityProvider;
    Provider<DealersComponent.Factory> dealersActivityProvider;
    Provider<GasComponent.Factory> gasActivityProvider;
    Provider<ChargingSpotComponent.Factory> chargingSpotActivityProvider;
    Provider<ItineraryComponent.Factory> itineraryActivityProvider;
    Provider<PairCheckComponent.Factory> pairCheckActivityProvider;
    Provider<InitPinComponent.Factory> initPinActivityProvider;
    Provider<IviConnectionSuccessComponent.Factory> iviConnectionSuccessActivityProvider;
    Provider<ZeConnectionSuccessComponent.Factory> zeConnectionSuccessActivityProvider;
    Provider<PairingPresentationComponent.Factory> pairingPresentationActivityProvider;
    Provider<InitPinPresentationComponent.Factory> initPinPresentationActivityProvider;
    Provider<PairingConnectIviComponent.Factory> pairingConnectIviActivityProvider;
    Provider<PairingConnectZeComponent.Factory> pairingConnectZeActivityProvider;
    Provider<DetailedInformationComponent.Factory> detailedInformationActivityProvider;
    Provider<LoginComponent.Factory> loginActivityProvider;
    Provider<SignInComponent.Factory> signInActivityProvider;
    Provider<EcoAdvicesComponent.Factory> ecoAdvicesActivityProvider;
    Provider<ChargingSpotFilterComponent.Factory> chargingSpotFilterActivityProvider;
    Provider<RemoteChargeComponent.Factory> remoteChargeActivityProvider;
    Provider<RemoteLockUnlockComponent.Factory> remoteLockUnlockActivityProvider;
    Provider<LegalInfoComponent.Factory> legalInfoActivityProvider;
    Provider<HornLightPageComponent.Factory> hornLightPageActivityProvider;
    Provider<DisconnectVehicleComponent.Factory> disconnectVehicleActivityProvider;
    Provider<DeleteAccountComponent.Factory> deleteAccountActivityProvider;
    Provider<AlertOtsComponent.Factory> alertOtsActivityProvider;
    Provider<RemoteServiceComponent.Factory> remoteServiceActivityProvider;
    Provider<ChargeHistoryComponent.Factory> chargeHistoryActivityProvider;
    /**
     * Application-wide context provider shared by every injector of this component.
     */
    Provider<Context> context;
    Provider<PreferencesManager> preferencesManagerProvider;
    Provider<GigyaApiService> gigyaApiServiceProvider;
    /**
     * Private providers are used only inside this class; the package-visible ones are read by the
     * inner injectors.
     */
    private Provider<CarsEndpointInterface> carsEndpoint;
    private Provider<CarRepository> carRepositoryProvider;
    Provider<LayoutWordingApplier> layoutWordingApplierProvider;
    Provider<ActivityLayoutManager> activityLayoutManagerProvider;
    /**
     * Headers map handed to nearly every screen; injectors read it on each call instead of storing
     * it.
     */
    Provider<Map<String, String>> headersProvider;
    Provider<AccountRepository> accountRepositoryProvider;
    private Provider<PersonRepository> personRepositoryProvider;
    private Provider<CommonRepository> commonRepositoryProvider;

    final class ChargeHistoryMembersInjector implements ChargeHistoryComponent {
        /**
         * The byte argument is ignored; it only gives the enclosing component a non-private route
         * to the private constructor.
         */
        ChargeHistoryMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void injectMembers(final Object o) {
            final ChargeHistoryActivity chargeHistoryActivity = (ChargeHistoryActivity)o;
            chargeHistoryActivity.androidInjector = DaggerAppComponent.access$3900(DaggerAppComponent.this);
            chargeHistoryActivity.headers = DaggerAppComponent.this.headersProvider.get();
            chargeHistoryActivity.activityDependency = DaggerAppComponent.this.activityDependencyProvider.get();
            // A new ChargeSummaryNavigator is built on every injection, each time with the current
            // PreferencesManager from its provider.
            chargeHistoryActivity.chargeSummaryNavigator = new ChargeSummaryNavigator(DaggerAppComponent.this.preferencesManagerProvider.get());
        }

        private ChargeHistoryMembersInjector() {
        }
    }

    final class ChargeHistoryInjectorFactory implements ChargeHistoryComponent.Factory
    {
        private ChargeHistoryInjectorFactory() {
        }

        /**
         * The byte argument is ignored and only forwards to the private constructor.
         */
        ChargeHistoryInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // Checks the cast and the instance before an injector is returned; a wrong type throws
            // ClassCastException here instead of later in injectMembers. The returned injector
            // holds no reference to the activity.
            Preconditions.checkNotNull((ChargeHistoryActivity)o);
            // A new injector each call; it keeps no state, so callers may discard it after use.
            return DaggerAppComponent.this.new ChargeHistoryMembersInjector((byte)0);
        }
    }

    final class AlertOtsMembersInjector implements AlertOtsComponent
    {
        AlertOtsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void injectMembers(final Object o) {
            final AlertOtsActivity alertOtsActivity = (AlertOtsActivity)o;
            alertOtsActivity.androidInjector = DaggerAppComponent.access$3900(DaggerAppComponent.this);
            alertOtsActivity.headers = DaggerAppComponent.this.headersProvider.get();
            alertOtsActivity.activityDependency = DaggerAppComponent.this.activityDependencyProvider.get();
            // alertDependency is only injected for this screen among the activities shown.
            alertOtsActivity.alertDependency = DaggerAppComponent.this.alertDependencyProvider.get();
            alertOtsActivity.konfig = DaggerAppComponent.this.getKonfig();
            alertOtsActivity.sharedDependency = DaggerAppComponent.access$3800(DaggerAppComponent.this);
            // A fresh ErrorDialogs per injection; instances are not shared between activities.
            alertOtsActivity.errorDialogs = new ErrorDialogs();
        }

        private AlertOtsMembersInjector() {
        }
    }

    final class AlertOtsInjectorFactory implements AlertOtsComponent.Factory
    {
        private AlertOtsInjectorFactory() {
        }

        AlertOtsInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            Preconditions.checkNotNull((AlertOtsActivity)o);
            return DaggerAppComponent.this.new AlertOtsMembersInjector((byte)0);
        }
    }

    final class DeleteAccountMembersInjector implements DeleteAccountComponent
    {
        DeleteAccountMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void injectMembers(final Object o) {
            final DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity)o;
            // headers is set before androidInjector here, unlike the other injectors; the
            // assignments are independent, so the order has no effect.
            deleteAccountActivity.headers = DaggerAppComponent.this.headersProvider.get();
            deleteAccountActivity.androidInjector = DaggerAppComponent.access$3900(DaggerAppComponent.this);
            deleteAccountActivity.activityDependency = DaggerAppComponent.this.activityDependencyProvider.get();
        }

        private DeleteAccountMembersInjector() {
        }
    }

    final class DeleteAccountInjectorFactory implements DeleteAccountComponent.Factory
    {
        private DeleteAccountInjectorFactory() {
        }

        DeleteAccountInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            Preconditions.checkNotNull((DeleteAccountActivity)o);
            return DaggerAppComponent.this.new DeleteAccountMembersInjector((byte)0);
        }
    }

    final class DisconnectVehicleMembersInjector implements DisconnectVehicleComponent
    {
        DisconnectVehicleMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void injectMembers(final Object o) {
            final DisconnectVehicleActivity disconnectVehicleActivity = (DisconnectVehicleActivity)o;
            disconnectVehicleActivity.androidInjector = DaggerAppComponent.access$3900(DaggerAppComponent.this);
            disconnectVehicleActivity.headers = DaggerAppComponent.this.headersProvider.get();
            disconnectVehicleActivity.activityDependency = DaggerAppComponent.this.activityDependencyProvider.get();
            // konfig is read through getKonfig() each time, not through a provider field.
            disconnectVehicleActivity.konfig = DaggerAppComponent.this.getKonfig();
            disconnectVehicleActivity.sharedDependency = DaggerAppComponent.access$3800(DaggerAppComponent.this);
        }

        private DisconnectVehicleMembersInjector() {
        }
    }

    final class DisconnectVehicleInjectorFactory implements DisconnectVehicleComponent.Factory
    {
        private DisconnectVehicleInjectorFactory() {
        }

        DisconnectVehicleInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            Preconditions.checkNotNull((DisconnectVehicleActivity)o);
            return DaggerAppComponent.this.new DisconnectVehicleMembersInjector((byte)0);
        }
    }

    final class IviConnectionSuccessInjector implements IviConnectionSuccessComponent
    {
        IviConnectionSuccessInjector(final byte b) {
            this();
        }

        @Override
        public final void injectMembers(final Object o) {
            // The object is cast to IviConnectionSuccessActivity, so any other type fails here
            // with ClassCastException. Only the fields it inherits from PairingBaseActivity are
            // set. Headers go through WordingInjector.setMap rather than a field assignment.
            final PairingBaseActivity pairingBaseActivity = (IviConnectionSuccessActivity)o;
            // Map is fetched from headersProvider on every injection; nothing here caches it.
            WordingInjector.setMap(pairingBaseActivity, DaggerAppComponent.this.headersProvider.get());
            pairingBaseActivity.activityLayoutManager = DaggerAppComponent.this.activityLayoutManagerProvider.get();
            pairingBaseActivity.preferencesManager = DaggerAppComponent.this.preferencesManagerProvider.get();
            pairingBaseActivity.pairingDependency = DaggerAppComponent.this.pairingDependencyProvider.get();
        }

        private IviConnectionSuccessInjector() {
        }
    }

    final class IviConnectionSuccessFactory implements IviConnectionSuccessComponent.Factory
    {
        private IviConnectionSuccessFactory() {
        }

        IviConnectionSuccessFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            Preconditions.checkNotNull((IviConnectionSuccessActivity)o);
            return DaggerAppComponent.this.new IviConnectionSuccessInjector((byte)0);
        }
    }

    /**
     * Per-activity scope for the PIN setup flow. It owns the layout manager and the four step
     * fragment factories, and reaches app-wide bindings through the enclosing component.
     */
    final class InitPinSubcomponent implements InitPinComponent
    {
        private Provider<InitPinActivity> activityHolder;
        private Provider<FragmentLayoutManager> fragmentLayoutManagerProvider;
        private Provider<InitPinStep1Component.Factory> step1FactoryProvider;
        private Provider<InitPinStep2Component.Factory> step2FactoryProvider;
        private Provider<InitPinStep3Component.Factory> step3FactoryProvider;
        private Provider<InitPinStep4Component.Factory> step4FactoryProvider;

        /**
         * The byte argument is ignored; module and activity are forwarded unchanged.
         */
        InitPinSubcomponent(final InitPinModule initPinModule, final InitPinActivity initPinActivity, final byte b) {
            this(initPinModule, initPinActivity);
        }

        /**
         * Builds the fragment injector map for this screen: the 44 app-wide entries (one service
         * plus the activities) followed by the 4 InitPin step fragments, 48 in total, which
         * matches the expected size passed to the builder. When a screen is added or removed,
         * update this size with it. ImmutableMap's builder throws IllegalArgumentException at
         * build() if a key is put twice, so a fragment class must never repeat an activity key.
         * The second map passed is empty, so no string-keyed injectors are offered.
         */
        @Override
        public final void injectMembers(final Object o) {
            // Order matters only for the map below, which uses this subcomponent's step providers;
            // those are set in the constructor, so they are never null at this point.
            final InitPinActivity initPinActivity = (InitPinActivity)o;
            // Comes from this subcomponent's cached provider, not from the app-level layout
            // manager used by other screens.
            initPinActivity.fragmentLayoutManager = this.fragmentLayoutManagerProvider.get();
            initPinActivity.headers = DaggerAppComponent.this.headersProvider.get();
            // Injector factories of every activity plus the fragments hosted by the InitPin screen
            initPinActivity.androidInjector = MapProviderFactory.create(ImmutableMap.builderWithExpectedSize(48).put(RenaultMessagingService.class, DaggerAppComponent.this.renaultMessagingServiceProvider).put(MainActivity.class, DaggerAppComponent.this.mainActivityProvider).put(AraProfileEditionActivity.class, DaggerAppComponent.this.araProfileEditionActivityProvider).put(AutonomyActivity.class, DaggerAppComponent.this.autonomyActivityProvider).put(SingleFragmentActivity.class, DaggerAppComponent.this.singleFragmentActivityProvider).put(CharacteristicsActivity.class, DaggerAppComponent.this.characteristicsActivityProvider).put(SplashScreenActivity.class, DaggerAppComponent.this.splashScreenActivityProvider).put(SignUpActivity.class, DaggerAppComponent.this.signUpActivityProvider).put(OfferDetailsActivity.class, DaggerAppComponent.this.offerDetailsActivityProvider).put(StaticMaintenanceActivity.class, DaggerAppComponent.this.staticMaintenanceActivityProvider).put(ChangePasswordActivity.class, DaggerAppComponent.this.changePasswordActivityProvider).put(EmailReactivationActivity.class, DaggerAppComponent.this.emailReactivationActivityProvider).put(SearchActivity.class, DaggerAppComponent.this.searchActivityProvider).put(DeleteVehicleActivity.class, DaggerAppComponent.this.deleteVehicleActivityProvider).put(TripDetailsActivity.class, DaggerAppComponent.this.tripDetailsActivityProvider).put(OnBoardingActivity.class, DaggerAppComponent.this.onBoardingActivityProvider).put(SrpLoadingActivity.class, DaggerAppComponent.this.srpLoadingActivityProvider).put(PlugSelectionActivity.class, DaggerAppComponent.this.plugSelectionActivityProvider).put(DealersActivity.class, DaggerAppComponent.this.dealersActivityProvider).put(GasActivity.class, DaggerAppComponent.this.gasActivityProvider).put(ChargingSpotActivity.class, DaggerAppComponent.this.chargingSpotActivityProvider).put(ItineraryActivity.class, DaggerAppComponent.this.itineraryActivityProvider).put(PairCheckActivity.class, DaggerAppComponent.this.pairCheckActivityProvider).put(InitPinActivity.class, DaggerAppComponent.this.initPinActivityProvider).put(IviConnectionSuccessActivity.class, DaggerAppComponent.this.iviConnectionSuccessActivityProvider).put(ZeConnectionSuccessActivity.class, DaggerAppComponent.this.zeConnectionSuccessActivityProvider).put(PairingPresentationActivity.class, DaggerAppComponent.this.pairingPresentationActivityProvider).put(InitPinPresentationActivity.class, DaggerAppComponent.this.initPinPresentationActivityProvider).put(PairingConnectIviActivity.class, DaggerAppComponent.this.pairingConnectIviActivityProvider).put(PairingConnectZeActivity.class, DaggerAppComponent.this.pairingConnectZeActivityProvider).put(DetailedInformationActivity.class, DaggerAppComponent.this.detailedInformationActivityProvider).put(LoginActivity.class, DaggerAppComponent.this.loginActivityProvider).put(SignInActivity.class, DaggerAppComponent.this.signInActivityProvider).put(EcoAdvicesActivity.class, DaggerAppComponent.this.ecoAdvicesActivityProvider).put(ChargingSpotFilterActivity.class, DaggerAppComponent.this.chargingSpotFilterActivityProvider).put(RemoteChargeActivity.class, DaggerAppComponent.this.remoteChargeActivityProvider).put(RemoteLockUnlockActivity.class, DaggerAppComponent.this.remoteLockUnlockActivityProvider).put(LegalInfoActivity.class, DaggerAppComponent.this.legalInfoActivityProvider).put(HornLightPageActivity.class, DaggerAppComponent.this.hornLightPageActivityProvider).put(DisconnectVehicleActivity.class, DaggerAppComponent.this.disconnectVehicleActivityProvider).put(DeleteAccountActivity.class, DaggerAppComponent.this.deleteAccountActivityProvider).put(AlertOtsActivity.class, DaggerAppComponent.this.alertOtsActivityProvider).put(RemoteServiceActivity.class, DaggerAppComponent.this.remoteServiceActivityProvider).put(ChargeHistoryActivity.class, DaggerAppComponent.this.chargeHistoryActivityProvider).put(InitPinStep1Fragment.class, this.step1FactoryProvider).put(InitPinStep2Fragment.class, this.step2FactoryProvider).put(InitPinStep3Fragment.class, this.step3FactoryProvider).put(InitPinStep4Fragment.class, this.step4FactoryProvider).build(), ImmutableMap.of());
        }

        private InitPinSubcomponent(final InitPinModule initPinModule, final InitPinActivity initPinActivity) {
            // Wraps the given activity so that providers built below can depend on it. It must run
            // first in this constructor.
            this.activityHolder = InstanceFactory.create(initPinActivity);
            // SingleCheckProvider keeps the first value it creates, so repeated injections through
            // this subcomponent reuse one FragmentLayoutManager. The activity holder must be
            // assigned before this line, because the view model factory receives it here.
            this.fragmentLayoutManagerProvider = SingleCheckProvider.of(new InitPinViewModelFactory(initPinModule, this.activityHolder, DaggerAppComponent.this.layoutWordingApplierProvider));
            // Each get() returns a new, stateless step factory. Nothing is cached, and the only
            // state it reaches is this subcomponent through the inner-class link.
            this.step1FactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new InitPinStep1InjectorFactory((byte)0);
                }
            };
            this.step2FactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new InitPinStep2InjectorFactory((byte)0);
                }
            };
            this.step3FactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new InitPinStep3InjectorFactory((byte)0);
                }
            };
            this.step4FactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new InitPinStep4InjectorFactory((byte)0);
                }
            };
        }

        final class InitPinStep4MembersInjector implements InitPinStep4Component
        {
            InitPinStep4MembersInjector(final byte b) {
                this();
            }

            @Override
            public final void injectMembers(final Object o) {
                final InitPinStep4Fragment initPinStep4Fragment = (InitPinStep4Fragment)o;
                initPinStep4Fragment.headers = DaggerAppComponent.this.headersProvider.get();
                // Step 3 and 4 fragments also receive the android injector and preferences, unlike
                // steps 1 and 2.
                initPinStep4Fragment.androidInjector = DaggerAppComponent.access$3900(DaggerAppComponent.this);
                initPinStep4Fragment.preferencesManager = DaggerAppComponent.this.preferencesManagerProvider.get();
            }

            private InitPinStep4MembersInjector() {
            }
        }

        final class InitPinStep4InjectorFactory implements InitPinStep4Component.Factory
        {
            private InitPinStep4InjectorFactory() {
            }

            InitPinStep4InjectorFactory(final byte b) {
                this();
            }

            /**
             * Same contract as the activity factories: cast, check, then a new stateless injector
             * bound to this subcomponent.
             */
            @Override
            public final AndroidInjector create(final Object o) {
                // A fragment of another type throws ClassCastException here.
                Preconditions.checkNotNull((InitPinStep4Fragment)o);
                return InitPinSubcomponent.this.new InitPinStep4MembersInjector((byte)0);
            }
        }

        final class InitPinStep3MembersInjector implements InitPinStep3Component
        {
            InitPinStep3MembersInjector(final byte b) {
                this();
            }

            @Override
            public final void injectMembers(final Object o) {
                final InitPinStep3Fragment initPinStep3Fragment = (InitPinStep3Fragment)o;
                initPinStep3Fragment.headers = DaggerAppComponent.this.headersProvider.get();
                initPinStep3Fragment.androidInjector = DaggerAppComponent.access$3900(DaggerAppComponent.this);
                initPinStep3Fragment.preferencesManager = DaggerAppComponent.this.preferencesManagerProvider.get();
            }

            private InitPinStep3MembersInjector() {
            }
        }

        final class InitPinStep3InjectorFactory implements InitPinStep3Component.Factory
        {
            private InitPinStep3InjectorFactory() {
            }

            InitPinStep3InjectorFactory(final byte b) {
                this();
            }

            @Override
            public final AndroidInjector create(final Object o) {
                Preconditions.checkNotNull((InitPinStep3Fragment)o);
                return InitPinSubcomponent.this.new InitPinStep3MembersInjector((byte)0);
            }
        }

        final class InitPinStep2MembersInjector implements InitPinStep2Component
        {
            InitPinStep2MembersInjector(final byte b) {
                this();
            }

            @Override
            public final void injectMembers(final Object o) {
                final InitPinStep2Fragment initPinStep2Fragment = (InitPinStep2Fragment)o;
                // Step 2 only needs headers; adding fields to the fragment means adding
                // assignments here.
                initPinStep2Fragment.headers = DaggerAppComponent.this.headersProvider.get();
            }

            private InitPinStep2MembersInjector() {
            }
        }

        final class InitPinStep2InjectorFactory implements InitPinStep2Component.Factory
        {
            private InitPinStep2InjectorFactory() {
            }

            InitPinStep2InjectorFactory(final byte b) {
                this();
            }

            @Override
            public final AndroidInjector create(final Object o) {
                Preconditions.checkNotNull((InitPinStep2Fragment)o);
                return InitPinSubcomponent.this.new InitPinStep2MembersInjector((byte)0);
            }
        }

        final class InitPinStep1MembersInjector implements InitPinStep1Component
        {
            InitPinStep1MembersInjector(final byte b) {
                this();
            }

            @Override
            public final void injectMembers(final Object o) {
                final InitPinStep1Fragment initPinStep1Fragment = (InitPinStep1Fragment)o;
                // Step 1 only needs headers, like step 2.
                initPinStep1Fragment.headers = DaggerAppComponent.this.headersProvider.get();
            }

            private InitPinStep1MembersInjector() {
            }
        }

        final class InitPinStep1InjectorFactory implements InitPinStep1Component.Factory
        {
            private InitPinStep1InjectorFactory() {
            }

            InitPinStep1InjectorFactory(final byte b) {
                this();
            }

            @Override
            public final AndroidInjector create(final Object o) {
                Preconditions.checkNotNull((InitPinStep1Fragment)o);
                return InitPinSubcomponent.this.new InitPinStep1MembersInjector((byte)0);
            }
        }
    }

    final class InitPinFactory implements InitPinComponent.Factory
    {
        private InitPinFactory() {
        }

        InitPinFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            // The cast happens before the check, so a wrong type fails before any subcomponent is
            // built.
            final InitPinActivity initPinActivity = (InitPinActivity)o;
            Preconditions.checkNotNull(initPinActivity);
            // A fresh InitPinModule and subcomponent are made for every InitPinActivity passed in.
            // Its SingleCheckProvider-cached FragmentLayoutManager is therefore shared only by
            // that one activity instance, never across activities.
            return DaggerAppComponent.this.new InitPinSubcomponent(new InitPinModule(), initPinActivity, (byte)0);
        }
    }
}
