/*
 * Dagger factory that builds a new OfferViewModel on each get(). The offer repository goes into
 * the constructor, and the error converter for offer-list results is set on a field afterward.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.bradeza.torvaza.OfferRepository;
import com.bradeza.torvaza.models.Offer;

import java.util.List;

public final class OfferViewModelProvider implements Factory {
    private final Provider<OfferRepository> offerRepositoryProvider;
    private final Provider<GenericErrorConverter<List<Offer>>> errorConverterProvider;

    public OfferViewModelProvider(Provider<OfferRepository> offerRepository, Provider<GenericErrorConverter<List<Offer>>> genericErrorConverterProvider) {
    this.offerRepositoryProvider = offerRepository;
    this.errorConverterProvider = genericErrorConverterProvider;
    }

    @Override
    public final Object get() {
       OfferViewModel viewModel = new OfferViewModel(offerRepositoryProvider.get());
       // The converter is still null while the constructor runs, so the view model cannot use it
       // there.
       viewModel.genericErrorConverter = errorConverterProvider.get();
       return viewModel;
    }


}
