/*
 * Supplies field injection for a set of activities, one messaging service and the fragments of one
 * pairing screen. Injection takes two steps: a per-type factory's create checks an instance and
 * returns an injector, then that injector's inject casts the same instance and assigns its fields.
 * Almost every injector is stateless and reads headers, the car list view model, preferences and
 * konfig values from providers and methods on the outer component, so those provider fields are
 * the state all screens share. PairCheck is the exception. Its injector is bound to one activity,
 * caches a wording applier, and gives the activity a class-keyed dispatcher that covers every
 * listed activity plus its own eleven fragment types.
 */
package unnamed;

import javax.inject.Provider;
import android.app.Application;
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
 * Application dependency graph; its nested subcomponents inject the activities and fragments.
 */
public final class AppComponent2 implements AppComponent {
    AppConfigProvider module;
    /**
     * Each provider in this block yields the factory for one activity or service class. The
     * PairCheck injector puts the providers themselves into its class-keyed map without calling
     * get(). All of them must therefore be assigned before that injector runs, because Guava's
     * ImmutableMap builder throws NullPointerException when it is given a null value.
     */
    Provider<RenaultMessagingServiceSubcomponent.Factory> renaultMessagingServiceSubcomponentFactoryProvider;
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
    /**
     * This field closes the list of 44 factory providers. Each one is looked up by class through
     * the dispatcher map that PairCheck builds, so a new activity type needs a field here and a
     * matching put in that map. The builder's expected size of 55 is only an allocation hint, so
     * it does not have to match the entry count exactly.
     */
    Provider<ChargeHistoryActivitySubcomponent.Factory> chargeHistoryActivitySubcomponentFactoryProvider;
    private Provider<Application> applicationProvider;
    /**
     * Read at injection time by the PairCheck activity, four of the pairing fragments, and the
     * constructors of each UnitFormatter and MileageConvector, so all of these wrap whatever
     * instance this provider returns at that moment.
     */
    Provider<PreferencesManager> preferencesManagerProvider;
    Provider<BuildLangVariantStore> buildLangVariantStoreProvider;
    private Provider<CarRepository> carRepositoryProvider;
    /**
     * Handed to most activity injectors and, through the shared PairingVehicleBaseFragment type,
     * to the vehicle and status fragments. Whether they all see one view model depends on how this
     * provider was built.
     */
    Provider<CarListViewModel> carListViewModelProvider;
    /**
     * Remote flags are read by the PairCheck injector right after the preferences manager, and by
     * no other injector in this component.
     */
    Provider<RemoteFlags> remoteFlagsProvider;
    /**
     * The PairCheck constructor copies this field into a local when each subcomponent is built. A
     * subcomponent therefore keeps the provider that was here at that moment, even if the field is
     * reassigned later.
     */
    Provider<LayoutWordingApplier> layoutWordingApplierProvider;
    Provider<ActivityLayoutManager> activityLayoutManagerProvider;
    /**
     * Headers go to every injector in this component. That includes the HornLight page and the
     * error, info, help and intro fragments, whose only injected field is headers.
     */
    Provider<Map<String, String>> headersProvider;
    Provider<AccountRepository> accountRepositoryProvider;
    private Provider<PersonRepository> personRepositoryProvider;
    private Provider<ChargeSummaryDao> chargeSummaryDaoProvider;
    private Provider<RecentAddressRepository> recentAddressRepositoryProvider;

    /**
     * Injector for ChargeHistoryActivity; it holds no state, so one instance can be reused for any
     * number of activities.
     */
    final class ChargeHistoryActivitySubcomponentImpl implements ChargeHistoryActivitySubcomponent {
        /**
         * The byte argument is ignored; it only separates this constructor from the private
         * no-argument one so that the outer class can create instances.
         */
        ChargeHistoryActivitySubcomponentImpl(byte marker) {
            this();
        }

        /**
         * Fields are assigned directly on the activity, so they must stay non-private and must not
         * be final. A ClassCastException is thrown if the instance is not a ChargeHistoryActivity.
         */
        @Override
        public final void inject(Object instance) {
            ChargeHistoryActivity activity = (ChargeHistoryActivity) instance;
            // The dispatching injector comes from a method call on the outer component at each
            // injection, not from a stored provider field.
            activity.injector = AppComponent2.this.dispatchingActivityInjector();
            // Each get() runs at injection time. Whether two activities end up with the same
            // headers map or view model depends on how the outer providers were built, not on this
            // injector.
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.carListViewModel = AppComponent2.this.carListViewModelProvider.get();
            // A new UnitFormatter is built on every injection, wrapping the shared preferences
            // manager. Formatters are never shared between activities.
            activity.unitFormatter = new UnitFormatter(AppComponent2.this.preferencesManagerProvider.get());
        }

        private ChargeHistoryActivitySubcomponentImpl() {}
    }

    /**
     * Creates the ChargeHistoryActivity injector. The activity is only checked here and is not
     * kept; its fields are filled in later through inject.
     */
    final class ChargeHistoryActivitySubcomponentFactory implements ChargeHistoryActivitySubcomponent.Factory {
        private ChargeHistoryActivitySubcomponentFactory() {}

        ChargeHistoryActivitySubcomponentFactory(byte marker) {
            this();
        }

