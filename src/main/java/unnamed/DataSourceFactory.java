/*
 * Creates a new SafetyNetChecker on every get() call, built from the Context and
 * TimedSecurityInfoStore that the two providers return at that moment; nothing is cached between
 * calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class DataSourceFactory implements Factory {
    
    private final Provider<Context> contextProvider;
    private final Provider<TimedSecurityInfoStore> storeProvider;
    
    public DataSourceFactory(Provider<Context> contextProvider, Provider<TimedSecurityInfoStore> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }
    
    @Override
    public final Object get() {
        return new SafetyNetChecker(this.contextProvider.get(), this.storeProvider.get());
    }
}
