/*
 * Reverse-geocodes a LatLng through mapsApiService and posts the outcome to currentAddress as a
 * Resource. Each request's subscription is held in disposables until the view model is cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.models.geocode.GeocodeResponse
import com.pelderio.shared.facades.Resource
import io.reactivex.disposables.CompositeDisposable

class AddressViewModel : VinViewModel() {

    /**
     * Must be assigned before resolveAddress is first called, or the lateinit access throws.
     */
    lateinit var mapsApiService: MapsApiService

    private val disposables = CompositeDisposable()
    val currentAddress: MutableLiveData<Resource<GeocodeResponse>> by lazy { MutableLiveData<Resource<GeocodeResponse>>() }

    fun resolveAddress(latLng: LatLng) {
        disposables.add(mapsApiService.getAddress(latLng)
                .compose(SchedulerTransformers.applySchedulersSingle())
                .subscribeWith(ResourceSingleLiveObserver(currentAddress)))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests here stops late responses from posting to currentAddress
        // after the owner is gone.
        disposables.clear()
    }
}
