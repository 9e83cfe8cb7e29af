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
import com.pelderio.carrepo.network.CarsEndpointInterface;
import com.pelderio.personrepo.PersonsDatabase;
import com.pelderio.shared.network.NetworkMonitor;
import okhttp3.Cache;
import renault.glue.kamareon.KamareonDatabase;
import com.squareup.moshi.Moshi;
import com.pelderio.shared.testing.SingleFragmentActivity;

import java.util.Map;

/**
 * Root component. Each activity class maps to a factory provider field, and each factory creates a
 * member injector for one instance.
 */
public final class DaggerAppComponent implements AppComponent {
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
    /**
     * Settings module passed to the target API, country, language and locale providers on every
     * lookup.
     */
    final AppConfigProvider module;
    /**
     * Root of the graph: the application handed to the builder.
     */
    private Provider<Application> applicationProvider;
    /**
     * Application-wide context provider shared by every injector of this component.
     */
    Provider<Context> context;
    Provider<PreferencesManager> preferencesManagerProvider;
    private Provider<NetworkMonitor> networkMonitor;
    private Provider<Konfig> konfig;
    private Provider<RxGigyaEndpointInterface> gigyaEndpoint;
    Provider<GigyaApiService> gigyaApiServiceProvider;
    private Provider<CarsEndpointInterface> carsEndpoint;
    private Provider<TargetApi> targetApi;
    Provider<BuildLangVariantStore> buildLangVariantStoreProvider;
    private Provider<String> country;
    private Provider<String> language;
    private Provider<String> locale;
    private Provider<String> applicationNameProvider;
    private Provider<CarApiService> carApiServiceProvider;
    private Provider<CarsDatabase> carsDatabase;
    private Provider<CarDao> carDaoProvider;
    private Provider<CarRepository> carRepositoryProvider;
    Provider<CarListViewModel> carListViewModelProvider;
    private Provider<RemoteConfigSource> remoteConfigSourceProvider;
    Provider<RemoteFlags> remoteFlagsProvider;
    Provider<LayoutWordingApplier> layoutWordingApplierProvider;
    Provider<ActivityLayoutManager> activityLayoutManagerProvider;
    /**
     * Headers map handed to nearly every screen: the wording, read once per component.
     */
    Provider<Map<String, String>> headersProvider;
    private Provider<PersonsDatabase> personsDatabase;
    private Provider<PersonDao> personDaoProvider;
    private Provider<CommunicationPreferenceDao> communicationPreferenceDaoProvider;
    private Provider<RxWiredEndpointInterface> wiredEndpoint;
    Provider<AccountRepository> accountRepositoryProvider;
    private Provider<PersonRepository> personRepositoryProvider;
    private Provider<OffersDatabase> offersDatabase;
    Provider<DatabaseHolder> databaseHolderProvider;
    private Provider<MaintenanceDatabase> maintenanceDatabase;
    private Provider<KamareonDatabase> kamareonDatabase;
    private Provider<Moshi> moshiProvider;
    private Provider<TimedSecurityInfoStore> securityInfoStoreProvider;
    private Provider<SafetyNetChecker> safetyNetCheckerProvider;
    Provider<PhoneVerificationFacade> phoneVerificationFacadeProvider;
    private Provider<SecurityViewModel> securityViewModelProvider;
    private Provider<NetworkStatus> networkStatusProvider;
    private Provider<RxConfigurationEndpointInterface> configurationEndpoint;
    private Provider<ConfigurationApiService> configurationApiServiceProvider;
    private Provider<ConfigurationAssetStore> configurationAssetStoreProvider;
    private Provider<WordingAssetStore> wordingAssetStoreProvider;
    Provider<ConfigRepository> configRepositoryProvider;
    private Provider<ProfileViewModel> profileViewModelProvider;
    Provider<Map<String, Boolean>> booleanMapProvider;
    private Provider<Cache> httpCacheProvider;
    private Provider<RxKamereonBffEndpointInterface> kamareonBffEndpoint;
    private Provider<RxWiredKamereonEndpointInterface> kamareonWiredEndpoint;
    private Provider<KamereonService> kamereonServiceProvider;
    private Provider<ErrorHandler2> errorHandlerProvider;
    private Provider<ErrorHandler2> errorHandlerProvider2;
    private Provider<ZeNotifSettingsViewModel> zeNotifSettingsViewModelProvider;
    private Provider<MapEndpointInterface> mapEndpoint;
    private Provider<MapsApiService> mapsApiServiceProvider;
    private Provider<SearchViewModel> searchViewModelProvider;
    private Provider<ReactivationViewModel> reactivationViewModelProvider;

