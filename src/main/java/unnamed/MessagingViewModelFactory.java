package unnamed;

/**
 * Creates a MessagingViewModel on every get() call and injects the preferences after construction.
 */
public final class MessagingViewModelFactory implements Factory {
    private final DependencyProvider<PreferencesManager> configProvider;

    public MessagingViewModelFactory(DependencyProvider<PreferencesManager> prefs) {
        configProvider = prefs;
    }

    @Override
    public final Object get() {
        MessagingViewModel vm = new MessagingViewModel();
        vm.prefs = configProvider.get();
        return vm;
    }
}
