/*
 * Callbacks reporting an add-car result with its cars, and clicks.
 */
package unnamed

import com.pelderio.carrepo.models.cars.Car

interface AddCarListener  {
    fun onAddCarResult(vin: String, cars: List<Car>)
    fun onAddButtonClicked()
}
