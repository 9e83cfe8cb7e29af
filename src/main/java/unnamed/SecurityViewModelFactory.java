/*
 * Dagger factory that builds a new SecurityViewModel on each get() from the SafetyNetChecker
 * supplied by its single provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecurityViewModelFactory implements Factory {
    private final Provider<SafetyNetChecker> dataProvider;

    public SecurityViewModelFactory(Provider<SafetyNetChecker> provider) {
        dataProvider = provider;
    }

    @Override
    public final Object get() {
        return new SecurityViewModel(dataProvider.get());
    }
}
