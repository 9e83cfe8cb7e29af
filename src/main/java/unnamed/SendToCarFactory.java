/*
 * Creates a new SendToCarViewModel on each get call and assigns its repository from the
 * VehicleRepository provider and its error converter from a provider typed to SendToCarAttributes
 * resources.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import renault.glue.kamareon.models.Kamereon2Resource;
import renault.glue.kamareon.models.srp.SendToCarAttributes;

public final class SendToCarFactory implements Factory {
    private final Provider<GenericErrorConverter<Kamereon2Resource<SendToCarAttributes>>> resourceProvider;
    private final Provider<VehicleRepository> configProvider;

    /**
     * Both providers are only stored here and are first queried when get builds a view model.
     */
    public SendToCarFactory(final Provider<VehicleRepository> configProvider, final Provider<GenericErrorConverter<Kamereon2Resource<SendToCarAttributes>>> resourceProvider) {
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object get() {
        final SendToCarViewModel sendToCarViewModel = new SendToCarViewModel();
        sendToCarViewModel.repository = this.configProvider.get();
        sendToCarViewModel.genericErrorConverter = this.resourceProvider.get();
        return sendToCarViewModel;
    }
}
