package unnamed;

public final class CarDisconnectViewModelFactory implements Factory {

    private final DependencyProvider<CarRepository> carRepositoryProvider;

    public CarDisconnectViewModelFactory(DependencyProvider<CarRepository> carRepositoryProvider) {
        this.carRepositoryProvider = carRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The repository is set by field assignment after construction, so it is unset inside the
        // constructor.
        CarDisconnectViewModel instance = new CarDisconnectViewModel();
        instance.carRepository = carRepositoryProvider.get();
        return instance;
    }
}
