/*
 * Dagger factory that builds a ZeNotifSettingsViewModel from two providers. Each get reads both
 * providers once and returns a new view model, so instances are never shared between callers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ZeNotifSettingsViewModelFactory implements Factory {

    private final Provider<KamereonService> repositoryProvider;
    private final Provider<ErrorHandler2> clientProvider;

    public ZeNotifSettingsViewModelFactory(
            Provider<KamereonService> repositoryProvider,
            Provider<ErrorHandler2> clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        return new ZeNotifSettingsViewModel(repositoryProvider.get(), clientProvider.get());
    }
}