        /**
         * create and inject both receive the instance, and the injector does not keep it. The
         * instance is therefore cast twice: once here to validate it, and again in inject to
         * assign its fields.
         */
        @Override
        public final Injector create(Object instance) {
            // Java lets null pass a cast. A wrong type fails here with ClassCastException, while a
            // null instance passes the cast and is only rejected by the null check that follows.
            Checks.checkNotNull((ChargeHistoryActivity) instance);
            // The (byte) 0 argument reaches the package-visible constructor, which forwards to the
            // empty private one. A new injector is allocated on every create call even though it
            // carries no state.
            return new ChargeHistoryActivitySubcomponentImpl((byte) 0);
        }
    }

    /**
     * Injector for AlertOtsActivity. It also hands out the API client and the konfig values that
     * the other screens here do not receive.
     */
    final class AlertOtsActivitySubcomponentImpl implements AlertOtsActivitySubcomponent {
        AlertOtsActivitySubcomponentImpl(byte marker) {
            this();
        }

        @Override
        public final void inject(Object instance) {
            // Sets the same three fields as the charge history screen, then adds the API client,
            // the konfig value and helper, and a time provider.
            AlertOtsActivity activity = (AlertOtsActivity) instance;
            activity.injector = AppComponent2.this.dispatchingActivityInjector();
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.carListViewModel = AppComponent2.this.carListViewModelProvider.get();
            // apiClientProvider is read through the outer instance at injection time, like every
            // other provider here. The API client is only ever assigned to this screen.
            activity.apiClient = AppComponent2.this.apiClientProvider.get();
            // konfig and konfigHelper are fetched by two separate calls on the outer component,
            // made once per injection. They are not taken from the fields the activity already
            // holds.
            activity.konfig = AppComponent2.this.getKonfig();
            activity.konfigHelper = AppComponent2.this.konfigHelper();
            // Each activity gets its own new TimeProvider rather than a shared one.
            activity.timeProvider = new TimeProvider();
        }

        private AlertOtsActivitySubcomponentImpl() {}
    }

    /**
     * Creates the AlertOtsActivity injector. Each call returns a new stateless injector, so two
     * AlertOts activities may safely use separate injectors or the same one.
     */
    final class AlertOtsActivitySubcomponentFactory implements AlertOtsActivitySubcomponent.Factory {
        private AlertOtsActivitySubcomponentFactory() {}

        AlertOtsActivitySubcomponentFactory(byte marker) {
            this();
        }

        @Override
        public final Injector create(Object instance) {
            // Anything other than an AlertOtsActivity fails on this cast with ClassCastException
            // before the null check runs. Null passes the cast and then reaches the check.
            Checks.checkNotNull((AlertOtsActivity) instance);
            // The returned injector cannot reach the activity. The caller must hand the activity
            // to inject explicitly.
            return new AlertOtsActivitySubcomponentImpl((byte) 0);
        }
    }

    /**
     * Injector for DeleteAccountActivity. The order of the three assignments has no effect,
     * because each one reads from a separate provider.
     */
    final class DeleteAccountActivitySubcomponentImpl implements DeleteAccountActivitySubcomponent {
        DeleteAccountActivitySubcomponentImpl(byte marker) {
            this();
        }

        @Override
        public final void inject(Object instance) {
            DeleteAccountActivity activity = (DeleteAccountActivity) instance;
            // Receives no konfig, preferences or time provider. Only the headers, the dispatching
            // injector and the car list view model are set, and any other injectable field keeps
            // its default value.
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.injector = AppComponent2.this.dispatchingActivityInjector();
            activity.carListViewModel = AppComponent2.this.carListViewModelProvider.get();
        }

        private DeleteAccountActivitySubcomponentImpl() {}
    }

    /**
     * Creates the DeleteAccountActivity injector with the same cast-then-check validation used by
     * every factory in this component.
     */
    final class DeleteAccountActivitySubcomponentFactory implements DeleteAccountActivitySubcomponent.Factory {
        private DeleteAccountActivitySubcomponentFactory() {}

        DeleteAccountActivitySubcomponentFactory(byte marker) {
            this();
        }

        @Override
        public final Injector create(Object instance) {
            // A ClassCastException here means the dispatcher routed a different class to this
            // factory. That happens only if the class key and its provider were paired wrongly in
            // the dispatcher map.
            Checks.checkNotNull((DeleteAccountActivity) instance);
            return new DeleteAccountActivitySubcomponentImpl((byte) 0);
        }
    }

    /**
     * Injector for DisconnectVehicleActivity. It receives the konfig and its helper on top of the
     * common headers, injector and car list.
     */
    final class DisconnectVehicleActivitySubcomponentImpl implements DisconnectVehicleActivitySubcomponent {
        DisconnectVehicleActivitySubcomponentImpl(byte marker) {
            this();
        }

        @Override
        public final void inject(Object instance) {
            // The first three assignments match the charge history screen exactly. Only the konfig
            // pair below differs.
            DisconnectVehicleActivity activity = (DisconnectVehicleActivity) instance;
            activity.injector = AppComponent2.this.dispatchingActivityInjector();
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.carListViewModel = AppComponent2.this.carListViewModelProvider.get();
            // AlertOts and this screen are the only activity injectors here that receive both
            // konfig and konfigHelper. Each injection calls the outer methods again rather than
            // reusing earlier results.
            activity.konfig = AppComponent2.this.getKonfig();
            activity.konfigHelper = AppComponent2.this.konfigHelper();
        }

        private DisconnectVehicleActivitySubcomponentImpl() {}
    }