    /**
     * Every provider is built once, here, in the order of their dependencies: each factory keeps
     * the provider fields it is given when it is built.
     */
    private DaggerAppComponent(final AppConfigProvider module, final ServiceModule serviceModule, final MaintenanceModule maintenanceModule, final OfferModule offerModule, final ConfigurationModule configurationModule, final MapsModule mapsModule, final ErrorHandlerModule errorHandlerModule, final JsonModule jsonModule, final Application application) {
        // Assigned before anything else because several factories below read this field.
        this.module = module;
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
        this.applicationProvider = InstanceFactory.create(application);
        this.context = DoubleCheck.provider((Provider) new ApplicationContextFactory(applicationProvider));
        // Nearly every later repository, database and API factory takes this provider.
        this.preferencesManagerProvider = DoubleCheck.provider((Provider) new HelperFactory(serviceModule, context));
        this.networkMonitor = DoubleCheck.provider(new Provider<NetworkMonitor>() {
            @Override
            public NetworkMonitor get() {
                return new NetworkMonitorImpl(context.get());
            }
        });
        this.konfig = (Provider) new KonfigFactory(context);
        this.gigyaEndpoint = DoubleCheck.provider((Provider) new GigyaEndpointFactory(networkMonitor, konfig));
        // Shared by the endpoint factories below and by the sign-in screens.
        this.gigyaApiServiceProvider = DoubleCheck.provider((Provider) new GigyaApiServiceFactory(konfig, gigyaEndpoint));
        this.carsEndpoint = (Provider) new CarsEndpointProvider(context, networkMonitor, gigyaApiServiceProvider);
        this.targetApi = new Provider<TargetApi>() {
            @Override
            public TargetApi get() {
                return module.provideTargetApi(context.get());
            }
        };
        this.buildLangVariantStoreProvider = DoubleCheck.provider((Provider) new BuildInfoFactory(preferencesManagerProvider));
        this.country = new Provider<String>() {
            @Override
            public String get() {
                return module.provideCountry(buildLangVariantStoreProvider.get());
            }
        };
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
        this.applicationNameProvider = new Provider<String>() {
            @Override
            public String get() {
                return module.provideApplicationName();
            }
        };
        this.carApiServiceProvider = (Provider) new CarsRepositoryFactory(carsEndpoint, targetApi, country, locale, language, preferencesManagerProvider);
        // The cars database is shared by the car DAOs and the database holder.
        this.carsDatabase = (Provider) new CarsDatabaseProvider(context, preferencesManagerProvider);
        this.carDaoProvider = (Provider) new CarDaoFactory(carsDatabase);
        this.carRepositoryProvider = (Provider) new CarRepositoryModule(carApiServiceProvider, carDaoProvider);
        // One car list for the whole app; it starts listening to the cars database when built.
        this.carListViewModelProvider = DoubleCheck.provider(new Provider<CarListViewModel>() {
            @Override
            public CarListViewModel get() {
                return new CarListViewModel(preferencesManagerProvider.get(), carRepositoryProvider.get());
            }
        });
        this.remoteConfigSourceProvider = DoubleCheck.provider((Provider) RemoteConfigSourceFactory.create());
        // The raw cast lets a provider of RemoteFlagsImpl be stored as a provider of RemoteFlags.
        this.remoteFlagsProvider = DoubleCheck.provider((Provider) new DataRepositoryFactory(remoteConfigSourceProvider));
        // The applier reads the wording and the visibility map once; the activity layout manager
        // registers its lifecycle callbacks on the application when it is first asked for.
        this.layoutWordingApplierProvider = DoubleCheck.provider((Provider) new CountryConfigFactory(applicationProvider, buildLangVariantStoreProvider));
        this.activityLayoutManagerProvider = DoubleCheck.provider((Provider) new ActivityLayoutManagerFactory(applicationProvider, layoutWordingApplierProvider));
        this.headersProvider = DoubleCheck.provider((Provider) new WordingFactory(serviceModule, context));
        this.personsDatabase = (Provider) new PersonsDatabaseFactory(context, preferencesManagerProvider);
        this.personDaoProvider = (Provider) new PersonDaoFactory(personsDatabase);
        this.communicationPreferenceDaoProvider = (Provider) new CommunicationPreferenceDaoFactory(personsDatabase);
        this.wiredEndpoint = (Provider) new WiredEndpointFactory(context, networkMonitor, gigyaApiServiceProvider);
        this.accountRepositoryProvider = (Provider) new AccountRepositoryFactory(wiredEndpoint, networkMonitor, targetApi, country, applicationNameProvider, language, locale, preferencesManagerProvider, buildLangVariantStoreProvider);
        // Needs the persons database directly and through both of its DAOs.
        this.personRepositoryProvider = (Provider) new PersonRepositoryFactory(accountRepositoryProvider, personDaoProvider, communicationPreferenceDaoProvider, personsDatabase, preferencesManagerProvider);
        this.maintenanceDatabase = DoubleCheck.provider((Provider) new DatabaseProvider(maintenanceModule, context, preferencesManagerProvider));
        this.kamareonDatabase = DoubleCheck.provider(new KamareonDatabaseFactory(context, preferencesManagerProvider));
        this.offersDatabase = DoubleCheck.provider(new Provider<OffersDatabase>() {
            @Override
            public OffersDatabase get() {
                return offerModule.provideOffersDatabase(context.get(), preferencesManagerProvider.get());
            }
        });
        // Gathers the five databases and the preferences; screens get it as their app cleaner.
        this.databaseHolderProvider = (Provider) new RepositoryDatabasesFactory(carsDatabase, personsDatabase, maintenanceDatabase, offersDatabase, kamareonDatabase, preferencesManagerProvider);
        this.moshiProvider = DoubleCheck.provider((Provider) new MoshiFactory(jsonModule));
        // The store keeps the last device check in the preferences; the checker and the facade
        // built on it are new on every get().
        this.securityInfoStoreProvider = DoubleCheck.provider((Provider) new SecurityInfoStoreFactory(preferencesManagerProvider, moshiProvider));
        this.safetyNetCheckerProvider = (Provider) new DataSourceFactory(context, securityInfoStoreProvider);
        this.phoneVerificationFacadeProvider = new Provider<PhoneVerificationFacade>() {
            @Override
            public PhoneVerificationFacade get() {
                return new PhoneVerificationFacade(safetyNetCheckerProvider.get());
            }
        };
        this.securityViewModelProvider = (Provider) new SecurityViewModelFactory(safetyNetCheckerProvider);
        // The configuration server's endpoint checks the network status before each request.
        this.networkStatusProvider = (Provider) new NetworkStatusFactory(configurationModule, context);
        this.configurationEndpoint = DoubleCheck.provider((Provider) new RxConfigurationEndpointFactory(configurationModule, networkStatusProvider));
        this.configurationApiServiceProvider = DoubleCheck.provider((Provider) new ConfigurationRepositoryFactory(configurationEndpoint, buildLangVariantStoreProvider));
        this.configurationAssetStoreProvider = (Provider) new ContextProviderFactory(context);
        this.wordingAssetStoreProvider = (Provider) new ContextServiceFactory(context);
        this.configRepositoryProvider = new Provider<ConfigRepository>() {
            @Override
            public ConfigRepository get() {
                return new ConfigRepository(context.get(), configurationApiServiceProvider.get());
            }
        };
        // The start screen's view model: civility titles, cars, and the configuration, wording
        // and remote flags downloads.
        this.profileViewModelProvider = (Provider) new ProfileViewModelFactory(accountRepositoryProvider, preferencesManagerProvider, configRepositoryProvider, carRepositoryProvider, personRepositoryProvider, gigyaApiServiceProvider, remoteFlagsProvider);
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
        this.kamereonServiceProvider = DoubleCheck.provider(new Provider<KamereonService>() {
            @Override
            public KamereonService get() {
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
                return errorHandlerModule.provideKamereon2ErrorHandlerAdapter();
            }
        };
        this.errorHandlerProvider2 = new Provider<ErrorHandler2>() {
            @Override
            public ErrorHandler2 get() {
                return errorHandlerModule.provideBenomadErrorHandlerAdapter();
            }
        };
        this.zeNotifSettingsViewModelProvider = (Provider) new ZeNotifSettingsViewModelFactory(kamereonServiceProvider, errorHandlerProvider);
        this.mapEndpoint = DoubleCheck.provider((Provider) new MapEndpointFactory(mapsModule, context, networkMonitor, gigyaApiServiceProvider, httpCacheProvider));
        this.mapsApiServiceProvider = (Provider) new MapViewModelFactory(mapEndpoint, preferencesManagerProvider, targetApi, language);
        // The place search reads the saved searches of the persons database and asks the Google
        // web services through the maps service.
        this.reactivationViewModelProvider = new Provider<ReactivationViewModel>() {
            @Override
            public ReactivationViewModel get() {
                ReactivationViewModel reactivationViewModel = new ReactivationViewModel();
                reactivationViewModel.gigyaAPIService = gigyaApiServiceProvider.get();
                return reactivationViewModel;
            }
        };
        this.searchViewModelProvider = new Provider<SearchViewModel>() {
            @Override
            public SearchViewModel get() {
                SearchViewModel searchViewModel = new SearchViewModel(personsDatabase.get().searchDao(), preferencesManagerProvider.get());
                searchViewModel.mapsApiService = mapsApiServiceProvider.get();
                return searchViewModel;
            }
        };
    }

    /**
     * Resolves the Konfig from the application context on every call. Whether the result is reused
     * depends on KonfigRepository.
     */
    final Konfig getKonfig() {
        return KonfigFactory.provideKonfig(this.context.get());
    }

    public static AppComponent.Builder builder() {
        return new AppComponentBuilder((byte)0);
    }

    /**
     * Maps each activity, service or fragment class to the provider of its injector factory. A new
     * map is built on every call. A class added twice makes build() throw IllegalArgumentException,
     * because Guava's ImmutableMap rejects duplicate keys.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
        // The raw Map cast is needed because each entry has its own subcomponent Factory type. The
        // map keeps these providers, not factories, so no factory is created until its class is
        // looked up.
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
                .build();
    }

    /**
     * The injector every activity and fragment host hands to the fragments it hosts: it knows all
     * entries of activityInjectorMap().
     */
    static DispatchingAndroidInjector access$3900(final DaggerAppComponent component) {
        return DispatchingAndroidInjector_Factory.newInstance(component.activityInjectorMap(), ImmutableMap.of());
    }

    /**
     * Fills every injected field of the application. Each assignment reads its provider at this
     * point, so the providers must already be set up before inject runs.
     */
    @Override
    public final void inject(CustomApplication application) {
        application.activityInjector = DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
        application.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
        // Services (RenaultMessagingService) are looked up in the same map.
        application.serviceInjector = DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
        // Each of these asset stores gets a new instance per inject call, built on the application
        // context.
        application.carListCache = new ConfigurationAssetStore(this.context.get());
        application.wordingAssetStore = new WordingAssetStore(this.context.get());
        application.buildUtils = this.buildLangVariantStoreProvider.get();
        application.konfig = getKonfig();
        application.neolaneInitializer = new NeolaneInitializer(this.context.get());
        application.carListViewModel = this.carListViewModelProvider.get();
        // Reads the remote flags provider last. None of the earlier assignments depend on it.
        application.remoteFlags = this.remoteFlagsProvider.get();
    }

    // Builds the view model factory over every view model provider of the component.
    static ViewModelFactory createViewModelFactory(DaggerAppComponent component) {
        // Maps each view model class to its provider. A duplicate class key makes build() throw
        // IllegalArgumentException, so every ViewModelFactory creation would fail.
        return new ViewModelFactory((Map) ImmutableMap.builder()
                .put(MessagingViewModel.class, new Provider<ViewModel>() {
                    @Override
                    public ViewModel get() {
                        return new MessagingViewModel();
                    }
                })
                .put(ProfileViewModel.class, component.profileViewModelProvider)
                .put(SecurityViewModel.class, component.securityViewModelProvider)
                .put(SearchViewModel.class, component.searchViewModelProvider)
                .put(ReactivationViewModel.class, component.reactivationViewModelProvider)
                .put(ZeNotifSettingsViewModel.class, component.zeNotifSettingsViewModelProvider)
                .build());
    }

    final class SingleFragmentMembersInjector implements SingleFragmentComponent {
        SingleFragmentMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final SingleFragmentActivity singleFragmentActivity = (SingleFragmentActivity)o;
            singleFragmentActivity.setFragmentInjector(DaggerAppComponent.access$3900(DaggerAppComponent.this));
        }

        private SingleFragmentMembersInjector() {
        }
    }

