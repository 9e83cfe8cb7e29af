/*
 * Builds a new CarSelectionViewModel on each get call. Only the CarRepository goes to the
 * constructor; two GenericErrorConverter instances, one typed to lists of Car and one to lists of
 * Ots, plus the PreferencesManager are assigned as fields after construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.pelderio.carrepo.models.cars.Car;
import com.pelderio.carrepo.models.ots.Ots;

import java.util.List;

public final class CarListFactory implements Factory {
    private final Provider<CarRepository> carRepoProvider;
    private final Provider<PreferencesManager> sessionProvider;
    private final Provider<GenericErrorConverter<List<Car>>> carsProvider;
    private final Provider<GenericErrorConverter<List<Ots>>> otsProvider;

    /**
     * The two converter providers carry different generic types, so passing them in swapped
     * positions fails to compile for typed callers.
     */
    public CarListFactory(final Provider<CarRepository> carRepoProvider, final Provider<GenericErrorConverter<List<Car>>> carsProvider, final Provider<GenericErrorConverter<List<Ots>>> otsProvider, final Provider<PreferencesManager> sessionProvider) {
        this.carRepoProvider = carRepoProvider;
        this.carsProvider = carsProvider;
        this.otsProvider = otsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        final CarSelectionViewModel carSelectionViewModel = new CarSelectionViewModel(this.carRepoProvider.get());
        carSelectionViewModel.genericErrorConverterCar = this.carsProvider.get();
        carSelectionViewModel.genericErrorConverterOts = this.otsProvider.get();
        carSelectionViewModel.prefs = this.sessionProvider.get();
        return carSelectionViewModel;
    }
}