    /**
     * Creates the DisconnectVehicleActivity injector. It builds nothing per activity beyond a new
     * empty injector object.
     */
    final class DisconnectVehicleActivitySubcomponentFactory implements DisconnectVehicleActivitySubcomponent.Factory {
        private DisconnectVehicleActivitySubcomponentFactory() {}

        DisconnectVehicleActivitySubcomponentFactory(byte marker) {
            this();
        }

        @Override
        public final Injector create(Object instance) {
            // The cast runs before the null check, so the exception a caller sees depends on the
            // input: ClassCastException for a wrong type, and the null check's failure for null.
            Checks.checkNotNull((DisconnectVehicleActivity) instance);
            return new DisconnectVehicleActivitySubcomponentImpl((byte) 0);
        }
    }

    /**
     * Injector for HornLightPageActivity. Only the headers are set, so any other injectable field
     * on that activity stays at its default.
     */
    final class HornLightPageActivitySubcomponentImpl implements HornLightPageActivitySubcomponent {
        HornLightPageActivitySubcomponentImpl(byte marker) {
            this();
        }

        /**
         * The cast and the assignment share one expression. A wrong type throws ClassCastException
         * before the provider is touched. For null, the cast succeeds and the provider's get()
         * still runs. Only then is a NullPointerException thrown, because Java evaluates the right
         * side before checking the target for null.
         */
        @Override
        public final void inject(Object instance) {
            ((HornLightPageActivity) instance).headers = AppComponent2.this.headersProvider.get();
        }

        private HornLightPageActivitySubcomponentImpl() {}
    }

    /**
     * Creates the DetailedInformationActivity injector. Like the other factories, it keeps no
     * reference to the activity.
     */
    final class DetailedInformationActivitySubcomponentFactory implements DetailedInformationActivitySubcomponent.Factory {
        private DetailedInformationActivitySubcomponentFactory() {}

        DetailedInformationActivitySubcomponentFactory(byte marker) {
            this();
        }

        @Override
        public final Injector create(Object instance) {
            // As in the other factories, null passes the cast and reaches the null check, while a
            // wrong type stops at the cast.
            Checks.checkNotNull((DetailedInformationActivity) instance);
            // The (byte) 0 argument selects the package-visible constructor of the
            // DetailedInformation injector. The value itself is never used.
            return new DetailedInformationActivitySubcomponentImpl((byte) 0);
        }
    }

    /**
     * Injector for PairCheckActivity. Unlike the other screens, it is bound to one activity
     * instance and also owns the factories for the pairing fragments hosted by that activity.
     */
    final class PairCheckActivitySubcomponentImpl implements PairCheckActivitySubcomponent {
        /**
         * Holds the one activity this subcomponent was created for. Its only consumer is the
         * wording factory built in the constructor.
         */
        private Provider<PairCheckActivity> pairCheckActivityProvider;
        /**
         * Because the subcomponent is bound to one activity, the cached applier lives as long as
         * that subcomponent. A second PairCheck activity gets a new subcomponent from the factory
         * and therefore a new applier.
         */
        private Provider<ActivityWordingApplier> wordingApplierProvider;
        /**
         * There is one provider per pairing fragment type. All eleven are assigned in the
         * constructor and then placed, as providers, into the activity's dispatcher map each time
         * inject runs.
         */
        private Provider<PairingVehicleFragmentSubcomponent.Factory> pairingVehicleFragmentSubcomponentFactoryProvider;
        private Provider<PairingMapFragmentSubcomponent.Factory> pairingMapFragmentSubcomponentFactoryProvider;
        private Provider<PairingIntroFragmentSubcomponent.Factory> pairingIntroFragmentSubcomponentFactoryProvider;
        private Provider<PairingSettingsFragmentSubcomponent.Factory> pairingSettingsFragmentSubcomponentFactoryProvider;
        private Provider<PairingHelpFragmentSubcomponent.Factory> pairingHelpFragmentSubcomponentFactoryProvider;
        private Provider<PairingStatusFragmentSubcomponent.Factory> pairingStatusFragmentSubcomponentFactoryProvider;
        private Provider<PairingLocationFragmentSubcomponent.Factory> pairingLocationFragmentSubcomponentFactoryProvider;
        private Provider<PairingInfoFragmentSubcomponent.Factory> pairingInfoFragmentSubcomponentFactoryProvider;
        private Provider<PairingErrorFragmentSubcomponent.Factory> pairingErrorFragmentSubcomponentFactoryProvider;
        private Provider<PairingConfirmFragmentSubcomponent.Factory> pairingConfirmFragmentSubcomponentFactoryProvider;
        private Provider<PairingCodeFragmentSubcomponent.Factory> pairingCodeFragmentSubcomponentFactoryProvider;

        /**
         * The byte argument is ignored. This constructor forwards to the private one that does the
         * actual wiring.
         */
        PairCheckActivitySubcomponentImpl(PairCheckModule pairCheckModule, PairCheckActivity activity, byte marker) {
            this(pairCheckModule, activity);
        }

