/*
 * Assembles an AccountRepository for dependency injection: it takes one instance from each
 * provider and writes it into the repository's public fields. Every get() makes a new repository
 * and calls get() on each provider again; whether those instances are shared depends on the
 * providers' own scoping. The target API is the exception: the provider itself is stored, so the
 * repository resolves the API key on each request. The constructor only stores the providers and
 * resolves nothing.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.configurator.central.model.configuration.TargetApi;
import com.pelderio.personrepo.network.RxWiredEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class AccountRepositoryFactory implements Factory {
    private final Provider<RxWiredEndpointInterface> wiredEndpointProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<TargetApi> targetApiProvider;
    private final Provider<String> countryProvider;
    private final Provider<String> brandProvider;
    private final Provider<String> languageProvider;
    private final Provider<String> localeProvider;
    private final Provider<PreferencesManager> sessionManagerProvider;
    private final Provider<BuildLangVariantStore> buildUtilsProvider;

    public AccountRepositoryFactory(Provider<RxWiredEndpointInterface> wiredEndpointProvider,
                                    Provider<NetworkMonitor> networkMonitorProvider,
                                    Provider<TargetApi> targetApiProvider,
                                    Provider<String> countryProvider,
                                    Provider<String> brandProvider,
                                    Provider<String> languageProvider,
                                    Provider<String> localeProvider,
                                    Provider<PreferencesManager> sessionManagerProvider,
                                    Provider<BuildLangVariantStore> buildUtilsProvider) {
        this.wiredEndpointProvider = wiredEndpointProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.targetApiProvider = targetApiProvider;
        this.countryProvider = countryProvider;
        this.brandProvider = brandProvider;
        this.languageProvider = languageProvider;
        this.localeProvider = localeProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.buildUtilsProvider = buildUtilsProvider;
    }

    /**
     * Returns Object because the raw Factory type is used, so callers must cast to
     * AccountRepository.
     */
    @Override
    public final Object get() {
        // The fields are assigned after construction, so the repository is complete only once this
        // method returns it.
        AccountRepository accountRepository = new AccountRepository();
        accountRepository.wiredEndpoint = wiredEndpointProvider.get();
        accountRepository.networkMonitor = networkMonitorProvider.get();
        accountRepository.targetApi = targetApiProvider;
        accountRepository.country = countryProvider.get();
        accountRepository.brand = brandProvider.get();
        accountRepository.language = languageProvider.get();
        accountRepository.locale = localeProvider.get();
        accountRepository.sessionManager = sessionManagerProvider.get();
        accountRepository.buildUtils = buildUtilsProvider.get();
        return accountRepository;
    }
}
