/*
 * Exposes the car record for a VIN from the local database and that VIN's cockpit data from the
 * vehicle repository as LiveData, each built through lazyCreate.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Resource
import renault.glue.kamareon.models.Cockpit

class AutonomyViewModel(private val kamereonRepository: VehicleRepository, private val carRepository: CarRepository) : VinViewModel() {
    override fun getTag(): String = AutonomyViewModel::class.java.simpleName

    val car: LiveData<Resource<Car>> by lazyCreate { vin -> carRepository.getCarFromDbLiveData(vin) }

    val cockpit: LiveData<Resource<Cockpit>> by lazyCreate { vin -> kamereonRepository.getCockpit(vin) }
}