        @Override
        public final void inject(Object instance) {
            // inject does not compare the instance with the activity bound at construction. A
            // different PairCheckActivity passed here would still receive this subcomponent's
            // cached wording applier.
            PairCheckActivity activity = (PairCheckActivity) instance;
            // The wording applier is memoized, so repeated injections through this subcomponent
            // receive the same applier instance.
            activity.wordingApplier = wordingApplierProvider.get();
            // The dispatcher map is rebuilt on every inject call and holds 55 entries: 44 activity
            // and service classes whose providers come from the outer component, then 11 pairing
            // fragment classes whose providers come from this subcomponent. Because only providers
            // are stored, no factory is created while the map is built. Guava throws
            // NullPointerException at put for a null provider and IllegalArgumentException at
            // build() for a repeated class key.
            activity.headers = AppComponent2.this.headersProvider.get();
            // The activity's injector knows every application activity plus this screen's own fragments.
            activity.injector = InjectorDispatcher.create(ImmutableMap.builderWithExpectedSize(55).put(RenaultMessagingService.class, AppComponent2.this.renaultMessagingServiceSubcomponentFactoryProvider)
                    .put(MainActivity.class, AppComponent2.this.mainActivitySubcomponentFactoryProvider).put(AraProfileEditionActivity.class, AppComponent2.this.araProfileEditionActivitySubcomponentFactoryProvider)
                    .put(AutonomyActivity.class, AppComponent2.this.autonomyActivitySubcomponentFactoryProvider).put(SingleFragmentActivity.class, AppComponent2.this.singleFragmentActivitySubcomponentFactoryProvider)
                    .put(CharacteristicsActivity.class, AppComponent2.this.characteristicsActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, AppComponent2.this.splashScreenActivitySubcomponentFactoryProvider)
                    .put(SignUpActivity.class, AppComponent2.this.signUpActivitySubcomponentFactoryProvider).put(OfferDetailsActivity.class, AppComponent2.this.offerDetailsActivitySubcomponentFactoryProvider)
                    .put(StaticMaintenanceActivity.class, AppComponent2.this.staticMaintenanceActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, AppComponent2.this.changePasswordActivitySubcomponentFactoryProvider)
                    .put(EmailReactivationActivity.class, AppComponent2.this.emailReactivationActivitySubcomponentFactoryProvider).put(SearchActivity.class, AppComponent2.this.searchActivitySubcomponentFactoryProvider)
                    .put(DeleteVehicleActivity.class, AppComponent2.this.deleteVehicleActivitySubcomponentFactoryProvider).put(TripDetailsActivity.class, AppComponent2.this.tripDetailsActivitySubcomponentFactoryProvider)
                    .put(OnBoardingActivity.class, AppComponent2.this.onBoardingActivitySubcomponentFactoryProvider).put(SrpLoadingActivity.class, AppComponent2.this.srpLoadingActivitySubcomponentFactoryProvider)
                    .put(PlugSelectionActivity.class, AppComponent2.this.plugSelectionActivitySubcomponentFactoryProvider).put(DealersActivity.class, AppComponent2.this.dealersActivitySubcomponentFactoryProvider)
                    .put(GasActivity.class, AppComponent2.this.gasActivitySubcomponentFactoryProvider).put(ChargingSpotActivity.class, AppComponent2.this.chargingSpotActivitySubcomponentFactoryProvider)
                    .put(ItineraryActivity.class, AppComponent2.this.itineraryActivitySubcomponentFactoryProvider).put(PairCheckActivity.class, AppComponent2.this.pairCheckActivitySubcomponentFactoryProvider)
                    .put(InitPinActivity.class, AppComponent2.this.initPinActivitySubcomponentFactoryProvider).put(IviConnectionSuccessActivity.class, AppComponent2.this.iviConnectionSuccessActivitySubcomponentFactoryProvider)
                    .put(ZeConnectionSuccessActivity.class, AppComponent2.this.zeConnectionSuccessActivitySubcomponentFactoryProvider).put(PairingPresentationActivity.class, AppComponent2.this.pairingPresentationActivitySubcomponentFactoryProvider)
                    .put(InitPinPresentationActivity.class, AppComponent2.this.initPinPresentationActivitySubcomponentFactoryProvider).put(PairingConnectIviActivity.class, AppComponent2.this.pairingConnectIviActivitySubcomponentFactoryProvider)
                    .put(PairingConnectZeActivity.class, AppComponent2.this.pairingConnectZeActivitySubcomponentFactoryProvider).put(DetailedInformationActivity.class, AppComponent2.this.detailedInformationActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, AppComponent2.this.loginActivitySubcomponentFactoryProvider).put(SignInActivity.class, AppComponent2.this.signInActivitySubcomponentFactoryProvider)
                    .put(EcoAdvicesActivity.class, AppComponent2.this.ecoAdvicesActivitySubcomponentFactoryProvider).put(ChargingSpotFilterActivity.class, AppComponent2.this.chargingSpotFilterActivitySubcomponentFactoryProvider)
                    .put(RemoteChargeActivity.class, AppComponent2.this.remoteChargeActivitySubcomponentFactoryProvider).put(RemoteLockUnlockActivity.class, AppComponent2.this.remoteLockUnlockActivitySubcomponentFactoryProvider)
                    .put(LegalInfoActivity.class, AppComponent2.this.legalInfoActivitySubcomponentFactoryProvider).put(HornLightPageActivity.class, AppComponent2.this.hornLightPageActivitySubcomponentFactoryProvider)
                    .put(DisconnectVehicleActivity.class, AppComponent2.this.disconnectVehicleActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, AppComponent2.this.deleteAccountActivitySubcomponentFactoryProvider)
                    .put(AlertOtsActivity.class, AppComponent2.this.alertOtsActivitySubcomponentFactoryProvider).put(RemoteServiceActivity.class, AppComponent2.this.remoteServiceActivitySubcomponentFactoryProvider)
                    .put(ChargeHistoryActivity.class, AppComponent2.this.chargeHistoryActivitySubcomponentFactoryProvider).put(PairingVehicleFragment.class, pairingVehicleFragmentSubcomponentFactoryProvider).put(PairingMapFragment.class, pairingMapFragmentSubcomponentFactoryProvider).put(PairingIntroFragment.class, pairingIntroFragmentSubcomponentFactoryProvider)
                    .put(PairingSettingsFragment.class, pairingSettingsFragmentSubcomponentFactoryProvider).put(PairingHelpFragment.class, pairingHelpFragmentSubcomponentFactoryProvider).put(PairingStatusFragment.class, pairingStatusFragmentSubcomponentFactoryProvider).put(PairingLocationFragment.class, pairingLocationFragmentSubcomponentFactoryProvider).put(PairingInfoFragment.class, pairingInfoFragmentSubcomponentFactoryProvider)
                    .put(PairingErrorFragment.class, pairingErrorFragmentSubcomponentFactoryProvider).put(PairingConfirmFragment.class, pairingConfirmFragmentSubcomponentFactoryProvider).put(PairingCodeFragment.class, pairingCodeFragmentSubcomponentFactoryProvider).build(), ImmutableMap.of());
            // These two values come from the application graph, so the activity shares them with
            // the other screens.
            activity.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
            // These two fields are assigned after the dispatcher. If building the map throws, the
            // activity keeps the wording applier, headers and any earlier values, but these two
            // stay unset.
            activity.remoteFlags = AppComponent2.this.remoteFlagsProvider.get();
        }

