package unnamed;

/**
 * Despite its name, this factory returns a PlacesViewModel built with its maps service filled in.
 */
public final class DataSourceProvider implements Factory {
    private final DependencyProvider<MapsApiService> mapsApiServiceProvider;

    public DataSourceProvider(DependencyProvider<MapsApiService> mapsApiService) {
    this.mapsApiServiceProvider = mapsApiService;
    }

    @Override
    public final Object get() {
       PlacesViewModel viewModel = new PlacesViewModel();
       // Field injection after construction; the service is null inside the PlacesViewModel
       // constructor.
       viewModel.mapsApiService = mapsApiServiceProvider.get();
       return viewModel;
    }


}
