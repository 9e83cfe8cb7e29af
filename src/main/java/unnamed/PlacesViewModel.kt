/*
 * Holds three LiveData streams for an address search screen and exposes them read-only. complete
 * and getAddress each start a network call on the io scheduler, switch back to the main thread,
 * and set a Resource success or error; tryErrorMessage sets its value directly. mapsApiService
 * must be assigned before either call. Every subscription is tracked in one CompositeDisposable,
 * which is cleared with the ViewModel.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse
import com.bradeza.googleservices.models.placedetails.Result
import com.google.android.gms.maps.model.LatLng
import com.pelderio.shared.facades.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Address search of PostcodeFragment: places matching a typed query (nearest the last position
 * first), the address at the device position, and the wording keys of the messages to show.
 */
class PlacesViewModel : ViewModel() {

    lateinit var mapsApiService: MapsApiService

    private val disposables = CompositeDisposable()

    private val placesData = MutableLiveData<Resource<List<PlaceDetailsResponse>>>()
    private val currentAddressData = MutableLiveData<Resource<PlaceDetailsResponse>>()
    private val errorMessageData = MutableLiveData<String>()

    val places: LiveData<Resource<List<PlaceDetailsResponse>>>
        get() = placesData
    val currentAddress: LiveData<Resource<PlaceDetailsResponse>>
        get() = currentAddressData
    val errorMessage: LiveData<String>
        get() = errorMessageData

    /**
     * A new call does not cancel an earlier one: when two queries run, both set places, and the
     * one that finishes last wins, even if it was typed first.
     */
    fun complete(query: String, location: LatLng?) {
        disposables.add(
            mapsApiService.autocompleteWithPlaceDetail(query, location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { placesData.value = Resource.success(it) },
                    { placesData.value = Resource.error(it) }
                )
        )
    }

    /**
     * The reverse geocoding gives formatted addresses only; the best match becomes the place name.
     * No match is an error.
     */
    fun getAddress(latLng: LatLng) {
        disposables.add(
            mapsApiService.getAddress(latLng)
                .map { response ->
                    val address = response.results.firstOrNull()?.formattedAddress
                        ?: throw NoSuchElementException("no address at $latLng")
                    // The response status is carried over, so the built place reports the same
                    // status as the geocoding reply.
                    PlaceDetailsResponse(Result(name = address, formattedAddress = address), response.status)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { currentAddressData.value = Resource.success(it) },
                    { currentAddressData.value = Resource.error(it) }
                )
        )
    }

    /**
     * Posts the wording key of a message for the screen to show.
     */
    fun tryErrorMessage(messageKey: String) {
        // Uses setValue, so this must run on the main thread; posting the same key twice notifies
        // observers twice.
        errorMessageData.value = messageKey
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
