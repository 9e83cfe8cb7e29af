/*
 * Sends a destination to a vehicle through the repository and publishes the outcome to response. A
 * null VIN gives a GENERIC_ERROR resource without any request being made. Otherwise the request
 * goes through the scheduler transformer, and a ResourceObserver writes its result, with errors
 * converted, into response. Each subscription is kept so that onCleared can drop it.
 */
package unnamed

import unnamed.SchedulerTransformers.applySchedulersSingle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.pelderio.shared.facades.Resource
import io.reactivex.disposables.CompositeDisposable
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.srp.SendToCarAttributes

open class SendToCarViewModel: ViewModel() {

    lateinit var repository: VehicleRepository
    val compositeDisposables = CompositeDisposable()

    lateinit var genericErrorConverter: GenericErrorConverter<Kamereon2Resource<SendToCarAttributes>>

    val response: MutableLiveData<Resource<Kamereon2Resource<SendToCarAttributes>>> by lazy {
        MutableLiveData<Resource<Kamereon2Resource<SendToCarAttributes>>>()
    }

    open fun sendDestinationToCar(vin: String?, name: String?, address: String? = null, addressPosition: LatLng?) {
        if (vin == null) {
            // Set through value, so this path must run on the main thread.
            response.value = Resource.error("GENERIC_ERROR")
            return
        }
        compositeDisposables.add(repository.postSendToCarDestination(
                vin,
                name,
                address,
                addressPosition
        )
        .compose(applySchedulersSingle())
        .subscribeWith(
                ResourceObserver(
                        targetLiveData = response,
                        errorToType = genericErrorConverter
                )
        ))
    }

    public override fun onCleared() {
        super.onCleared()
        // clear() disposes pending requests, so no late result reaches response once the view
        // model is gone.
        compositeDisposables.clear()
    }
}
