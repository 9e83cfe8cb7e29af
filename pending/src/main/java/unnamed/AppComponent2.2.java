/*
 * Wires dependencies into activities, two dialogs and a messaging service by assigning their
 * fields directly. Each target has a Factory and Impl pair: the factory's create() casts and
 * checks the instance and returns a new Impl, and the Impl's inject() casts the instance again and
 * fills its fields from the component's providers and getter methods. The Impls are non-static
 * inner classes, so they read the component's state through AppComponent2.this at inject() time,
 * and those providers must be assigned first. The remote charge Impl also builds a class-keyed
 * dispatch map that covers its own two dialogs. The sign-in Impl builds a complete object graph on
 * every injection.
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
import com.accenture.myrenault.features.signin.SignInViewModel;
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
import com.pelderio.personrepo.PersonsDatabase;
import com.pelderio.shared.testing.SingleFragmentActivity;

import java.util.Map;

/**
 * Application component: holds the providers and the per-activity injector subcomponents.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * Used by the brand factory when building the sign-in AuthService.
     */
    AppModule appModule;
    /**
     * These 44 factory providers, from here down to the charge history one, are exactly the
     * component-level values that the remote charge injector puts into its dispatch map, each
     * keyed by its activity's or service's class. A provider meant to be dispatchable needs a
     * matching put there, and the expected-size hint of 46 should stay in step with it.
     */
    Provider<RenaultMessagingServiceSubcomponent.Factory> renaultMessagingServiceFactoryProvider;
    Provider<MainActivitySubcomponent.Factory> mainActivityFactoryProvider;
    Provider<AraProfileEditionActivitySubcomponent.Factory> araProfileEditionActivityFactoryProvider;
    Provider<AutonomyActivitySubcomponent.Factory> autonomyActivityFactoryProvider;
    Provider<SingleFragmentActivitySubcomponent.Factory> singleFragmentActivityFactoryProvider;
    Provider<CharacteristicsActivitySubcomponent.Factory> characteristicsActivityFactoryProvider;
    Provider<SplashScreenActivitySubcomponent.Factory> splashScreenActivityFactoryProvider;
    Provider<SignUpActivitySubcomponent.Factory> signUpActivityFactoryProvider;
    Provider<OfferDetailsActivitySubcomponent.Factory> offerDetailsActivityFactoryProvider;
    Provider<StaticMaintenanceActivitySubcomponent.Factory> staticMaintenanceActivityFactoryProvider;
    Provider<ChangePasswordActivitySubcomponent.Factory> changePasswordActivityFactoryProvider;
    Provider<EmailReactivationActivitySubcomponent.Factory> emailReactivationActivityFactoryProvider;
    Provider<SearchActivitySubcomponent.Factory> searchActivityFactoryProvider;
    Provider<DeleteVehicleActivitySubcomponent.Factory> deleteVehicleActivityFactoryProvider;
    Provider<TripDetailsActivitySubcomponent.Factory> tripDetailsActivityFactoryProvider;
    Provider<OnBoardingActivitySubcomponent.Factory> onBoardingActivityFactoryProvider;
    Provider<SrpLoadingActivitySubcomponent.Factory> srpLoadingActivityFactoryProvider;
    Provider<PlugSelectionActivitySubcomponent.Factory> plugSelectionActivityFactoryProvider;
    Provider<DealersActivitySubcomponent.Factory> dealersActivityFactoryProvider;
    Provider<GasActivitySubcomponent.Factory> gasActivityFactoryProvider;
    Provider<ChargingSpotActivitySubcomponent.Factory> chargingSpotActivityFactoryProvider;
    Provider<ItineraryActivitySubcomponent.Factory> itineraryActivityFactoryProvider;
    Provider<PairCheckActivitySubcomponent.Factory> pairCheckActivityFactoryProvider;
    Provider<InitPinActivitySubcomponent.Factory> initPinActivityFactoryProvider;
    Provider<IviConnectionSuccessActivitySubcomponent.Factory> iviConnectionSuccessActivityFactoryProvider;
    Provider<ZeConnectionSuccessActivitySubcomponent.Factory> zeConnectionSuccessActivityFactoryProvider;
    Provider<PairingPresentationActivitySubcomponent.Factory> pairingPresentationActivityFactoryProvider;
    Provider<InitPinPresentationActivitySubcomponent.Factory> initPinPresentationActivityFactoryProvider;
    Provider<PairingConnectIviActivitySubcomponent.Factory> pairingConnectIviActivityFactoryProvider;
    Provider<PairingConnectZeActivitySubcomponent.Factory> pairingConnectZeActivityFactoryProvider;
    Provider<DetailedInformationActivitySubcomponent.Factory> detailedInformationActivityFactoryProvider;
    Provider<LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;
    Provider<SignInActivitySubcomponent.Factory> signInActivityFactoryProvider;
    Provider<EcoAdvicesActivitySubcomponent.Factory> ecoAdvicesActivityFactoryProvider;
    Provider<ChargingSpotFilterActivitySubcomponent.Factory> chargingSpotFilterActivityFactoryProvider;
    Provider<RemoteChargeActivitySubcomponent.Factory> remoteChargeActivityFactoryProvider;
    Provider<RemoteLockUnlockActivitySubcomponent.Factory> remoteLockUnlockActivityFactoryProvider;
    Provider<LegalInfoActivitySubcomponent.Factory> legalInfoActivityFactoryProvider;
    Provider<HornLightPageActivitySubcomponent.Factory> hornLightPageActivityFactoryProvider;
    Provider<DisconnectVehicleActivitySubcomponent.Factory> disconnectVehicleActivityFactoryProvider;
    Provider<DeleteAccountActivitySubcomponent.Factory> deleteAccountActivityFactoryProvider;
    Provider<AlertOtsActivitySubcomponent.Factory> alertOtsActivityFactoryProvider;
    Provider<RemoteServiceActivitySubcomponent.Factory> remoteServiceActivityFactoryProvider;
    /**
     * This is the last component entry in the dispatch list. Its key must stay unique in that map,
     * because ImmutableMap.Builder.build() throws IllegalArgumentException when a key is added
     * twice.
     */
    Provider<ChargeHistoryActivitySubcomponent.Factory> chargeHistoryActivityFactoryProvider;
    /**
     * Provider fields without private are read directly by the inner subcomponent classes through
     * AppComponent2.this.
     */
    private Provider<Application> applicationProvider;
    /**
     * The charge history, remote charge, pairing and sign-in injectors all read this provider. The
     * sign-in graph alone calls get() four times: once each for the activity, the interactor, the
     * auth service and the persons repository.
     */
    Provider<PreferencesManager> preferencesManagerProvider;
    /**
     * The login activity reads this provider. In the sign-in graph it is read twice, once for the
     * auth service and once for the interactor.
     */
    Provider<BuildUtils> buildUtilsProvider;
    /**
     * Every injector shown reads this provider, including the two dialog injectors, which read
     * nothing else. Headers is the only field that all targets have in common, so this provider
     * must be ready before the first injection of any kind.
     */
    Provider<Map<String, String>> headersProvider;
    Provider<AuthService> authServiceProvider;
    private Provider<EnvironmentConfig> environmentConfigProvider;
    private Provider<EnvironmentStore> environmentStoreProvider;
    private Provider<FeatureStore> featureStoreProvider;
    private Provider<FeatureRepository> featureRepositoryProvider;

    /**
     * Each Impl fills its activity's fields on inject(); the paired Factory only checks the
     * instance and creates the Impl.
     */
    final class ChargeHistoryActivitySubcomponentImpl implements ChargeHistoryActivitySubcomponent {
        /**
         * Writes four fields in a fixed order. None of the writes reads a field set earlier, so
         * the order carries no dependency.
         */
        @Override
        public final void inject(Object instance) {
            // This cast is unchecked at inject() time: passing an object of another type throws
            // ClassCastException here, before any field is written.
            ChargeHistoryActivity activity = (ChargeHistoryActivity) instance;
            activity.viewModelFactory = AppComponent2.this.getViewModelFactory();
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.accountRepository = AppComponent2.this.accountRepositoryProvider.get();
            // A new ChargeHistoryPreferences wraps the shared preferences manager on every
            // injection.
            activity.chargeHistoryPreferences = new ChargeHistoryPreferences(AppComponent2.this.preferencesManagerProvider.get());
        }

        /**
         * The constructor is private, yet the factory can still call it because both classes are
         * members of the same enclosing class. The Impl keeps no reference to the activity, which
         * reaches it only as the argument to inject().
         */
        private ChargeHistoryActivitySubcomponentImpl() {}
    }

    /**
     * The create() argument is used only for the cast and the check. Nothing ties the returned
     * Impl to that instance, because inject() receives its target separately.
     */
    final class ChargeHistoryActivitySubcomponentFactory implements ChargeHistoryActivitySubcomponent.Factory {
        private ChargeHistoryActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            // The cast runs before the check. A wrong type throws ClassCastException here, while
            // null passes the cast and is handed on to checkNotNull.
            InjectionChecks.checkNotNull((ChargeHistoryActivity) instance);
            // Each call returns a new Impl. Because the Impl is a non-static inner class, it
            // carries AppComponent2.this and reads the providers when inject() runs, not when
            // create() runs.
            return new ChargeHistoryActivitySubcomponentImpl();
        }
    }

    /**
     * This injector writes seven fields, the most of the single-activity injectors. It adds an
     * alert repository to the account repository, and it takes konfig and the app cleaner from
     * component getter methods rather than from provider fields.
     */
    final class AlertOtsActivitySubcomponentImpl implements AlertOtsActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            AlertOtsActivity activity = (AlertOtsActivity) instance;
            activity.viewModelFactory = AppComponent2.this.getViewModelFactory();
            activity.headers = AppComponent2.this.headersProvider.get();
            // The same account repository provider also serves the charge history, delete account,
            // disconnect vehicle and remote lock/unlock injectors.
            activity.accountRepository = AppComponent2.this.accountRepositoryProvider.get();
            activity.alertRepository = AppComponent2.this.alertRepositoryProvider.get();
            // Konfig is fetched through a method call on every injection. Whether that method
            // returns a shared value cannot be seen from here, so the field should not be treated
            // as a guaranteed singleton.
            activity.konfig = AppComponent2.this.getKonfig();
            activity.appCleaner = AppComponent2.this.getAppCleaner();
            // ErrorDialogs is created per injection, never shared between activities.
            activity.errorDialogs = new ErrorDialogs();
        }

        private AlertOtsActivitySubcomponentImpl() {}
    }

    final class AlertOtsActivitySubcomponentFactory implements AlertOtsActivitySubcomponent.Factory {
        private AlertOtsActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            // The factory follows the same cast-then-check pattern: a wrong type fails here with
            // ClassCastException before any Impl is created.
            InjectionChecks.checkNotNull((AlertOtsActivity) instance);
            return new AlertOtsActivitySubcomponentImpl();
        }
    }

    /**
     * Only three fields are written. Headers comes first here, unlike most of the other injectors,
     * but no write depends on another, so reordering them changes nothing in this code.
     */
    final class DeleteAccountActivitySubcomponentImpl implements DeleteAccountActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            DeleteAccountActivity activity = (DeleteAccountActivity) instance;
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.viewModelFactory = AppComponent2.this.getViewModelFactory();
            activity.accountRepository = AppComponent2.this.accountRepositoryProvider.get();
        }

        private DeleteAccountActivitySubcomponentImpl() {}
    }

    final class DeleteAccountActivitySubcomponentFactory implements DeleteAccountActivitySubcomponent.Factory {
        private DeleteAccountActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            InjectionChecks.checkNotNull((DeleteAccountActivity) instance);
            return new DeleteAccountActivitySubcomponentImpl();
        }
    }

    /**
     * This injector has the same five writes as the alert injector, minus the alert repository and
     * the ErrorDialogs instance.
     */
    final class DisconnectVehicleActivitySubcomponentImpl implements DisconnectVehicleActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            DisconnectVehicleActivity activity = (DisconnectVehicleActivity) instance;
            activity.viewModelFactory = AppComponent2.this.getViewModelFactory();
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.accountRepository = AppComponent2.this.accountRepositoryProvider.get();
            // Konfig and the app cleaner come from getter methods on the component, so they are
            // resolved afresh on every inject() call.
            activity.konfig = AppComponent2.this.getKonfig();
            activity.appCleaner = AppComponent2.this.getAppCleaner();
        }

        private DisconnectVehicleActivitySubcomponentImpl() {}
    }

    final class DisconnectVehicleActivitySubcomponentFactory implements DisconnectVehicleActivitySubcomponent.Factory {
        private DisconnectVehicleActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            InjectionChecks.checkNotNull((DisconnectVehicleActivity) instance);
            return new DisconnectVehicleActivitySubcomponentImpl();
        }
    }

    /**
     * Only the headers field is injected for this activity.
     */
    final class HornLightPageActivitySubcomponentImpl implements HornLightPageActivitySubcomponent {
        /**
         * The cast and the write happen in one expression. An instance of another type throws
         * ClassCastException before headers is touched.
         */
        @Override
        public final void inject(Object instance) {
            ((HornLightPageActivity) instance).headers = AppComponent2.this.headersProvider.get();
        }

        /**
         * The constructor is private, so only code inside AppComponent2 can create this Impl.
         */
        private HornLightPageActivitySubcomponentImpl() {}
    }

    /**
     * This injector writes only headers and the account repository. It has no view model factory,
     * unlike most of the other activity injectors.
     */
    final class RemoteLockUnlockActivitySubcomponentImpl implements RemoteLockUnlockActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            RemoteLockUnlockActivity activity = (RemoteLockUnlockActivity) instance;
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.accountRepository = AppComponent2.this.accountRepositoryProvider.get();
        }

        private RemoteLockUnlockActivitySubcomponentImpl() {}
    }

    final class RemoteLockUnlockActivitySubcomponentFactory implements RemoteLockUnlockActivitySubcomponent.Factory {
        private RemoteLockUnlockActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            // A wrong type fails at the cast, and null goes on to checkNotNull, before the Impl is
            // built.
            InjectionChecks.checkNotNull((RemoteLockUnlockActivity) instance);
            return new RemoteLockUnlockActivitySubcomponentImpl();
        }
    }

    /**
     * This Impl holds two dialog factory providers of its own, so each remote charge activity gets
     * distinct dialog providers. The dialog Impls nested inside still reach the component through
     * AppComponent2.this.
     */
    final class RemoteChargeActivitySubcomponentImpl implements RemoteChargeActivitySubcomponent {
        /**
         * Each get() returns a new factory; nothing is cached, so every dialog injection builds a
         * fresh factory and subcomponent.
         */
        private Provider<UnsavedScheduleDialogSubcomponent.Factory> unsavedScheduleDialogFactoryProvider =
                new Provider<UnsavedScheduleDialogSubcomponent.Factory>() {
            @Override
            public final UnsavedScheduleDialogSubcomponent.Factory get() {
                // This runs inside an anonymous class in the Impl, so the qualified new binds the
                // factory to the enclosing Impl instance, just as the unqualified new in the
                // edit-dialog provider does.
                return new RemoteChargeActivitySubcomponentImpl.UnsavedScheduleDialogSubcomponentFactory();
            }
        };
        /**
         * Field initializers run when the Impl is constructed, so both providers exist before
         * inject() puts them into the map. If either were still null there,
         * ImmutableMap.Builder.put would throw NullPointerException.
         */
        private Provider<RemoteChargeEditDialogSubcomponent.Factory> remoteChargeEditDialogFactoryProvider =
                new Provider<RemoteChargeEditDialogSubcomponent.Factory>() {
            @Override
            public final RemoteChargeEditDialogSubcomponent.Factory get() {
                // The unqualified new of an inner class binds the factory to this Impl instance.
                // That binding is how the dialog Impls it creates can later reach
                // AppComponent2.this.
                return new RemoteChargeEditDialogSubcomponentFactory();
            }
        };

        /**
         * Runs on every injection, so the dispatch map is rebuilt each time; keep the class list
         * in step with the component's provider fields.
         */
        @Override
        public final void inject(Object instance) {
            // The map is keyed by class: 44 values come from the component's fields and 2 from
            // this Impl, which gives the expected size of 46. ImmutableMap.Builder.put rejects
            // null keys and values with NullPointerException, so every component provider field
            // must already be assigned when this runs. The second argument is an empty
            // ImmutableMap.
            RemoteChargeActivity activity = (RemoteChargeActivity) instance;
            // The activity's own injector also covers its two dialogs.
            activity.fragmentInjector = DispatchingInjector.create(ImmutableMap.builderWithExpectedSize(46)
                    .put(RenaultMessagingService.class, AppComponent2.this.renaultMessagingServiceFactoryProvider)
                    .put(MainActivity.class, AppComponent2.this.mainActivityFactoryProvider)
                    .put(AraProfileEditionActivity.class, AppComponent2.this.araProfileEditionActivityFactoryProvider)
                    .put(AutonomyActivity.class, AppComponent2.this.autonomyActivityFactoryProvider)
                    .put(SingleFragmentActivity.class, AppComponent2.this.singleFragmentActivityFactoryProvider)
                    .put(CharacteristicsActivity.class, AppComponent2.this.characteristicsActivityFactoryProvider)
                    .put(SplashScreenActivity.class, AppComponent2.this.splashScreenActivityFactoryProvider)
                    .put(SignUpActivity.class, AppComponent2.this.signUpActivityFactoryProvider)
                    .put(OfferDetailsActivity.class, AppComponent2.this.offerDetailsActivityFactoryProvider)
                    .put(StaticMaintenanceActivity.class, AppComponent2.this.staticMaintenanceActivityFactoryProvider)
                    .put(ChangePasswordActivity.class, AppComponent2.this.changePasswordActivityFactoryProvider)
                    .put(EmailReactivationActivity.class, AppComponent2.this.emailReactivationActivityFactoryProvider)
                    .put(SearchActivity.class, AppComponent2.this.searchActivityFactoryProvider)
                    .put(DeleteVehicleActivity.class, AppComponent2.this.deleteVehicleActivityFactoryProvider)
                    .put(TripDetailsActivity.class, AppComponent2.this.tripDetailsActivityFactoryProvider)
                    .put(OnBoardingActivity.class, AppComponent2.this.onBoardingActivityFactoryProvider)
                    .put(SrpLoadingActivity.class, AppComponent2.this.srpLoadingActivityFactoryProvider)
                    .put(PlugSelectionActivity.class, AppComponent2.this.plugSelectionActivityFactoryProvider)
                    .put(DealersActivity.class, AppComponent2.this.dealersActivityFactoryProvider)
                    .put(GasActivity.class, AppComponent2.this.gasActivityFactoryProvider)
                    .put(ChargingSpotActivity.class, AppComponent2.this.chargingSpotActivityFactoryProvider)
                    .put(ItineraryActivity.class, AppComponent2.this.itineraryActivityFactoryProvider)
                    .put(PairCheckActivity.class, AppComponent2.this.pairCheckActivityFactoryProvider)
                    .put(InitPinActivity.class, AppComponent2.this.initPinActivityFactoryProvider)
                    .put(IviConnectionSuccessActivity.class, AppComponent2.this.iviConnectionSuccessActivityFactoryProvider)
                    .put(ZeConnectionSuccessActivity.class, AppComponent2.this.zeConnectionSuccessActivityFactoryProvider)
                    .put(PairingPresentationActivity.class, AppComponent2.this.pairingPresentationActivityFactoryProvider)
                    .put(InitPinPresentationActivity.class, AppComponent2.this.initPinPresentationActivityFactoryProvider)
                    .put(PairingConnectIviActivity.class, AppComponent2.this.pairingConnectIviActivityFactoryProvider)
                    .put(PairingConnectZeActivity.class, AppComponent2.this.pairingConnectZeActivityFactoryProvider)
                    .put(DetailedInformationActivity.class, AppComponent2.this.detailedInformationActivityFactoryProvider)
                    .put(LoginActivity.class, AppComponent2.this.loginActivityFactoryProvider)
                    .put(SignInActivity.class, AppComponent2.this.signInActivityFactoryProvider)
                    .put(EcoAdvicesActivity.class, AppComponent2.this.ecoAdvicesActivityFactoryProvider)
                    .put(ChargingSpotFilterActivity.class, AppComponent2.this.chargingSpotFilterActivityFactoryProvider)
                    .put(RemoteChargeActivity.class, AppComponent2.this.remoteChargeActivityFactoryProvider)
                    .put(RemoteLockUnlockActivity.class, AppComponent2.this.remoteLockUnlockActivityFactoryProvider)
                    .put(LegalInfoActivity.class, AppComponent2.this.legalInfoActivityFactoryProvider)
                    .put(HornLightPageActivity.class, AppComponent2.this.hornLightPageActivityFactoryProvider)
                    .put(DisconnectVehicleActivity.class, AppComponent2.this.disconnectVehicleActivityFactoryProvider)
                    .put(DeleteAccountActivity.class, AppComponent2.this.deleteAccountActivityFactoryProvider)
                    .put(AlertOtsActivity.class, AppComponent2.this.alertOtsActivityFactoryProvider)
                    .put(RemoteServiceActivity.class, AppComponent2.this.remoteServiceActivityFactoryProvider)
                    .put(ChargeHistoryActivity.class, AppComponent2.this.chargeHistoryActivityFactoryProvider)
                    .put(UnsavedScheduleDialog.class, unsavedScheduleDialogFactoryProvider)
                    .put(RemoteChargeEditDialog.class, remoteChargeEditDialogFactoryProvider)
                    .build(), ImmutableMap.of());
            // These fields are set after fragmentInjector, so the activity must not rely on them
            // from inside the dispatch map's construction.
            activity.viewModelFactory = AppComponent2.this.getViewModelFactory();
            // The remote charge activity takes the preferences manager directly, and it is the
            // only activity here that gets both that manager and a per-injection ErrorDialogs.
            activity.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.konfig = AppComponent2.this.getKonfig();
            activity.appCleaner = AppComponent2.this.getAppCleaner();
            // A new ErrorDialogs is created on each inject() call, so re-injecting the same
            // activity replaces the previous instance.
            activity.errorDialogs = new ErrorDialogs();
        }

        /**
         * The constructor is private, and the Impl is created only by its factory, once per
         * create() call.
         */
        private RemoteChargeActivitySubcomponentImpl() {}

        /**
         * Dialog injector scoped under the remote charge activity; it only fills the headers
         * field.
         */
        final class RemoteChargeEditDialogSubcomponentImpl implements RemoteChargeEditDialogSubcomponent {
            /**
             * The cast is inline, so a non-dialog instance throws ClassCastException before
             * headers is written.
             */
            @Override
            public final void inject(Object instance) {
                ((RemoteChargeEditDialog) instance).headers = AppComponent2.this.headersProvider.get();
            }

            /**
             * The constructor is private, and it is reached only from the edit-dialog factory
             * nested in the same Impl.
             */
            private RemoteChargeEditDialogSubcomponentImpl() {}
        }

        /**
         * Each provider get() yields a new instance of this factory. Every lookup through the
         * dispatch map can therefore produce a new factory and a new Impl.
         */
        final class RemoteChargeEditDialogSubcomponentFactory implements RemoteChargeEditDialogSubcomponent.Factory {
            private RemoteChargeEditDialogSubcomponentFactory() {}

            @Override
            public final ActivityInjector create(Object instance) {
                // The cast comes first: a wrong type throws ClassCastException, while null passes
                // the cast and is handed to checkNotNull.
                InjectionChecks.checkNotNull((RemoteChargeEditDialog) instance);
                // Because this runs inside the activity Impl's inner factory, the new dialog Impl
                // is bound to the same activity Impl and, through it, to the component.
                return new RemoteChargeEditDialogSubcomponentImpl();
            }
        }

        /**
         * Dialog injector scoped under the remote charge activity; it only fills the headers
         * field.
         */
        final class UnsavedScheduleDialogSubcomponentImpl implements UnsavedScheduleDialogSubcomponent {
            /**
             * This mirrors the edit-dialog injector exactly: a single headers write that is
             * reached through the activity Impl's dispatch map.
             */
            @Override
            public final void inject(Object instance) {
                ((UnsavedScheduleDialog) instance).headers = AppComponent2.this.headersProvider.get();
            }

            private UnsavedScheduleDialogSubcomponentImpl() {}
        }

        /**
         * New instances come from the unsaved-schedule provider field, which creates one factory
         * per get() call.
         */
        final class UnsavedScheduleDialogSubcomponentFactory implements UnsavedScheduleDialogSubcomponent.Factory {
            private UnsavedScheduleDialogSubcomponentFactory() {}

            @Override
            public final ActivityInjector create(Object instance) {
                // Same checks as the other factories: a ClassCastException for a wrong type, and
                // null passed on to checkNotNull.
                InjectionChecks.checkNotNull((UnsavedScheduleDialog) instance);
                // Each call returns a new dialog Impl. The Impl holds no state beyond its
                // enclosing instances.
                return new UnsavedScheduleDialogSubcomponentImpl();
            }
        }
    }

    /**
     * Each create() yields a new activity Impl, so every remote charge activity gets its own
     * dialog factory providers, and the dispatch map is rebuilt on each inject().
     */
    final class RemoteChargeActivitySubcomponentFactory implements RemoteChargeActivitySubcomponent.Factory {
        private RemoteChargeActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            InjectionChecks.checkNotNull((RemoteChargeActivity) instance);
            return new RemoteChargeActivitySubcomponentImpl();
        }
    }

    /**
     * Only two fields are set: the view model factory and headers.
     */
    final class ChargingSpotFilterActivitySubcomponentImpl implements ChargingSpotFilterActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            ChargingSpotFilterActivity activity = (ChargingSpotFilterActivity) instance;
            activity.viewModelFactory = AppComponent2.this.getViewModelFactory();
            activity.headers = AppComponent2.this.headersProvider.get();
        }

        private ChargingSpotFilterActivitySubcomponentImpl() {}
    }

    final class ChargingSpotFilterActivitySubcomponentFactory implements ChargingSpotFilterActivitySubcomponent.Factory {
        private ChargingSpotFilterActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            InjectionChecks.checkNotNull((ChargingSpotFilterActivity) instance);
            return new ChargingSpotFilterActivitySubcomponentImpl();
        }
    }

    /**
     * Konfig is written before headers. The two writes are independent, and this activity gets no
     * view model factory.
     */
    final class EcoAdvicesActivitySubcomponentImpl implements EcoAdvicesActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            EcoAdvicesActivity activity = (EcoAdvicesActivity) instance;
            activity.konfig = AppComponent2.this.getKonfig();
            activity.headers = AppComponent2.this.headersProvider.get();
        }

        private EcoAdvicesActivitySubcomponentImpl() {}
    }

    final class EcoAdvicesActivitySubcomponentFactory implements EcoAdvicesActivitySubcomponent.Factory {
        private EcoAdvicesActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            InjectionChecks.checkNotNull((EcoAdvicesActivity) instance);
            return new EcoAdvicesActivitySubcomponentImpl();
        }
    }

    /**
     * Builds the whole sign-in chain (view model, interactor, auth service, persons repository)
     * anew on each injection; only the values from the component's providers are shared.
     */
    final class SignInActivitySubcomponentImpl implements SignInActivitySubcomponent {
        /**
         * The graph is assembled bottom-up: the auth service and DAOs first, then the repository,
         * the interactor and the model. The finished model is assigned to activity.viewModel only
         * after all its fields are set.
         */
        @Override
        public final void inject(Object instance) {
            SignInActivity activity = (SignInActivity) instance;
            activity.viewModelFactory = AppComponent2.this.getViewModelFactory();
            // The session manager provider is read four times per injection: for the activity, the
            // model, the interactor and the API client.
            activity.sessionManager = AppComponent2.this.sessionManagerProvider.get();
            activity.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
            // The context binding is resolved here; its value is not kept.
            AppComponent2.this.contextProvider.get();
            // The model is created with its no-argument constructor and filled by field writes
            // afterwards, so its constructor runs before any dependency is present.
            SignInViewModel model = new SignInViewModel();
            model.sessionManager = AppComponent2.this.sessionManagerProvider.get();
            // The interactor also gets its own SignInHelper, separate from the one the model
            // receives later.
            SignInInteractor interactor = new SignInInteractor();
            interactor.sessionManager = AppComponent2.this.sessionManagerProvider.get();
            interactor.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
            interactor.signInHelper = new SignInHelper();
            interactor.userRepository = AppComponent2.this.getUserRepository();
            // This is a local alias for the component that shortens the auth service and persons
            // repository wiring. It changes no state.
            AppComponent2 component = AppComponent2.this;
            // A separate AuthService instance is built for this activity rather than taken from
            // authServiceProvider.
            AuthService authService = new AuthService();
            // The API client is built from the context, the network monitor and the session
            // manager. getNetworkMonitor() is called again on the next line for the auth service's
            // own field.
            authService.apiClient = ApiClientFactory.create(component.contextProvider.get(), component.getNetworkMonitor(),
                    component.sessionManagerProvider.get());
            authService.networkMonitor = component.getNetworkMonitor();
            authService.targetApi = component.getTargetApi();
            authService.country = component.getCountry();
            // The brand comes from a static factory applied to appModule. That field is read at
            // injection time, so it must be assigned before any sign-in activity is injected.
            authService.brand = AppModuleBrandFactory.provideBrand(component.appModule);
            authService.language = component.getLanguage();
            authService.locale = component.getLocale();
            authService.preferencesManager = component.preferencesManagerProvider.get();
            authService.buildUtils = component.buildUtilsProvider.get();
            // The DAOs and the repository each ask for the persons database; all three calls must
            // return the same database for the DAOs and the repository to agree.
            PersonDao personDao = PersonDaoFactory.create(component.getPersonsDatabase());
            VehicleDao vehicleDao = VehicleDaoFactory.create(component.getPersonsDatabase());
            PersonsDatabase personsDatabase = component.getPersonsDatabase();
            // The constructor takes its arguments in this order: auth service, person DAO, vehicle
            // DAO and database. The locally built auth service is the one passed in, not the
            // component's authServiceProvider.
            PersonsRepository personsRepository = new PersonsRepository(authService, personDao, vehicleDao, personsDatabase);
            // The preferences manager is set after construction, so anything the PersonsRepository
            // constructor does runs before this field is filled.
            personsRepository.preferencesManager = component.preferencesManagerProvider.get();
            interactor.personsRepository = personsRepository;
            interactor.konfig = AppComponent2.this.getKonfig();
            // The interactor, the model and the auth service's API client each call
            // contextProvider.get() separately.
            interactor.context = AppComponent2.this.contextProvider.get();
            interactor.buildUtils = AppComponent2.this.buildUtilsProvider.get();
            model.signInInteractor = interactor;
            model.signInHelper = new SignInHelper();
            model.context = AppComponent2.this.contextProvider.get();
            // The model reaches the activity only here, after its interactor, helper and context
            // are all in place.
            activity.viewModel = model;
            activity.konfig = AppComponent2.this.getKonfig();
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.appCleaner = AppComponent2.this.getAppCleaner();
            // getSecurityFacade() builds a new facade per call, so the handler and
            // activity.securityFacade hold different instances over the same security repository.
            // The handler also gets its own ErrorDialogs, separate from activity.errorDialogs.
            activity.securityDialogHandler = new SecurityDialogHandler(AppComponent2.this.getKonfig(), AppComponent2.this.getAppCleaner(),
                    getSecurityFacade(), AppComponent2.this.headersProvider.get(), new ErrorDialogs());
            activity.securityFacade = getSecurityFacade();
            activity.errorDialogs = new ErrorDialogs();
            // The router is new per injection and takes no dependencies.
            activity.signInRouter = new SignInRouter();
        }

        /**
         * The constructor is private, and the Impl is created only through the sign-in factory.
         */
        private SignInActivitySubcomponentImpl() {}

        /**
         * Not cached: every call returns a new SecurityFacade.
         */
        private SecurityFacade getSecurityFacade() {
            // This helper is called twice per sign-in injection, once for the handler and once for
            // the activity. Each call wraps the result of getSecurityRepository().
            return new SecurityFacade(AppComponent2.this.getSecurityRepository());
        }
    }

    final class SignInActivitySubcomponentFactory implements SignInActivitySubcomponent.Factory {
        private SignInActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            // As in the other factories, the cast throws ClassCastException on a wrong type, and
            // null goes on to checkNotNull.
            InjectionChecks.checkNotNull((SignInActivity) instance);
            return new SignInActivitySubcomponentImpl();
        }
    }

    /**
     * The login injector wires headers, konfig, build utils, a per-injection UI handler and a
     * security facade, but it has no view model factory.
     */
    final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.konfig = AppComponent2.this.getKonfig();
            // The build utils provider is shared with the sign-in graph's auth service and
            // interactor.
            activity.buildUtils = AppComponent2.this.buildUtilsProvider.get();
            // The UI handler is built per injection and gets the same headers and konfig values as
            // the activity.
            SecurityUiHandler securityUiHandler = new SecurityUiHandler();
            securityUiHandler.headers = AppComponent2.this.headersProvider.get();
            securityUiHandler.konfig = AppComponent2.this.getKonfig();
            activity.securityUiHandler = securityUiHandler;
            // The facade is built inline rather than through a helper, giving one new
            // SecurityFacade per login injection.
            activity.securityFacade = new SecurityFacade(AppComponent2.this.getSecurityRepository());
        }

        private LoginActivitySubcomponentImpl() {}
    }

    final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
        private LoginActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            InjectionChecks.checkNotNull((LoginActivity) instance);
            return new LoginActivitySubcomponentImpl();
        }
    }

    /**
     * Only two fields are written: headers and the view model factory.
     */
    final class DetailedInformationActivitySubcomponentImpl implements DetailedInformationActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            DetailedInformationActivity activity = (DetailedInformationActivity) instance;
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.viewModelFactory = AppComponent2.this.getViewModelFactory();
        }

        private DetailedInformationActivitySubcomponentImpl() {}
    }

    final class DetailedInformationActivitySubcomponentFactory implements DetailedInformationActivitySubcomponent.Factory {
        private DetailedInformationActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            InjectionChecks.checkNotNull((DetailedInformationActivity) instance);
            return new DetailedInformationActivitySubcomponentImpl();
        }
    }

    /**
     * The Ze and Ivi connect injectors write the same two fields: headers and the preferences
     * manager.
     */
    final class PairingConnectZeActivitySubcomponentImpl implements PairingConnectZeActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            PairingConnectZeActivity activity = (PairingConnectZeActivity) instance;
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
        }

        private PairingConnectZeActivitySubcomponentImpl() {}
    }

    final class PairingConnectZeActivitySubcomponentFactory implements PairingConnectZeActivitySubcomponent.Factory {
        private PairingConnectZeActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            InjectionChecks.checkNotNull((PairingConnectZeActivity) instance);
            return new PairingConnectZeActivitySubcomponentImpl();
        }
    }

    /**
     * The wiring is identical to the Ze connect injector, so a change to one usually belongs in
     * both.
     */
    final class PairingConnectIviActivitySubcomponentImpl implements PairingConnectIviActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            PairingConnectIviActivity activity = (PairingConnectIviActivity) instance;
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
        }

        private PairingConnectIviActivitySubcomponentImpl() {}
    }

    final class PairingConnectIviActivitySubcomponentFactory implements PairingConnectIviActivitySubcomponent.Factory {
        private PairingConnectIviActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            InjectionChecks.checkNotNull((PairingConnectIviActivity) instance);
            return new PairingConnectIviActivitySubcomponentImpl();
        }
    }

    /**
     * The same two fields, headers and the preferences manager, are written as in the pairing
     * connect injectors.
     */
    final class InitPinPresentationActivitySubcomponentImpl implements InitPinPresentationActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            InitPinPresentationActivity activity = (InitPinPresentationActivity) instance;
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
        }

        private InitPinPresentationActivitySubcomponentImpl() {}
    }

    final class InitPinPresentationActivitySubcomponentFactory implements InitPinPresentationActivitySubcomponent.Factory {
        private InitPinPresentationActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            InjectionChecks.checkNotNull((InitPinPresentationActivity) instance);
            return new InitPinPresentationActivitySubcomponentImpl();
        }
    }

    /**
     * This injector adds a remote config value to the headers and preferences manager. The Ze and
     * Ivi success injectors read the same remote config provider.
     */
    final class PairingPresentationActivitySubcomponentImpl implements PairingPresentationActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            PairingPresentationActivity activity = (PairingPresentationActivity) instance;
            activity.headers = AppComponent2.this.headersProvider.get();
            activity.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
            activity.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
        }

        private PairingPresentationActivitySubcomponentImpl() {}
    }

    final class PairingPresentationActivitySubcomponentFactory implements PairingPresentationActivitySubcomponent.Factory {
        private PairingPresentationActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            InjectionChecks.checkNotNull((PairingPresentationActivity) instance);
            return new PairingPresentationActivitySubcomponentImpl();
        }
    }

    /**
     * This injector and the Ivi success injector are the only ones here that read the pairing
     * manager provider.
     */
    final class ZeConnectionSuccessActivitySubcomponentImpl implements ZeConnectionSuccessActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            // The variable is typed as the shared ConnectionSuccessActivity base so the same field
            // writes serve both the Ze and Ivi activities; headers go through the base type's
            // injector helper.
            ConnectionSuccessActivity activity = (ZeConnectionSuccessActivity) instance;
            // Headers goes through a static helper on the base type. The other three fields are
            // written directly on the base-typed variable.
            ConnectionSuccessActivityInjector.injectHeaders(activity, AppComponent2.this.headersProvider.get());
            // The pairing manager is fetched per injection through its provider, in the same way
            // as in the Ivi success injector.
            activity.pairingManager = AppComponent2.this.pairingManagerProvider.get();
            activity.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
            activity.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
        }

        private ZeConnectionSuccessActivitySubcomponentImpl() {}
    }

    final class ZeConnectionSuccessActivitySubcomponentFactory implements ZeConnectionSuccessActivitySubcomponent.Factory {
        private ZeConnectionSuccessActivitySubcomponentFactory() {}

        @Override
        public final ActivityInjector create(Object instance) {
            InjectionChecks.checkNotNull((ZeConnectionSuccessActivity) instance);
            return new ZeConnectionSuccessActivitySubcomponentImpl();
        }
    }

    /**
     * Apart from the concrete cast type, this has the same four writes as the Ze success injector.
     */
    final class IviConnectionSuccessActivitySubcomponentImpl implements IviConnectionSuccessActivitySubcomponent {
        @Override
        public final void inject(Object instance) {
            // Same wiring as the Ze success activity; keep the two in step.
            ConnectionSuccessActivity activity = (IviConnectionSuccessActivity) instance;
            ConnectionSuccessActivityInjector.injectHeaders(activity, AppComponent2.this.headersProvider.get());
            activity.pairingManager = AppComponent2.this.pairingManagerProvider.get();
            activity.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
            activity.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
        }

        /**
         * The constructor is private, so only code inside AppComponent2 can create this Impl.
         */
        private IviConnectionSuccessActivitySubcomponentImpl() {}
    }
}
