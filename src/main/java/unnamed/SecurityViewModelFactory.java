package unnamed;

/**
 * Builds a new SecurityViewModel on every call, fetching the checker from its provider at that
 * moment.
 */
public final class SecurityViewModelFactory implements Factory {
    private final DependencyProvider<SafetyNetChecker> dataProvider;

    public SecurityViewModelFactory(DependencyProvider<SafetyNetChecker> provider) {
        dataProvider = provider;
    }

    @Override
    public final Object get() {
        return new SecurityViewModel(dataProvider.get());
    }
}
