/*
 * Exposes one LiveData built lazily by lazyCreate from the vin and read through the repository,
 * which must be injected before staticMaintenance is first read or the lateinit access throws.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.pelderio.carrepo.models.StaticMaintenance
import com.pelderio.shared.facades.Resource
import javax.inject.Inject

/**
 * The static maintenance guide of the car given to setVin, from the cache or the server.
 */
class StaticMaintenanceViewModel : VinViewModel() {

    @Inject lateinit var staticMaintenanceRepository: StaticMaintenanceRepository2

    val staticMaintenance: LiveData<Resource<StaticMaintenance>> by lazyCreate {
        vin -> staticMaintenanceRepository.getStaticMaintenance(vin)
    }
}
