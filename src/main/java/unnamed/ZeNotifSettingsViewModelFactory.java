package unnamed;

public final class ZeNotifSettingsViewModelFactory implements Factory {

    private final DependencyProvider<KamereonService> repositoryProvider;
    private final DependencyProvider<ErrorHandler2> clientProvider;

    public ZeNotifSettingsViewModelFactory(
            DependencyProvider<KamereonService> repositoryProvider,
            DependencyProvider<ErrorHandler2> clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched anew on each call, so every view model gets what the
        // providers hand out at that moment.
        return new ZeNotifSettingsViewModel(repositoryProvider.get(), clientProvider.get());
    }
}
