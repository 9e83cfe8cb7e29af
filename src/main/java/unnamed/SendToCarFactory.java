package unnamed;

import renault.glue.kamareon.models.Kamereon2Resource;
import renault.glue.kamareon.models.srp.SendToCarAttributes;

/**
 * Builds a SendToCarViewModel with the vehicle repository and the error converter for send-to-car
 * resources.
 */
public final class SendToCarFactory implements Factory {
    private final DependencyProvider<GenericErrorConverter<Kamereon2Resource<SendToCarAttributes>>> resourceProvider;
    private final DependencyProvider<VehicleRepository> configProvider;

    public SendToCarFactory(final DependencyProvider<VehicleRepository> configProvider, final DependencyProvider<GenericErrorConverter<Kamereon2Resource<SendToCarAttributes>>> resourceProvider) {
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object get() {
        // Both dependencies are set after the no-arg constructor, so the constructor must not use
        // them.
        final SendToCarViewModel sendToCarViewModel = new SendToCarViewModel();
        sendToCarViewModel.repository = this.configProvider.get();
        sendToCarViewModel.genericErrorConverter = this.resourceProvider.get();
        return sendToCarViewModel;
    }
}
