package unnamed;

/**
 * Builds a new SecurityInfoStore on every call, pulling both dependencies from their providers
 * each time.
 */
public final class SecurityInfoStoreFactory implements Factory {
    private final DependencyProvider<PreferencesManager> notificationsProvider;
    private final DependencyProvider<JsonMapper> analyticsProvider;

    public SecurityInfoStoreFactory(DependencyProvider<PreferencesManager> prefs, DependencyProvider<JsonMapper> analytics) {
        notificationsProvider = prefs;
        analyticsProvider = analytics;
    }

    @Override
    public final Object get() {
        return new SecurityInfoStore(notificationsProvider.get(), analyticsProvider.get());
    }
}
