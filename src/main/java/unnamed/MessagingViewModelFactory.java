/*
 * Dagger factory that creates a new MessagingViewModel on each get() and sets its prefs field from
 * the single injected provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagingViewModelFactory implements Factory {
    private final Provider<PreferencesManager> configProvider;

    public MessagingViewModelFactory(Provider<PreferencesManager> prefs) {
        configProvider = prefs;
    }

    @Override
    public final Object get() {
        MessagingViewModel vm = new MessagingViewModel();
        vm.prefs = configProvider.get();
        return vm;
    }
}
