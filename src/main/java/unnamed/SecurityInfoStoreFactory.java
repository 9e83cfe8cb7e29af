/*
 * Dagger factory that constructs a new SecurityInfoStore on each get(). It passes the preferences
 * manager and the Moshi instance taken from its two providers, in that order.
 */
package unnamed;

import dagger.internal.Factory;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;

public final class SecurityInfoStoreFactory implements Factory {
    private final Provider<PreferencesManager> notificationsProvider;
    private final Provider<Moshi> analyticsProvider;

    public SecurityInfoStoreFactory(Provider<PreferencesManager> prefs, Provider<Moshi> analytics) {
        notificationsProvider = prefs;
        analyticsProvider = analytics;
    }

    @Override
    public final Object get() {
        return new SecurityInfoStore(notificationsProvider.get(), analyticsProvider.get());
    }
}
