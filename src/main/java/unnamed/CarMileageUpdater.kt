/*
 * Consumer that writes the dynamic mileage, converted to Int and then to a string, onto each Car
 * it receives, then saves that car through the view model's static mileage repository.
 */
package unnamed

import com.pelderio.carrepo.models.cars.Car

import io.reactivex.functions.Consumer

import renault.glue.kamareon.models.mileage.DynamicMileage

internal class CarMileageUpdater(private val dynamicMileage: DynamicMileage,
                                 private val viewModel: DynamicMileageViewModel) : Consumer<Car> {
    override fun accept(car: Car) {
        car.mileage = dynamicMileage.dynamicMileageValue?.toInt().toString()
        viewModel.staticMileageRepo.updateDynamicMaintenance(car, car.isDriverConnected).subscribe({ }, { })
    }
}