    final class SingleFragmentInjectorFactory implements SingleFragmentComponent.Factory {
        private SingleFragmentInjectorFactory() {
        }

        SingleFragmentInjectorFactory(final byte b) {
            this();
        }

        @Override
        public final AndroidInjector create(final Object o) {
            Preconditions.checkNotNull((SingleFragmentActivity)o);
            return DaggerAppComponent.this.new SingleFragmentMembersInjector((byte)0);
        }
    }

    final class IviDataUseMembersInjector implements IviDataUseComponent {
        IviDataUseMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final IviDataUseFragment iviDataUseFragment = (IviDataUseFragment)o;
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
            Preconditions.checkNotNull((IviDataUseFragment)o);
            return DaggerAppComponent.this.new IviDataUseMembersInjector((byte)0);
        }
    }


    final class ZeCheckStep2MembersInjector implements ZeCheckStep2Component {
        ZeCheckStep2MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ZeCheckStep2Fragment zeCheckStep2Fragment = (ZeCheckStep2Fragment)o;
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
            Preconditions.checkNotNull((ZeCheckStep2Fragment)o);
            return DaggerAppComponent.this.new ZeCheckStep2MembersInjector((byte)0);
        }
    }


    final class ZeCheckStep3MembersInjector implements ZeCheckStep3Component {
        ZeCheckStep3MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ZeCheckStep3Fragment zeCheckStep3Fragment = (ZeCheckStep3Fragment)o;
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
            Preconditions.checkNotNull((ZeCheckStep3Fragment)o);
            return DaggerAppComponent.this.new ZeCheckStep3MembersInjector((byte)0);
        }
    }


    final class OtpStep4MembersInjector implements OtpStep4Component {
        OtpStep4MembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final OtpStep4Fragment otpStep4Fragment = (OtpStep4Fragment)o;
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
            Preconditions.checkNotNull((OtpStep4Fragment)o);
            return DaggerAppComponent.this.new OtpStep4MembersInjector((byte)0);
        }
    }


    /**
     * Per-activity scope of the place search. It owns the location client bound to the activity,
     * and reaches app-wide bindings through the enclosing component.
     */
    final class SearchSubcomponent implements SearchComponent {
        private Provider<SearchActivity> activityHolder;
        private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

        /**
         * The byte argument is ignored; module and activity are forwarded unchanged.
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
            final SearchActivity searchActivity = (SearchActivity)o;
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
            return DaggerAppComponent.this.new SearchSubcomponent(new LocationProviderModule2(), searchActivity, (byte)0);
        }
    }

    final class BatteryStatusMembersInjector implements BatteryStatusComponent {
        BatteryStatusMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final BatteryStatusFragment batteryStatusFragment = (BatteryStatusFragment)o;
            batteryStatusFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
            batteryStatusFragment.wording = DaggerAppComponent.this.headersProvider.get();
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
            Preconditions.checkNotNull((BatteryStatusFragment)o);
            return DaggerAppComponent.this.new BatteryStatusMembersInjector((byte)0);
        }
    }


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
            Preconditions.checkNotNull((ChargeTimeFragment)o);
            return DaggerAppComponent.this.new ChargeTimeMembersInjector((byte)0);
        }
    }


    final class ZeNotifSettingsMembersInjector implements ZeNotifSettingsComponent {
        ZeNotifSettingsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final ZeNotifSettingsFragment zeNotifSettingsFragment = (ZeNotifSettingsFragment)o;
            zeNotifSettingsFragment.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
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
            Preconditions.checkNotNull((ZeNotifSettingsFragment)o);
            return DaggerAppComponent.this.new ZeNotifSettingsMembersInjector((byte)0);
        }
    }


    final class TripDetailsMembersInjector implements TripDetailsComponent {
        TripDetailsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final TripDetailsActivity tripDetailsActivity = (TripDetailsActivity)o;
            tripDetailsActivity.viewModelFactory = DaggerAppComponent.createViewModelFactory(DaggerAppComponent.this);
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
            Preconditions.checkNotNull((TripDetailsActivity)o);
            return DaggerAppComponent.this.new TripDetailsMembersInjector((byte)0);
        }
    }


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
            Preconditions.checkNotNull((CarLocationFragment)o);
            return DaggerAppComponent.this.new CarLocationMembersInjector((byte)0);
        }
    }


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
            Preconditions.checkNotNull((GasDetailsFragment)o);
            return DaggerAppComponent.this.new GasDetailsMembersInjector((byte)0);
        }
    }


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
            Preconditions.checkNotNull((MileageDialogFragment)o);
            return DaggerAppComponent.this.new MileageDialogMembersInjector((byte)0);
        }
    }


    final class PairingZeDataCheckMembersInjector implements PairingZeDataCheckComponent {
        PairingZeDataCheckMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final PairingZeDataCheckFragment pairingZeDataCheckFragment = (PairingZeDataCheckFragment)o;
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
            Preconditions.checkNotNull((PairingZeDataCheckFragment)o);
            return DaggerAppComponent.this.new PairingZeDataCheckMembersInjector((byte)0);
        }
    }


    final class SearchResultMembersInjector implements SearchResultComponent {
        SearchResultMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final SearchResultFragment searchResultFragment = (SearchResultFragment)o;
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
            Preconditions.checkNotNull((SearchResultFragment)o);
            return DaggerAppComponent.this.new SearchResultMembersInjector((byte)0);
        }
    }


    /**
     * Per-activity scope of the activation mail screen. It owns the layout manager that applies
     * the wording to this activity's fragments.
     */
    final class EmailReactivationSubcomponent implements EmailReactivationComponent {
        private Provider<EmailReactivationActivity> activityHolder;
        private Provider<FragmentLayoutManager> ultimateHelperProvider;

        /**
         * The byte argument is ignored; module and activity are forwarded unchanged.
         */
        EmailReactivationSubcomponent(final UltimateHelperModule2 ultimateHelperModule, final EmailReactivationActivity emailReactivationActivity, final byte b) {
            this(ultimateHelperModule, emailReactivationActivity);
        }

        private EmailReactivationSubcomponent(final UltimateHelperModule2 ultimateHelperModule, final EmailReactivationActivity emailReactivationActivity) {
            this.activityHolder = InstanceFactory.create(emailReactivationActivity);
            // SingleCheck keeps the first manager, so repeated injections share it.
            this.ultimateHelperProvider = SingleCheck.provider((Provider) new UltimateHelperFactory(ultimateHelperModule, this.activityHolder, DaggerAppComponent.this.layoutWordingApplierProvider));
        }

        @Override
        public final void inject(final Object o) {
            final EmailReactivationActivity emailReactivationActivity = (EmailReactivationActivity)o;
            emailReactivationActivity.ultimateHelper = this.ultimateHelperProvider.get();
            emailReactivationActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
            emailReactivationActivity.wording = DaggerAppComponent.this.headersProvider.get();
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
            return DaggerAppComponent.this.new EmailReactivationSubcomponent(new UltimateHelperModule2(), emailReactivationActivity, (byte)0);
        }
    }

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
            Preconditions.checkNotNull((NotConnectableCarDialog)o);
            return DaggerAppComponent.this.new NotConnectableCarMembersInjector((byte)0);
        }
    }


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
            Preconditions.checkNotNull((PairedBatteryStatusFragment)o);
            return DaggerAppComponent.this.new PairedBatteryStatusMembersInjector((byte)0);
        }
    }


    final class OfferDetailsMembersInjector implements OfferDetailsComponent {
        OfferDetailsMembersInjector(final byte b) {
            this();
        }

        @Override
        public final void inject(final Object o) {
            final OfferDetailsActivity offerDetailsActivity = (OfferDetailsActivity)o;
            offerDetailsActivity.prefs = DaggerAppComponent.this.preferencesManagerProvider.get();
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
            Preconditions.checkNotNull((OfferDetailsActivity)o);
            return DaggerAppComponent.this.new OfferDetailsMembersInjector((byte)0);
        }
    }


    public static final class AppComponentBuilder implements AppComponent.Builder {
        private Application application;

        private AppComponentBuilder() {}

        /**
         * The byte argument is never read. It only selects this constructor, which delegates to
         * the private one.
         */
        public AppComponentBuilder(byte ignored) {
            this();
        }

        @Override
        public final AppComponent build() {
            // The application has no default. Calling build() without setApplication always throws
            // IllegalStateException, and the message names the Application class.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // A new set of module instances is passed on each build() call; the application is
            // shared between components built from the same builder.
            return new DaggerAppComponent(new AppConfigProvider(), new ServiceModule(), new MaintenanceModule(), new OfferModule(), new ConfigurationModule(), new MapsModule(), new ErrorHandlerModule(), new JsonModule(), application);
        }

        @Override
        public final AppComponent.Builder setApplication(Application application) {
            // The argument is checked before it is stored. The method returns this so calls can be
            // chained.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
