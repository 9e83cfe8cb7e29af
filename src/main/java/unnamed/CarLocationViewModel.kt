/*
 * Loads a vehicle's location by VIN and enriches it in two steps: first a street address, then a
 * distance from the origin held in LiveData. A loading Resource is posted to carLocationResultData
 * after each stage. The repository result feeds getAddress, whose output feeds getDistanceMatrix.
 * If either lookup fails, the result comes back without that field rather than as an error. The
 * repositories and converter are lateinit and must be assigned before getFullCarLocation runs, and
 * onCleared disposes the one shared CompositeDisposable.
 */
package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CarLocationViewModel : ViewModel() {
    lateinit var mapRepository: MapsRepository
    lateinit var kamereonRepository: VehicleRepository
    lateinit var kamereonErrorConverter: ResourceErrorConverter<CarLocationResult>
    val mapBitmap by lazy { MutableLiveData<Bitmap>() }
    val searchResult by lazy { MutableLiveData<SearchResult>() }
    val origin by lazy { MutableLiveData<LatLng>() }
    val carLocationResultData by lazy { MutableLiveData<Resource<CarLocationResult>>() }
    private val disposables = CompositeDisposable()

    fun getFullCarLocation(vin: String, forced: Boolean = false) {
        // A Status.ERROR response throws inside flatMap, so the Single fails and neither the
        // address lookup nor the distance lookup runs.
        disposables.add(kamereonRepository.getCarLocation(vin, forced).flatMap { remoteCarLocation ->
            if (remoteCarLocation.status == Status.ERROR) throw IllegalStateException("Error while retreiving the car location", remoteCarLocation.throwable)
            val carLocationResult = CarLocationResult.from(vin, remoteCarLocation.data)

            carLocationResult.run {
                carLocationResultData.postValue(Resource.loading(carLocationResult))
                getAddress(carLocationResult)
            }
        }.flatMap { carLocationResult ->
            carLocationResult.run {
                carLocationResultData.postValue(Resource.loading(carLocationResult))
                getDistanceMatrix(carLocationResult)
            }
        }.doOnSubscribe {
            // Before any request is made, posts a loading placeholder built with no location data.
            carLocationResultData.postValue(Resource.loading(CarLocationResult.from(vin, null)))
        }.compose(SchedulerTransformers.applySchedulersSingle()).subscribeWith(
            ResourceObserver(carLocationResultData, kamereonErrorConverter) {
                CarLocationResult.from(vin, null)
            }
        ))
    }

    private fun getAddress(carLocationResult: CarLocationResult): Single<CarLocationResult> {
        // Without coordinates there is nothing to look up, so the result passes through unchanged.
        val carLatLng = carLocationResult.carLatLng ?: return Single.just(carLocationResult)
        return mapRepository.getAddress(carLatLng)
            .map {
                // apply changes the same instance and returns it, so the object already posted as
                // loading also gains the address.
                carLocationResult.apply { address = it.formattedAddress }
            }.onErrorReturnItem(carLocationResult)
    }

    private fun getDistanceMatrix(carLocationResult: CarLocationResult): Single<CarLocationResult> {
        val carLatLng = carLocationResult.carLatLng ?: return Single.just(carLocationResult)
        // Distance needs an origin, so if none has been set yet the result is returned unchanged.
        val latLng = origin.value ?: return Single.just(carLocationResult)
        return mapRepository.getDistanceMatrix(
            latLng, carLatLng.latitude.toString() + "," + carLatLng.longitude.toString()
        )
            .subscribeOn(Schedulers.io())
            .map {
                return@map carLocationResult.apply {
                    // First element of the first row, if any
                    distanceInMeter = it.rows?.firstOrNull()?.elements?.firstOrNull()?.distance?.value
                }
            }
            .onErrorReturnItem(carLocationResult)
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancels any chain still running, so it stops posting values once the ViewModel is
        // cleared.
        disposables.dispose()
    }
}