        /**
         * Builds the per-activity graph. The activity provider must be created before the wording
         * factory, because the factory reads from it.
         */
        private PairCheckActivitySubcomponentImpl(PairCheckModule pairCheckModule, PairCheckActivity activity) {
            // The factory has already rejected a null activity, so this provider never wraps null.
            pairCheckActivityProvider = InstanceProvider.of(activity);
            // The provider is taken from the application component at construction time and handed
            // to the wording factory.
            Provider<LayoutWordingApplier> layoutWordingApplierProvider = AppComponent2.this.layoutWordingApplierProvider;
            // Every get() on the memoized provider returns the first applier that the factory
            // built.
            wordingApplierProvider = MemoizingProvider.of(new PairCheckWordingFactory(pairCheckModule, pairCheckActivityProvider, layoutWordingApplierProvider));
            // Each get() returns a new, stateless fragment factory, so nothing is cached between
            // fragment injections.
            pairingVehicleFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    // Each factory is an inner class of this subcomponent. It therefore holds an
                    // implicit reference to this subcomponent, and through it to the outer
                    // component that its injectors read from.
                    return new PairingVehicleFragmentSubcomponentFactory((byte) 0);
                }
            };
            // The raw Provider type compiles because the anonymous class returns Object. A wrong
            // return type here would surface only as a ClassCastException where the factory is
            // used.
            pairingMapFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new PairingMapFragmentSubcomponentFactory((byte) 0);
                }
            };
            // The intro fragment's factory follows the same pattern: a new factory on every get(),
            // with nothing cached.
            pairingIntroFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new PairingIntroFragmentSubcomponentFactory((byte) 0);
                }
            };
            pairingSettingsFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new PairingSettingsFragmentSubcomponentFactory((byte) 0);
                }
            };
            pairingHelpFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new PairingHelpFragmentSubcomponentFactory((byte) 0);
                }
            };
            // This factory's injector writes through the PairingVehicleBaseFragment type, like the
            // vehicle fragment's injector.
            pairingStatusFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new PairingStatusFragmentSubcomponentFactory((byte) 0);
                }
            };
            pairingLocationFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new PairingLocationFragmentSubcomponentFactory((byte) 0);
                }
            };
            pairingInfoFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new PairingInfoFragmentSubcomponentFactory((byte) 0);
                }
            };
            // Because every get() builds a new factory, two lookups of the same fragment class
            // return distinct but interchangeable factories.
            pairingErrorFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new PairingErrorFragmentSubcomponentFactory((byte) 0);
                }
            };
            pairingConfirmFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    return new PairingConfirmFragmentSubcomponentFactory((byte) 0);
                }
            };
            // The code fragment's provider is assigned last. Assignment order does not matter,
            // because none of these providers is called until inject's dispatcher looks them up.
            pairingCodeFragmentSubcomponentFactoryProvider = new Provider() {
                @Override
                public final Object get() {
                    // The name is qualified with the enclosing class so that it resolves to this
                    // subcomponent's inner factory.
                    return new PairCheckActivitySubcomponentImpl.PairingCodeFragmentSubcomponentFactory((byte) 0);
                }
            };
        }

        /**
         * Injector for PairingCodeFragment. It draws only on application-level providers, even
         * though it is nested in the PairCheck subcomponent.
         */
        final class PairingCodeFragmentSubcomponentImpl implements PairingCodeFragmentSubcomponent {
            PairingCodeFragmentSubcomponentImpl(byte marker) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                // Like every fragment injector here, this one reads only from outer-component
                // providers. It never reads the bound activity or the wording applier.
                PairingCodeFragment fragment = (PairingCodeFragment) instance;
                fragment.injector = AppComponent2.this.dispatchingActivityInjector();
                fragment.headers = AppComponent2.this.headersProvider.get();
                // The fragment receives the preferences manager straight from the application
                // graph, the same way the PairCheck activity does.
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
            }

            private PairingCodeFragmentSubcomponentImpl() {}
        }

        /**
         * Creates the PairingCodeFragment injector. A null or wrong-typed fragment is rejected
         * before any injector is built.
         */
        final class PairingCodeFragmentSubcomponentFactory implements PairingCodeFragmentSubcomponent.Factory {
            private PairingCodeFragmentSubcomponentFactory() {}

            PairingCodeFragmentSubcomponentFactory(byte marker) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Checks the fragment and then drops it. The injector returned on the next line
                // has no fragment reference, so inject must receive the fragment again.
                Checks.checkNotNull((PairingCodeFragment) instance);
                return new PairingCodeFragmentSubcomponentImpl((byte) 0);
            }
        }

        /**
         * Injector for PairingConfirmFragment. It sets the same three values as the code fragment,
         * in a different order that has no effect.
         */
        final class PairingConfirmFragmentSubcomponentImpl implements PairingConfirmFragmentSubcomponent {
            PairingConfirmFragmentSubcomponentImpl(byte marker) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                // Assigns the same three fields as the code fragment injector. No field depends on
                // another, so no order needs to be kept.
                PairingConfirmFragment fragment = (PairingConfirmFragment) instance;
                fragment.headers = AppComponent2.this.headersProvider.get();
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                fragment.injector = AppComponent2.this.dispatchingActivityInjector();
            }

            private PairingConfirmFragmentSubcomponentImpl() {}
        }

        /**
         * Creates the PairingConfirmFragment injector. A wrong type fails on the cast, and null
         * reaches the null check.
         */
        final class PairingConfirmFragmentSubcomponentFactory implements PairingConfirmFragmentSubcomponent.Factory {
            private PairingConfirmFragmentSubcomponentFactory() {}

            PairingConfirmFragmentSubcomponentFactory(byte marker) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Nothing from the fragment is kept. The check only confirms the type and non-null
                // before a new injector is allocated.
                Checks.checkNotNull((PairingConfirmFragment) instance);
                return new PairingConfirmFragmentSubcomponentImpl((byte) 0);
            }
        }

        /**
         * Injector for PairingErrorFragment. Only the headers are set.
         */
        final class PairingErrorFragmentSubcomponentImpl implements PairingErrorFragmentSubcomponent {
            /**
             * Forwards to the empty private constructor. Like the other fragment injectors, this
             * one has no fields of its own.
             */
            PairingErrorFragmentSubcomponentImpl(byte marker) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                ((PairingErrorFragment) instance).headers = AppComponent2.this.headersProvider.get();
            }

            private PairingErrorFragmentSubcomponentImpl() {}
        }

        /**
         * Creates the PairingErrorFragment injector. Its only effect on the fragment, once inject
         * runs, is the headers field.
         */
        final class PairingErrorFragmentSubcomponentFactory implements PairingErrorFragmentSubcomponent.Factory {
            private PairingErrorFragmentSubcomponentFactory() {}

            PairingErrorFragmentSubcomponentFactory(byte marker) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // For a wrong type, the ClassCastException is raised here, before the injector and
                // its single-field inject are ever reached.
                Checks.checkNotNull((PairingErrorFragment) instance);
                return new PairingErrorFragmentSubcomponentImpl((byte) 0);
            }
        }

        /**
         * Injector for PairingInfoFragment. Only the headers are set.
         */
        final class PairingInfoFragmentSubcomponentImpl implements PairingInfoFragmentSubcomponent {
            /**
             * The info fragment injector mirrors the error, help and intro ones: a single headers
             * assignment in one cast expression.
             */
            PairingInfoFragmentSubcomponentImpl(byte marker) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                ((PairingInfoFragment) instance).headers = AppComponent2.this.headersProvider.get();
            }

            private PairingInfoFragmentSubcomponentImpl() {}
        }

        final class PairingInfoFragmentSubcomponentFactory implements PairingInfoFragmentSubcomponent.Factory {
            private PairingInfoFragmentSubcomponentFactory() {}

            PairingInfoFragmentSubcomponentFactory(byte marker) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Null passes the cast and is stopped by the null check. A fragment of another
                // class fails on the cast.
                Checks.checkNotNull((PairingInfoFragment) instance);
                return new PairingInfoFragmentSubcomponentImpl((byte) 0);
            }
        }

        /**
         * Injector for PairingLocationFragment. It also receives the konfig values and a new
         * TimeProvider of its own.
         */
        final class PairingLocationFragmentSubcomponentImpl implements PairingLocationFragmentSubcomponent {
            PairingLocationFragmentSubcomponentImpl(byte marker) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                // This fragment gets the largest set among the pairing fragments: preferences,
                // injector, headers, both konfig values and a time provider.
                PairingLocationFragment fragment = (PairingLocationFragment) instance;
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                fragment.injector = AppComponent2.this.dispatchingActivityInjector();
                fragment.headers = AppComponent2.this.headersProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.konfigHelper = AppComponent2.this.konfigHelper();
                // Constructed directly, so the location fragment never shares a TimeProvider with
                // the map fragment, the alert screen or another location fragment.
                fragment.timeProvider = new TimeProvider();
            }

            private PairingLocationFragmentSubcomponentImpl() {}
        }

        final class PairingLocationFragmentSubcomponentFactory implements PairingLocationFragmentSubcomponent.Factory {
            private PairingLocationFragmentSubcomponentFactory() {}

            PairingLocationFragmentSubcomponentFactory(byte marker) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                Checks.checkNotNull((PairingLocationFragment) instance);
                return new PairingLocationFragmentSubcomponentImpl((byte) 0);
            }
        }

        /**
         * Injector for PairingStatusFragment.
         */
        final class PairingStatusFragmentSubcomponentImpl implements PairingStatusFragmentSubcomponent {
            PairingStatusFragmentSubcomponentImpl(byte marker) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                // The target type is PairingVehicleBaseFragment, so the fields set here are
                // declared on that base type. The cast still requires an actual
                // PairingStatusFragment.
                PairingVehicleBaseFragment fragment = (PairingStatusFragment) instance;
                // Only headers, carListViewModel and konfig are set through the base type. Any
                // field declared only on PairingStatusFragment is left untouched, and konfigHelper
                // is not set here.
                fragment.headers = AppComponent2.this.headersProvider.get();
                fragment.carListViewModel = AppComponent2.this.carListViewModelProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
            }

            private PairingStatusFragmentSubcomponentImpl() {}
        }

        /**
         * Creates the PairingStatusFragment injector. The factory checks for the concrete status
         * type, even though its injector writes through the base type.
         */
        final class PairingStatusFragmentSubcomponentFactory implements PairingStatusFragmentSubcomponent.Factory {
            private PairingStatusFragmentSubcomponentFactory() {}

            PairingStatusFragmentSubcomponentFactory(byte marker) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // A PairingVehicleFragment passed here fails this cast even though it shares the
                // base type, because the check is against PairingStatusFragment.
                Checks.checkNotNull((PairingStatusFragment) instance);
                return new PairingStatusFragmentSubcomponentImpl((byte) 0);
            }
        }

        /**
         * Injector for PairingHelpFragment. Only the headers are set.
         */
        final class PairingHelpFragmentSubcomponentImpl implements PairingHelpFragmentSubcomponent {
            /**
             * Forwards to the empty private constructor. The help fragment injector has no state
             * to set up.
             */
            PairingHelpFragmentSubcomponentImpl(byte marker) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                ((PairingHelpFragment) instance).headers = AppComponent2.this.headersProvider.get();
            }

            private PairingHelpFragmentSubcomponentImpl() {}
        }

        final class PairingHelpFragmentSubcomponentFactory implements PairingHelpFragmentSubcomponent.Factory {
            private PairingHelpFragmentSubcomponentFactory() {}

            PairingHelpFragmentSubcomponentFactory(byte marker) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Validates the help fragment's type and non-null, then returns a new injector
                // that will only set headers.
                Checks.checkNotNull((PairingHelpFragment) instance);
                return new PairingHelpFragmentSubcomponentImpl((byte) 0);
            }
        }

        /**
         * Injector for PairingSettingsFragment. It receives the preferences and konfig values but
         * not the car list.
         */
        final class PairingSettingsFragmentSubcomponentImpl implements PairingSettingsFragmentSubcomponent {
            PairingSettingsFragmentSubcomponentImpl(byte marker) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                // Unlike the location and map fragments, this one receives no time provider.
                // Unlike the vehicle and status fragments, it receives no car list view model.
                PairingSettingsFragment fragment = (PairingSettingsFragment) instance;
                fragment.headers = AppComponent2.this.headersProvider.get();
                fragment.injector = AppComponent2.this.dispatchingActivityInjector();
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                // Each of the two konfig values comes from its own outer-component call, made once
                // per injection.
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.konfigHelper = AppComponent2.this.konfigHelper();
            }

            private PairingSettingsFragmentSubcomponentImpl() {}
        }

        final class PairingSettingsFragmentSubcomponentFactory implements PairingSettingsFragmentSubcomponent.Factory {
            private PairingSettingsFragmentSubcomponentFactory() {}

            PairingSettingsFragmentSubcomponentFactory(byte marker) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // A wrong type fails on the cast. Null reaches the null check. Either way no
                // injector is built.
                Checks.checkNotNull((PairingSettingsFragment) instance);
                return new PairingSettingsFragmentSubcomponentImpl((byte) 0);
            }
        }

        /**
         * Injector for PairingIntroFragment. Only the headers are set.
         */
        final class PairingIntroFragmentSubcomponentImpl implements PairingIntroFragmentSubcomponent {
            /**
             * Forwards to the empty private constructor, as every injector here does.
             */
            PairingIntroFragmentSubcomponentImpl(byte marker) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                ((PairingIntroFragment) instance).headers = AppComponent2.this.headersProvider.get();
            }

            private PairingIntroFragmentSubcomponentImpl() {}
        }

        final class PairingIntroFragmentSubcomponentFactory implements PairingIntroFragmentSubcomponent.Factory {
            private PairingIntroFragmentSubcomponentFactory() {}

            PairingIntroFragmentSubcomponentFactory(byte marker) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Validates the intro fragment and returns a new stateless injector. The fragment
                // reference is not kept.
                Checks.checkNotNull((PairingIntroFragment) instance);
                return new PairingIntroFragmentSubcomponentImpl((byte) 0);
            }
        }

        /**
         * Injector for PairingMapFragment. Each injection creates a new TimeProvider.
         */
        final class PairingMapFragmentSubcomponentImpl implements PairingMapFragmentSubcomponent {
            PairingMapFragmentSubcomponentImpl(byte marker) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                // Sets the same five shared fields as the location fragment, in a different order
                // that has no effect because each field reads its own provider or method.
                PairingMapFragment fragment = (PairingMapFragment) instance;
                fragment.injector = AppComponent2.this.dispatchingActivityInjector();
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                fragment.headers = AppComponent2.this.headersProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.konfigHelper = AppComponent2.this.konfigHelper();
                // A new TimeProvider is created on each injection, so re-injecting the same map
                // fragment replaces its time provider with a different one.
                fragment.timeProvider = new TimeProvider();
            }

            private PairingMapFragmentSubcomponentImpl() {}
        }

        final class PairingMapFragmentSubcomponentFactory implements PairingMapFragmentSubcomponent.Factory {
            private PairingMapFragmentSubcomponentFactory() {}

            PairingMapFragmentSubcomponentFactory(byte marker) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Null passes the cast and reaches the null check. Any class other than
                // PairingMapFragment fails on the cast.
                Checks.checkNotNull((PairingMapFragment) instance);
                return new PairingMapFragmentSubcomponentImpl((byte) 0);
            }
        }

        /**
         * Injector for PairingVehicleFragment. Through the shared base type it sets the same
         * fields as the status fragment injector.
         */
        final class PairingVehicleFragmentSubcomponentImpl implements PairingVehicleFragmentSubcomponent {
            PairingVehicleFragmentSubcomponentImpl(byte marker) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                // The cast checks for the concrete vehicle fragment, but the assignments go
                // through PairingVehicleBaseFragment. Only fields declared on that base type can
                // be set here.
                PairingVehicleBaseFragment fragment = (PairingVehicleFragment) instance;
                fragment.headers = AppComponent2.this.headersProvider.get();
                fragment.carListViewModel = AppComponent2.this.carListViewModelProvider.get();
                // konfigHelper is not set for this fragment, matching the status fragment
                // injector.
                fragment.konfig = AppComponent2.this.getKonfig();
            }

            private PairingVehicleFragmentSubcomponentImpl() {}
        }

        /**
         * Creates the PairingVehicleFragment injector. Its shape matches the status fragment's
         * factory.
         */
        final class PairingVehicleFragmentSubcomponentFactory implements PairingVehicleFragmentSubcomponent.Factory {
            private PairingVehicleFragmentSubcomponentFactory() {}

            PairingVehicleFragmentSubcomponentFactory(byte marker) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // The dispatcher maps PairingVehicleFragment.class to this factory's provider, so
                // this cast succeeds whenever the lookup is keyed by the fragment's exact class.
                Checks.checkNotNull((PairingVehicleFragment) instance);
                return new PairingVehicleFragmentSubcomponentImpl((byte) 0);
            }
        }
    }

    /**
     * Creates a PairCheckActivity injector. Each call builds a new PairCheckModule and a
     * subcomponent bound to the given activity, so no memoized state is shared between activities.
     */
    final class PairCheckActivitySubcomponentFactory implements PairCheckActivitySubcomponent.Factory {
        private PairCheckActivitySubcomponentFactory() {}

        PairCheckActivitySubcomponentFactory(byte marker) {
            this();
        }

        @Override
        public final Injector create(Object instance) {
            // The cast comes first, so a wrong type fails with ClassCastException before any
            // module or subcomponent is created.
            PairCheckActivity activity = (PairCheckActivity) instance;
            // A null activity is rejected here, before the activity is wrapped in a provider.
            Checks.checkNotNull(activity);
            // Each call allocates a fresh module and subcomponent, including eleven fragment
            // factory providers and a wording provider. This is heavier than the other factories,
            // which allocate only one empty injector.
            return new PairCheckActivitySubcomponentImpl(new PairCheckModule(), activity, (byte) 0);
        }
    }

    /**
     * Injector for ItineraryActivity.
     */
    final class ItineraryActivitySubcomponentImpl implements ItineraryActivitySubcomponent {
        ItineraryActivitySubcomponentImpl(byte marker) {
            this();
        }

        @Override
        public final void inject(Object instance) {
            // Sets headers and the injector first, then builds two MileageConvector instances
            // through the helper below.
            ItineraryActivity activity = (ItineraryActivity) instance;
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.injector = AppComponent2.this.dispatchingActivityInjector();
            // getMileageConvector returns a new instance on each call, so the formatter and the
            // activity hold two separate MileageConvector objects. Both read the same preferences
            // manager.
            activity.itineraryFormatter = new ItineraryFormatter(getMileageConvector());
            activity.mileageConvector = getMileageConvector();
        }

        private ItineraryActivitySubcomponentImpl() {}

        /**
         * This returns a new convector on every call, with no caching.
         */
        private MileageConvector getMileageConvector() {
            // Calls get() on the preferences provider every time. The two convectors built in one
            // injection wrap whatever that provider returns on two consecutive calls.
            return new MileageConvector(AppComponent2.this.preferencesManagerProvider.get());
        }
    }

    /**
     * Creates the ItineraryActivity injector. The activity is checked and then discarded.
     */
    final class ItineraryActivitySubcomponentFactory implements ItineraryActivitySubcomponent.Factory {
        /**
         * Creates the ItineraryActivity injector. Each call yields a new injector that holds only
         * the implicit reference to the outer component.
         */
        private ItineraryActivitySubcomponentFactory() {}

        ItineraryActivitySubcomponentFactory(byte marker) {
            this();
        }

        @Override
        public final Injector create(Object instance) {
            // Null passes the cast and reaches the null check. A different activity class fails on
            // the cast with ClassCastException.
            Checks.checkNotNull((ItineraryActivity) instance);
            return new ItineraryActivitySubcomponentImpl((byte) 0);
        }
    }
}
