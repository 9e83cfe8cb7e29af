/*
 * Wires objects into an Android app's activities, fragments and a messaging service by assigning
 * their fields directly. AppComponent2 is the root component and holds providers for shared
 * objects. Each nested factory takes one target object, checks its type and that it is not null,
 * and returns an injector. That injector's inject(Object) assigns the target's fields by calling
 * the root providers and getters again on every injection. The MainActivity path adds a level:
 * MainActivitySubcomponentFactory builds one MainActivitySubcomponent per activity, and the
 * fragment factories nested inside it read both that subcomponent's state and the root providers.
 * AppComponentBuilder creates the root component and needs setApplication before build().
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;
import com.accenture.bradeza.activities.MainActivity;
import com.accenture.myrenault.features.initpin.InitPinPresentationActivity;
import com.accenture.myrenault.features.navigation.ots.AlertOtsActivity;
import com.accenture.myrenault.features.offers.OfferDetailsActivity;
import com.accenture.myrenault.features.parkingnote.ParkingNoteFragment;
import com.accenture.myrenault.features.profileinfo.AraProfileEditionActivity;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import com.accenture.myrenault.notifications.RenaultMessagingService;
import com.accenture.myrenault.ui.refresh.RefreshManager;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;

import java.util.Map;

/**
 * Root component. In this file only AppComponentBuilder.build() calls its private constructor. Its
 * nested factories and injectors are inner classes, so each one holds the component that created
 * it and reaches the providers below through AppComponent2.this rather than through fields of its
 * own.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * Holds the AppConfigProvider that build() creates new for this component. Being final, it
     * cannot be replaced after construction.
     */
    final AppConfigProvider module;

    /**
     * build() supplies the arguments in this order. The service module and the Application may be
     * shared with other components from the same builder, while every other module argument is
     * created new for this call. The trailing byte is never read.
     */
    private AppComponent2(ServiceModule2 serviceModule2, AppConfigProvider module, ServiceModule serviceModule, SrpServiceProvider srpServiceProvider, ApiModule apiModule, OfferModule offerModule, MileageEndpointProvider mileageEndpointProvider, DealersServiceModule dealersServiceModule, MaintenanceModule maintenanceModule, CancellationRefProvider cancellationRefProvider, OpenWeatherMapModule openWeatherMapModule, BenomadModule benomadModule, LayoutModule layoutModule, PreferencesModule preferencesModule, ErrorHandlerModule errorHandlerModule, JsonModule jsonModule, Application application, byte ignored) {
        this.module = module;
    }
    Provider<SingleFragmentActivityInjector.Factory> singleFragmentActivityProvider;
    Provider<ChargeHistoryActivityInjector.Factory> injectorFactoryProvider;
    /**
     * Several injectors call get() on this provider more than once in a single inject call, among
     * them Charge, Home, MyCar, Profile, Navigation and Assistance. Whether those fields end up
     * holding one object or several depends on how the provider is scoped.
     */
    Provider<PreferencesManager> preferencesManagerProvider;
    private Provider<String> baseUrl;
    private Provider<CarApiService> carApiServiceProvider;
    private Provider<CarsDatabase> carsDatabase;
    private Provider<CarDao> carDaoProvider;
    /**
     * Read by the charge-history activity injector and by most fragment injectors in
     * MainActivitySubcomponent. Every read is a fresh get() at injection time, never a value
     * cached inside an injector.
     */
    Provider<CarListCache> carListCacheProvider;
    /**
     * Read by many fragment injectors and by the messaging-service injector for its
     * NotificationHelper. HomeMembersInjector reads it twice: once for the fragment field and once
     * for the FeatureToggle it builds.
     */
    Provider<RemoteConfig> remoteConfigProvider;
    Provider<ActivityLayoutManager> activityLayoutManagerProvider;
    /**
     * The map assigned as wording on most targets in this file. LoginMembersInjector reads it
     * twice, so the login activity and its screen helper share one map only if get() returns the
     * same instance both times.
     */
    Provider<Map<String, String>> wordingProvider;
    /**
     * Read by the login activity injector and by the Map and Assistance fragment injectors, and by
     * no other injector here.
     */
    Provider<BuildLangVariantStore> buildUtilsProvider;
    /**
     * Read only by NavigationMembersInjector, which assigns it as featureFlags next to a
     * remoteConfig that it fetches separately.
     */
    Provider<Map<String, Boolean>> booleanMapProvider;

    /**
     * Members injector for ChargeHistoryActivity. It fills in the view model factory, wording, car
     * list cache and a new ChargeSummaryNavigator.
     */
    final class ChargeHistoryMembersInjector implements ChargeHistoryActivityInjector {
        /**
         * Package-private route to the private constructor. The byte is never read; the factory
         * passes (byte) 0 only to reach this overload.
         */
        ChargeHistoryMembersInjector(byte ignored) {
            this();
        }

        /**
         * A target that is not a ChargeHistoryActivity throws ClassCastException at the cast
         * below, before anything is fetched. A null target passes the cast and fails with
         * NullPointerException at the first field assignment.
         */
        @Override
        public final void inject(Object instance) {
            // Each field is fetched at injection time, so providers are resolved once per injected
            // activity and not when the injector is created.
            ChargeHistoryActivity activity = (ChargeHistoryActivity) instance;
            // getViewModelFactory() is called on the root component for each injection. Every
            // injector in this file that sets viewModelFactory goes through this same method.
            activity.viewModelFactory = AppComponent2.this.getViewModelFactory();
            activity.wording = AppComponent2.this.wordingProvider.get();
            // This is the same provider the MainActivity fragment injectors read. This activity
            // and those fragments hold one cache only when the provider returns a single instance.
            activity.carListCache = AppComponent2.this.carListCacheProvider.get();
            // ChargeSummaryNavigator is built per injection around the current PreferencesManager
            // from the provider.
            activity.chargeSummaryNavigator = new ChargeSummaryNavigator(AppComponent2.this.preferencesManagerProvider.get());
        }

        /**
         * The injector has no fields, so all of its inputs come from the enclosing component at
         * the moment inject runs.
         */
        private ChargeHistoryMembersInjector() {}
    }

    /**
     * Factory that checks the instance type, then returns a ChargeHistoryMembersInjector.
     */
    final class ChargeHistoryInjectorFactory implements ChargeHistoryActivityInjector.Factory {
        /**
         * Reached only through the byte overload below.
         */
        private ChargeHistoryInjectorFactory() {}

        /**
         * The byte is never read. This overload is the non-private way in, and it only forwards to
         * the private constructor.
         */
        ChargeHistoryInjectorFactory(byte ignored) {
            this();
        }

        /**
         * Worked cases: create(null) gets through the cast, because casting null never fails in
         * Java, and then checkNotNull throws NullPointerException. create given a LoginActivity
         * throws ClassCastException before checkNotNull runs. In both cases no injector is built.
         */
        @Override
        public final Injector create(Object instance) {
            // The cast throws ClassCastException for any other type. The returned injector keeps
            // no reference to the instance; it is given the object again when inject is called.
            Preconditions.checkNotNull((ChargeHistoryActivity) instance);
            // A new injector is returned on every call. Because the injector is stateless, nothing
            // carries over from earlier calls.
            return new ChargeHistoryMembersInjector((byte) 0);
        }
    }

    /**
     * Factory that checks the instance is an AlertOtsActivity, then returns an
     * AlertOtsMembersInjector.
     */
    final class AlertOtsInjectorFactory implements AlertOtsActivityInjector.Factory {
        private AlertOtsInjectorFactory() {}

        /**
         * The byte is never read. The call only forwards to the private constructor above.
         */
        AlertOtsInjectorFactory(byte ignored) {
            this();
        }

        /**
         * Anything other than an AlertOtsActivity is rejected with ClassCastException at the cast,
         * and a null with NullPointerException from checkNotNull. Only after both checks is an
         * injector built.
         */
        @Override
        public final Injector create(Object instance) {
            Preconditions.checkNotNull((AlertOtsActivity) instance);
            return new AlertOtsMembersInjector((byte) 0);
        }
    }

    /**
     * Members injector for LoginActivity. The wording and konfig are fetched separately for the
     * activity and for its screen helper.
     */
    final class LoginMembersInjector implements LoginActivityInjector {
        /**
         * Non-private overload that forwards to the private constructor. Its byte is ignored.
         */
        LoginMembersInjector(byte ignored) {
            this();
        }

        /**
         * Assigns five fields in order: wording, konfig, buildUtils, the screen helper and the
         * session handler. A target of the wrong type throws ClassCastException at the cast,
         * before anything is fetched.
         */
        @Override
        public final void inject(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            activity.wording = AppComponent2.this.wordingProvider.get();
            // getKonfig() runs again for the screen helper below. The activity and the helper each
            // hold whatever their own call returned.
            activity.konfig = AppComponent2.this.getKonfig();
            // This is the same buildUtils provider that the Map and Assistance fragment injectors
            // read.
            activity.buildUtils = AppComponent2.this.buildUtilsProvider.get();
            // The screen helper is filled in completely before it is handed to the activity, so
            // the activity never sees a half-built helper.
            LoginScreenHelper screenHelper = new LoginScreenHelper();
            // This is a second wordingProvider.get(), separate from the activity's call at the top
            // of this method.
            screenHelper.wording = AppComponent2.this.wordingProvider.get();
            screenHelper.konfig = AppComponent2.this.getKonfig();
            activity.loginScreenHelper = screenHelper;
            // The session handler wraps the session manager returned by getSessionManager() at
            // injection time.
            activity.loginSessionHandler = new LoginSessionHandler(AppComponent2.this.getSessionManager());
        }

        /**
         * Stateless. Every value comes from the enclosing component when inject runs.
         */
        private LoginMembersInjector() {}
    }

    /**
     * Factory that checks the instance is an InitPinPresentationActivity, then returns its members
     * injector.
     */
    final class InitPinPresentationInjectorFactory implements InitPinPresentationActivityInjector.Factory {
        private InitPinPresentationInjectorFactory() {}

        /**
         * The byte argument is ignored. This overload only delegates to the private constructor.
         */
        InitPinPresentationInjectorFactory(byte ignored) {
            this();
        }

        /**
         * A wrong type throws ClassCastException at the cast, and a null throws
         * NullPointerException from checkNotNull. Either way no injector is created.
         */
        @Override
        public final Injector create(Object instance) {
            Preconditions.checkNotNull((InitPinPresentationActivity) instance);
            // The members injector is built through its byte overload. The activity that was just
            // checked is not passed to it.
            return new InitPinPresentationMembersInjector((byte) 0);
        }
    }

    /**
     * Factory that checks the instance is an OfferDetailsActivity, then returns its members
     * injector.
     */
    final class OfferDetailsInjectorFactory implements OfferDetailsActivityInjector.Factory {
        private OfferDetailsInjectorFactory() {}

        /**
         * Non-private entry. The byte is unused, and the call goes straight to the private
         * constructor.
         */
        OfferDetailsInjectorFactory(byte ignored) {
            this();
        }

        /**
         * Performs the same two checks as the other factories: the cast rejects other types and
         * checkNotNull rejects null. Then it returns a fresh injector.
         */
        @Override
        public final Injector create(Object instance) {
            Preconditions.checkNotNull((OfferDetailsActivity) instance);
            // The checked activity is dropped here, so the caller must hand it to inject on the
            // returned injector.
            return new OfferDetailsMembersInjector((byte) 0);
        }
    }

    /**
     * Factory that checks the instance is an AraProfileEditionActivity, then returns its members
     * injector.
     */
    final class AraProfileEditionInjectorFactory implements AraProfileEditionActivityInjector.Factory {
        private AraProfileEditionInjectorFactory() {}

        /**
         * Forwards to the private constructor. The byte only selects this overload.
         */
        AraProfileEditionInjectorFactory(byte ignored) {
            this();
        }

        /**
         * The cast fails for any type but AraProfileEditionActivity. A null passes the cast and
         * stops at checkNotNull with NullPointerException.
         */
        @Override
        public final Injector create(Object instance) {
            Preconditions.checkNotNull((AraProfileEditionActivity) instance);
            // A new injector on each call. The byte 0 only picks the package-private constructor.
            return new AraProfileEditionMembersInjector((byte) 0);
        }
    }

    // Subcomponent that injects the main activity and the fragments it hosts.
    final class MainActivitySubcomponent implements MainActivityInjector {
        /**
         * Together with activity, this is the input to LocationHelperFactory.create in
         * NavigationMembersInjector. No other injector here reads it.
         */
        final LocationProviderModule activityModule;
        /**
         * The activity this subcomponent was created for. Location helpers built for
         * NavigationFragment instances injected through this subcomponent wrap this activity.
         */
        final MainActivity activity;
        /**
         * Read by the ParkingNote, Location, Map and Assistance injectors. Each of them calls
         * get() for its own fragment.
         */
        Provider<UserLocationProvider> userLocationProvider;

        /**
         * In this file only MainActivitySubcomponentFactory.create calls this constructor, passing
         * a new module and a new dependencies object each time. The byte is never read.
         */
        MainActivitySubcomponent(LocationProviderModule activityModule, ActivityDependencies dependencies, MainActivity activity, byte ignored) {
            this.activityModule = activityModule;
            this.activity = activity;
        }

        /**
         * Factories nested here are inner classes of the subcomponent. The injectors they create
         * can therefore reach both MainActivitySubcomponent.this and AppComponent2.this.
         */
        final class DashboardInjectorFactory implements DashboardFragmentInjector.Factory {
            private DashboardInjectorFactory() {}

            DashboardInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // A null fragment gives NullPointerException from checkNotNull. A fragment that is
                // not a DashboardFragment gives ClassCastException at the cast.
                Preconditions.checkNotNull((DashboardFragment) instance);
                return new DashboardMembersInjector((byte) 0);
            }
        }

        /**
         * Sets four fields, all from the root component. Nothing from the subcomponent is read.
         */
        final class SettingsMembersInjector implements SettingsFragmentInjector {
            SettingsMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                // A wrong type stops here with ClassCastException before any getter runs.
                SettingsFragment fragment = (SettingsFragment) instance;
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
                // The PreferencesManager comes from the root provider, and the fragment holds it
                // directly with no wrapper around it.
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
            }

            private SettingsMembersInjector() {}
        }

        final class SettingsInjectorFactory implements SettingsFragmentInjector.Factory {
            private SettingsInjectorFactory() {}

            SettingsInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Rejects other types by the cast and null by checkNotNull, then returns a new
                // SettingsMembersInjector.
                Preconditions.checkNotNull((SettingsFragment) instance);
                return new SettingsMembersInjector((byte) 0);
            }
        }

        /**
         * Mixes the two levels: one field comes from this activity's subcomponent and three come
         * from the root component.
         */
        final class ParkingNoteMembersInjector implements ParkingNoteFragmentInjector {
            ParkingNoteMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                ParkingNoteFragment fragment = (ParkingNoteFragment) instance;
                // Goes through the same root getViewModelFactory() as every other fragment
                // injector that sets this field.
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                // userLocationProvider is activity-scoped and comes from the subcomponent. The
                // other fields come from the root component.
                fragment.userLocationProvider = MainActivitySubcomponent.this.userLocationProvider.get();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                // remoteConfig is fetched here directly. This injector does not wrap it in
                // anything.
                fragment.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
            }

            private ParkingNoteMembersInjector() {}
        }

        final class ParkingNoteInjectorFactory implements ParkingNoteFragmentInjector.Factory {
            private ParkingNoteInjectorFactory() {}

            ParkingNoteInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Same checks as the sibling factories: the cast first, then checkNotNull.
                Preconditions.checkNotNull((ParkingNoteFragment) instance);
                return new ParkingNoteMembersInjector((byte) 0);
            }
        }

        /**
         * Four root-level fields. CarList gets konfig and the car list cache but no preferences
         * manager and no location provider.
         */
        final class CarListMembersInjector implements CarListFragmentInjector {
            CarListMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                CarListFragment fragment = (CarListFragment) instance;
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
            }

            private CarListMembersInjector() {}
        }

        final class CarListInjectorFactory implements CarListFragmentInjector.Factory {
            private CarListInjectorFactory() {}

            CarListInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // A null fragment reaches checkNotNull and throws NullPointerException. Any other
                // fragment type fails at the cast.
                Preconditions.checkNotNull((CarListFragment) instance);
                return new CarListMembersInjector((byte) 0);
            }
        }

        /**
         * Sets seven fields, all from the root component. It is the only injector here that reads
         * environmentHolderProvider.
         */
        final class VehicleMembersInjector implements VehicleFragmentInjector {
            VehicleMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                VehicleFragment fragment = (VehicleFragment) instance;
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                // environmentHolderProvider is read only on this line in this file.
                fragment.environmentHolder = AppComponent2.this.environmentHolderProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
                // getAnalyticsTracker() is called for each injection, as it is in the Services,
                // MyCar, Profile, Offers and Assistance injectors.
                fragment.analyticsTracker = AppComponent2.this.getAnalyticsTracker();
            }

            private VehicleMembersInjector() {}
        }

        final class VehicleInjectorFactory implements VehicleFragmentInjector.Factory {
            private VehicleInjectorFactory() {}

            VehicleInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // The cast rejects other types, and checkNotNull rejects null.
                Preconditions.checkNotNull((VehicleFragment) instance);
                return new VehicleMembersInjector((byte) 0);
            }
        }

        /**
         * Three fields. The location provider is the one value taken from the subcomponent.
         */
        final class LocationMembersInjector implements LocationFragmentInjector {
            LocationMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                LocationFragment fragment = (LocationFragment) instance;
                fragment.konfig = AppComponent2.this.getKonfig();
                // The location provider comes from the hosting activity's subcomponent.
                fragment.userLocationProvider = MainActivitySubcomponent.this.userLocationProvider.get();
                fragment.wording = AppComponent2.this.wordingProvider.get();
            }

            private LocationMembersInjector() {}
        }

        final class LocationInjectorFactory implements LocationFragmentInjector.Factory {
            private LocationInjectorFactory() {}

            LocationInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Returns a fresh LocationMembersInjector once the fragment passes the type and
                // null checks.
                Preconditions.checkNotNull((LocationFragment) instance);
                return new LocationMembersInjector((byte) 0);
            }
        }

        /**
         * Two root fields: konfig and wording.
         */
        final class InfoMembersInjector implements InfoFragmentInjector {
            InfoMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                InfoFragment fragment = (InfoFragment) instance;
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.wording = AppComponent2.this.wordingProvider.get();
            }

            private InfoMembersInjector() {}
        }

        final class InfoInjectorFactory implements InfoFragmentInjector.Factory {
            private InfoInjectorFactory() {}

            InfoInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                Preconditions.checkNotNull((InfoFragment) instance);
                return new InfoMembersInjector((byte) 0);
            }
        }

        /**
         * Sets only wording, like the Legal and About injectors.
         */
        final class HelpMembersInjector implements HelpFragmentInjector {
            HelpMembersInjector(byte ignored) {
                this();
            }

            /**
             * A null or wrong-typed fragment fails on the single assignment below.
             * ClassCastException comes first for the wrong type, and NullPointerException after
             * the get() for null.
             */
            @Override
            public final void inject(Object instance) {
                ((HelpFragment) instance).wording = AppComponent2.this.wordingProvider.get();
            }

            private HelpMembersInjector() {}
        }

        final class HelpInjectorFactory implements HelpFragmentInjector.Factory {
            private HelpInjectorFactory() {}

            HelpInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // The cast and checkNotNull run before the injector is created, so a bad argument
                // never yields an injector.
                Preconditions.checkNotNull((HelpFragment) instance);
                return new HelpMembersInjector((byte) 0);
            }
        }

        /**
         * Seven fields. userLocationProvider comes from the subcomponent, and the other six come
         * from the root component.
         */
        final class MapMembersInjector implements MapFragmentInjector {
            MapMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                MapFragment fragment = (MapFragment) instance;
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                // Activity-scoped: Map fragments hosted by one MainActivity read the same
                // subcomponent provider. A Map fragment in another activity reads its own
                // subcomponent's provider.
                fragment.userLocationProvider = MainActivitySubcomponent.this.userLocationProvider.get();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.buildUtils = AppComponent2.this.buildUtilsProvider.get();
                // remoteConfig comes from the same provider that the Home, Services and several
                // other fragment injectors read.
                fragment.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
            }

            private MapMembersInjector() {}
        }

        final class MapInjectorFactory implements MapFragmentInjector.Factory {
            private MapInjectorFactory() {}

            MapInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Same guard as the other fragment factories. The cast rejects other types, and
                // checkNotNull rejects null.
                Preconditions.checkNotNull((MapFragment) instance);
                return new MapMembersInjector((byte) 0);
            }
        }

        /**
         * Six fields. Both preferencesManager and userPreferences are filled from
         * preferencesManagerProvider.
         */
        final class ChargeMembersInjector implements ChargeFragmentInjector {
            ChargeMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                ChargeFragment fragment = (ChargeFragment) instance;
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                // preferencesManager and userPreferences come from two separate get() calls. They
                // are the same object only if the provider returns a single instance.
                fragment.refreshSource = AppComponent2.this.refreshSourceProvider.get();
                fragment.userPreferences = AppComponent2.this.preferencesManagerProvider.get();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
            }

            private ChargeMembersInjector() {}
        }

        final class ChargeInjectorFactory implements ChargeFragmentInjector.Factory {
            private ChargeInjectorFactory() {}

            ChargeInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // A fragment that is not a ChargeFragment throws ClassCastException. A null one
                // throws NullPointerException from checkNotNull.
                Preconditions.checkNotNull((ChargeFragment) instance);
                return new ChargeMembersInjector((byte) 0);
            }
        }

        /**
         * Sets only wording, like the Help and About injectors.
         */
        final class LegalMembersInjector implements LegalFragmentInjector {
            LegalMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                ((LegalFragment) instance).wording = AppComponent2.this.wordingProvider.get();
            }

            private LegalMembersInjector() {}
        }

        final class LegalInjectorFactory implements LegalFragmentInjector.Factory {
            private LegalInjectorFactory() {}

            LegalInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // The cast and the null check guard creation of the injector.
                Preconditions.checkNotNull((LegalFragment) instance);
                return new LegalMembersInjector((byte) 0);
            }
        }

        /**
         * Three root fields: wording, the car list cache and preferencesManager.
         */
        final class CarSelectionMembersInjector implements CarSelectionFragmentInjector {
            CarSelectionMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                CarSelectionFragment fragment = (CarSelectionFragment) instance;
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
            }

            private CarSelectionMembersInjector() {}
        }

        final class CarSelectionInjectorFactory implements CarSelectionFragmentInjector.Factory {
            private CarSelectionInjectorFactory() {}

            CarSelectionInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Rejects other types and null, then returns a new CarSelectionMembersInjector.
                Preconditions.checkNotNull((CarSelectionFragment) instance);
                return new CarSelectionMembersInjector((byte) 0);
            }
        }

        /**
         * Seven fields. EventFactory is the only one built inline; the other six are fetched from
         * the root component.
         */
        final class ServicesMembersInjector implements ServicesFragmentInjector {
            ServicesMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                ServicesFragment fragment = (ServicesFragment) instance;
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.analyticsTracker = AppComponent2.this.getAnalyticsTracker();
                // EventFactory is created per injection, so each fragment gets its own instance.
                fragment.eventFactory = new EventFactory();
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
                // remoteConfig is fetched after the other fields. The order does not matter here,
                // because no other field is built from it.
                fragment.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
            }

            private ServicesMembersInjector() {}
        }

        final class ServicesInjectorFactory implements ServicesFragmentInjector.Factory {
            private ServicesInjectorFactory() {}

            ServicesInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Same cast-then-checkNotNull guard as the other fragment factories.
                Preconditions.checkNotNull((ServicesFragment) instance);
                return new ServicesMembersInjector((byte) 0);
            }
        }

        /**
         * Three root fields: the car list cache, the view model factory and wording.
         */
        final class GarageMembersInjector implements GarageFragmentInjector {
            GarageMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                GarageFragment fragment = (GarageFragment) instance;
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.wording = AppComponent2.this.wordingProvider.get();
            }

            private GarageMembersInjector() {}
        }

        final class GarageInjectorFactory implements GarageFragmentInjector.Factory {
            private GarageInjectorFactory() {}

            GarageInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // A bad argument throws before an injector is made.
                Preconditions.checkNotNull((GarageFragment) instance);
                return new GarageMembersInjector((byte) 0);
            }
        }

        /**
         * Four root fields: the car list cache, wording, viewModelFactory and remoteConfig.
         */
        final class VehicleStatusMembersInjector implements VehicleStatusFragmentInjector {
            VehicleStatusMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                VehicleStatusFragment fragment = (VehicleStatusFragment) instance;
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
            }

            private VehicleStatusMembersInjector() {}
        }

        final class VehicleStatusInjectorFactory implements VehicleStatusFragmentInjector.Factory {
            private VehicleStatusInjectorFactory() {}

            VehicleStatusInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // The cast rejects other fragment types, and checkNotNull rejects null.
                Preconditions.checkNotNull((VehicleStatusFragment) instance);
                return new VehicleStatusMembersInjector((byte) 0);
            }
        }

        /**
         * Ten fields. Three of them are new objects built here: EventFactory,
         * UserSettingsRepository and ScreenStateHolder.
         */
        final class MyCarMembersInjector implements MyCarFragmentInjector {
            MyCarMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                MyCarFragment fragment = (MyCarFragment) instance;
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.analyticsTracker = AppComponent2.this.getAnalyticsTracker();
                // A new EventFactory for each injection, as in the Services, Profile, Offers and
                // Assistance injectors.
                fragment.eventFactory = new EventFactory();
                // UserSettingsRepository and ScreenStateHolder are new per injection.
                // preferencesManager is still fetched again from the provider on its own line.
                fragment.userSettingsRepository = new UserSettingsRepository(AppComponent2.this.preferencesManagerProvider.get());
                // ScreenStateHolder is built with no arguments, and only this injector builds one.
                fragment.screenStateHolder = new ScreenStateHolder();
                fragment.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                // The car list cache is fetched last. None of the new objects above depend on it.
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
            }

            private MyCarMembersInjector() {}
        }

        final class MyCarInjectorFactory implements MyCarFragmentInjector.Factory {
            private MyCarInjectorFactory() {}

            MyCarInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Rejects other types and null before it creates the injector.
                Preconditions.checkNotNull((MyCarFragment) instance);
                return new MyCarMembersInjector((byte) 0);
            }
        }

        /**
         * Sets only wording.
         */
        final class AboutMembersInjector implements AboutFragmentInjector {
            AboutMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                ((AboutFragment) instance).wording = AppComponent2.this.wordingProvider.get();
            }

            private AboutMembersInjector() {}
        }

        final class AboutInjectorFactory implements AboutFragmentInjector.Factory {
            private AboutInjectorFactory() {}

            AboutInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Same guard: the cast first, then checkNotNull.
                Preconditions.checkNotNull((AboutFragment) instance);
                return new AboutMembersInjector((byte) 0);
            }
        }

        /**
         * Seven fields. preferencesManagerProvider is read twice: once for the fragment field and
         * once inside the new UserSettingsRepository.
         */
        final class ProfileMembersInjector implements ProfileFragmentInjector {
            ProfileMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.analyticsTracker = AppComponent2.this.getAnalyticsTracker();
                fragment.eventFactory = new EventFactory();
                // This repository wraps a second get() result, not the object stored in
                // fragment.preferencesManager two lines above.
                fragment.userSettingsRepository = new UserSettingsRepository(AppComponent2.this.preferencesManagerProvider.get());
            }

            private ProfileMembersInjector() {}
        }

        final class ProfileInjectorFactory implements ProfileFragmentInjector.Factory {
            private ProfileInjectorFactory() {}

            ProfileInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // A null or wrong-typed fragment throws here, so no ProfileMembersInjector is
                // built for it.
                Preconditions.checkNotNull((ProfileFragment) instance);
                return new ProfileMembersInjector((byte) 0);
            }
        }

        /**
         * Six fields, including a new EventFactory. Unlike Profile, it sets no preferences
         * manager.
         */
        final class OffersMembersInjector implements OffersFragmentInjector {
            OffersMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                OffersFragment fragment = (OffersFragment) instance;
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.analyticsTracker = AppComponent2.this.getAnalyticsTracker();
                fragment.eventFactory = new EventFactory();
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
            }

            private OffersMembersInjector() {}
        }

        final class OffersInjectorFactory implements OffersFragmentInjector.Factory {
            private OffersInjectorFactory() {}

            OffersInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // The cast and checkNotNull run first, then a new OffersMembersInjector is
                // returned.
                Preconditions.checkNotNull((OffersFragment) instance);
                return new OffersMembersInjector((byte) 0);
            }
        }

        /**
         * Eight fields. Two of them, the refresh manager and the feature toggle, are objects built
         * inline.
         */
        final class HomeMembersInjector implements HomeFragmentInjector {
            HomeMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                HomeFragment fragment = (HomeFragment) instance;
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
                // The refresh graph is built by hand. The data source gets both of its fields
                // before it is attached to the manager, and the manager is complete before the
                // fragment sees it. Keep that order if fields are added.
                RefreshManager manager = new RefreshManager();
                RefreshDataSource dataSource = new RefreshDataSource();
                // This preferences manager is fetched separately from fragment.preferencesManager
                // above. The two are the same object only if the provider returns one instance.
                dataSource.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                // Same refreshSourceProvider that ChargeMembersInjector reads for its
                // refreshSource field.
                dataSource.refreshSource = AppComponent2.this.refreshSourceProvider.get();
                manager.refreshDataSource = dataSource;
                // The fragment receives the manager only after its data source is attached, so the
                // fragment never holds a manager without a data source.
                fragment.refreshManager = manager;
                fragment.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
                // FeatureToggle is built from its own remoteConfigProvider.get() call. Whether
                // that matches fragment.remoteConfig depends on how the provider is scoped.
                fragment.featureToggle = new FeatureToggle(AppComponent2.this.remoteConfigProvider.get());
            }

            private HomeMembersInjector() {}
        }

        final class HomeInjectorFactory implements HomeFragmentInjector.Factory {
            private HomeInjectorFactory() {}

            HomeInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Same checks as the other factories before the injector is created.
                Preconditions.checkNotNull((HomeFragment) instance);
                return new HomeMembersInjector((byte) 0);
            }
        }

        /**
         * Five fields. The UserSettingsRepository is built new for each injection around a fresh
         * preferences manager.
         */
        final class TripHistoryMembersInjector implements TripHistoryFragmentInjector {
            TripHistoryMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                TripHistoryFragment fragment = (TripHistoryFragment) instance;
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
                fragment.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
                fragment.userSettingsRepository = new UserSettingsRepository(AppComponent2.this.preferencesManagerProvider.get());
            }

            private TripHistoryMembersInjector() {}
        }

        final class TripHistoryInjectorFactory implements TripHistoryFragmentInjector.Factory {
            private TripHistoryInjectorFactory() {}

            TripHistoryInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // The cast rejects other types, and checkNotNull rejects null.
                Preconditions.checkNotNull((TripHistoryFragment) instance);
                return new TripHistoryMembersInjector((byte) 0);
            }
        }

        /**
         * Four root fields, the same set as the VehicleStatus, Poi and Notifications injectors.
         */
        final class ChargeStationsMembersInjector implements ChargeStationsFragmentInjector {
            ChargeStationsMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                ChargeStationsFragment fragment = (ChargeStationsFragment) instance;
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
            }

            private ChargeStationsMembersInjector() {}
        }

        final class ChargeStationsInjectorFactory implements ChargeStationsFragmentInjector.Factory {
            private ChargeStationsInjectorFactory() {}

            ChargeStationsInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // A bad argument throws before any injector exists.
                Preconditions.checkNotNull((ChargeStationsFragment) instance);
                return new ChargeStationsMembersInjector((byte) 0);
            }
        }

        /**
         * Same four root fields as VehicleStatus, ChargeStations and Notifications, set in a
         * different order.
         */
        final class PoiMembersInjector implements PoiFragmentInjector {
            PoiMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                PoiFragment fragment = (PoiFragment) instance;
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
                fragment.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
            }

            private PoiMembersInjector() {}
        }

        final class PoiInjectorFactory implements PoiFragmentInjector.Factory {
            private PoiInjectorFactory() {}

            PoiInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Rejects other types and null, then returns a fresh PoiMembersInjector.
                Preconditions.checkNotNull((PoiFragment) instance);
                return new PoiMembersInjector((byte) 0);
            }
        }

        /**
         * Nine fields. It is the only injector that reads the subcomponent's module and activity,
         * and the only one that reads booleanMapProvider.
         */
        final class NavigationMembersInjector implements NavigationFragmentInjector {
            NavigationMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                NavigationFragment fragment = (NavigationFragment) instance;
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
                // The location helper is built from this subcomponent's module and activity. It
                // belongs to the activity that created the subcomponent, not to the application.
                MainActivitySubcomponent subcomponent = MainActivitySubcomponent.this;
                // A new helper is made on each injection rather than taken from a provider, so two
                // NavigationFragment instances never share one.
                fragment.locationHelper = LocationHelperFactory.create(subcomponent.activityModule, subcomponent.activity);
                // viewModelFactory is set after the location helper, but neither value depends on
                // the other.
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                // The feature flags come from a map provider on the root component, not from
                // remoteConfig. Both are injected below.
                fragment.featureFlags = AppComponent2.this.booleanMapProvider.get();
                fragment.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
                // A new UserSettingsRepository is made on each injection, wrapping whatever
                // preferencesManagerProvider returns at that moment.
                fragment.userSettingsRepository = new UserSettingsRepository(AppComponent2.this.preferencesManagerProvider.get());
            }

            private NavigationMembersInjector() {}
        }

        final class NavigationInjectorFactory implements NavigationFragmentInjector.Factory {
            private NavigationInjectorFactory() {}

            NavigationInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Same cast-then-checkNotNull guard as the sibling factories.
                Preconditions.checkNotNull((NavigationFragment) instance);
                return new NavigationMembersInjector((byte) 0);
            }
        }

        /**
         * Ten fields. The location provider comes from the subcomponent, and the rest come from
         * the root component or are built inline.
         */
        final class AssistanceMembersInjector implements AssistanceFragmentInjector {
            AssistanceMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                AssistanceFragment fragment = (AssistanceFragment) instance;
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.konfig = AppComponent2.this.getKonfig();
                fragment.analyticsTracker = AppComponent2.this.getAnalyticsTracker();
                fragment.eventFactory = new EventFactory();
                // The location provider comes from the hosting activity's subcomponent. The other
                // fields come from the root component.
                fragment.userLocationProvider = MainActivitySubcomponent.this.userLocationProvider.get();
                fragment.userSettingsRepository = new UserSettingsRepository(AppComponent2.this.preferencesManagerProvider.get());
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                // Second read of preferencesManagerProvider in this method. The first read went
                // into the UserSettingsRepository two lines up.
                fragment.preferencesManager = AppComponent2.this.preferencesManagerProvider.get();
                fragment.buildUtils = AppComponent2.this.buildUtilsProvider.get();
                fragment.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
            }

            private AssistanceMembersInjector() {}
        }

        final class AssistanceInjectorFactory implements AssistanceFragmentInjector.Factory {
            private AssistanceInjectorFactory() {}

            AssistanceInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // A null fragment or a fragment of another type throws here.
                Preconditions.checkNotNull((AssistanceFragment) instance);
                return new AssistanceMembersInjector((byte) 0);
            }
        }

        /**
         * Four root fields: wording, viewModelFactory, the car list cache and remoteConfig.
         */
        final class NotificationsMembersInjector implements NotificationsFragmentInjector {
            NotificationsMembersInjector(byte ignored) {
                this();
            }

            @Override
            public final void inject(Object instance) {
                NotificationsFragment fragment = (NotificationsFragment) instance;
                fragment.wording = AppComponent2.this.wordingProvider.get();
                fragment.viewModelFactory = AppComponent2.this.getViewModelFactory();
                fragment.carListCache = AppComponent2.this.carListCacheProvider.get();
                fragment.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
            }

            private NotificationsMembersInjector() {}
        }

        final class NotificationsInjectorFactory implements NotificationsFragmentInjector.Factory {
            private NotificationsInjectorFactory() {}

            NotificationsInjectorFactory(byte ignored) {
                this();
            }

            @Override
            public final Injector create(Object instance) {
                // Rejects other types and null, then returns a fresh NotificationsMembersInjector.
                Preconditions.checkNotNull((NotificationsFragment) instance);
                return new NotificationsMembersInjector((byte) 0);
            }
        }
    }

    /**
     * Creates one MainActivitySubcomponent for each MainActivity it is asked to inject. Every call
     * gets its own LocationProviderModule and ActivityDependencies, so activity-level state is
     * never shared between activities.
     */
    final class MainActivitySubcomponentFactory implements MainActivityInjector.Factory {
        /**
         * Reached through the byte overload below.
         */
        private MainActivitySubcomponentFactory() {}

        MainActivitySubcomponentFactory(byte ignored) {
            this();
        }

        /**
         * Returns the subcomponent itself as the injector, unlike the other factories here, which
         * return a members injector.
         */
        @Override
        public final Injector create(Object instance) {
            // The cast throws ClassCastException for anything other than a MainActivity. The
            // activity is kept by the subcomponent, so fragments injected through it are tied to
            // that activity.
            MainActivity activity = (MainActivity) instance;
            // A null passes the cast above, since casting null never fails, so this check is what
            // rejects it with NullPointerException before a subcomponent is built.
            Preconditions.checkNotNull(activity);
            // The fragment factories for fragments hosted by this activity are nested inside the
            // returned subcomponent. Their injectors reach this activity through it.
            return new MainActivitySubcomponent(new LocationProviderModule(), new ActivityDependencies(), activity, (byte) 0);
        }
    }

    /**
     * Members injector for the messaging service. It sets only the notification helper.
     */
    final class RenaultMessagingServiceMembersInjector implements RenaultMessagingServiceInjector {
        /**
         * Non-private overload that forwards to the private constructor. The byte is ignored.
         */
        RenaultMessagingServiceMembersInjector(byte ignored) {
            this();
        }

        /**
         * Only one field is set, and the only provider read is remoteConfigProvider.
         */
        @Override
        public final void inject(Object instance) {
            RenaultMessagingService service = (RenaultMessagingService) instance;
            // The helper is created fresh and configured with remoteConfig before it is set on the
            // service.
            NotificationHelper notificationHelper = new NotificationHelper();
            // Each service injection gets its own helper, holding the remoteConfig returned by
            // this get() call.
            notificationHelper.remoteConfig = AppComponent2.this.remoteConfigProvider.get();
            service.notificationHelper = notificationHelper;
        }

        private RenaultMessagingServiceMembersInjector() {}
    }

    /**
     * Factory that checks the instance is a RenaultMessagingService, then returns its members
     * injector.
     */
    final class RenaultMessagingServiceInjectorFactory implements RenaultMessagingServiceInjector.Factory {
        private RenaultMessagingServiceInjectorFactory() {}

        RenaultMessagingServiceInjectorFactory(byte ignored) {
            this();
        }

        @Override
        public final Injector create(Object instance) {
            // A service of another type throws ClassCastException, and a null one throws
            // NullPointerException from checkNotNull.
            Preconditions.checkNotNull((RenaultMessagingService) instance);
            return new RenaultMessagingServiceMembersInjector((byte) 0);
        }
    }

    /**
     * Builder for the root component. Only the application must be supplied; every other module is
     * created here with its no-argument constructor.
     */
    public static final class AppComponentBuilder implements AppComponent.Builder {
        /**
         * Null until setApplication is called. build() throws while it is still null.
         */
        private Application application;
        /**
         * Only build() assigns this field. It fills a null with a new ServiceModule2 and leaves
         * any existing instance in place.
         */
        private ServiceModule2 serviceModule;

        /**
         * Code outside this file reaches it only through the public byte constructor below.
         */
        private AppComponentBuilder() {}

        /**
         * The byte argument is never read. It only selects this constructor, which delegates to
         * the private one.
         */
        public AppComponentBuilder(byte ignored) {
            this();
        }

        /**
         * Worked case: a builder given setApplication(app) builds a component with app and a new
         * ServiceModule2. A second build() on the same builder reuses both of those, but passes
         * fresh instances of the other fifteen modules.
         */
        @Override
        public final AppComponent build() {
            // A missing service module is replaced with a default one. This happens before the
            // application check, so a failed build still leaves the builder holding that default.
            if (serviceModule == null) {
                serviceModule = new ServiceModule2();
            }
            // The application has no default. Calling build() without setApplication always throws
            // IllegalStateException, and the message names the Application class.
            if (application == null) {
                // With android.app.Application as the class, the message reads
                // "android.app.Application must be set".
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // A new set of module instances is passed on each build() call, except for the service
            // module and the application. Those two are shared between components built from the
            // same builder.
            return new AppComponent2(serviceModule, new AppConfigProvider(), new ServiceModule(), new SrpServiceProvider(),
                    new ApiModule(), new OfferModule(), new MileageEndpointProvider(), new DealersServiceModule(),
                    new MaintenanceModule(), new CancellationRefProvider(), new OpenWeatherMapModule(), new BenomadModule(),
                    new LayoutModule(), new PreferencesModule(), new ErrorHandlerModule(), new JsonModule(), application, (byte) 0);
        }

        /**
         * A null argument makes checkNotNull throw NullPointerException before the assignment, so
         * any previously stored application stays. A second non-null call replaces the first.
         */
        @Override
        public final AppComponent.Builder setApplication(Application application) {
            // The argument goes through MembersInjectors.checkInjection before it is stored. The
            // method returns this so calls can be chained.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
