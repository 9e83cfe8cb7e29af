/*
 * Routes a car resource to a ResponseHandler: success passes the data, or an empty list when it is
 * null, along with the VIN. Any other status picks a handler method by error type string.
 */
package unnamed

import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Status

class ResponseDispatcher( private val responseHandler: ResponseHandler<List<Car>>) {

    fun handleResponse(carResource : ExtendedResource<MutableList<Car>>?, vin : String){
        if (carResource?.status == Status.SUCCESS) {
            responseHandler.handleSuccess(carResource?.data ?: arrayListOf() , vin)
        } else {
            // A null resource also reaches this branch and ends in handleGenericError.
            when (carResource?.error?.type) {
                "NETWORK_UNAVAILABLE" -> responseHandler.handleNoNetwork()
                "WIRED" -> responseHandler.handleWiredError(carResource?.error?.error)
                else -> responseHandler.handleGenericError()
            }
        }
    }
}
