/*
 * Searches dealers around the center of a map's bounds, adds travel distances from an optional
 * origin, and flags the dealer matching the current car's preferred dealer before turning each
 * dealer into a map marker item. makeCall and parseResponse are the base-class overrides that
 * carry this pipeline. Storing or deleting a favorite needs a saved vin, runs the repository call,
 * then refreshes the car from the API before emitting. Favorite results go to LiveData, and those
 * subscriptions share one CompositeDisposable that onCleared clears.
 */
package unnamed

import okhttp3.ResponseBody
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLngBounds
import com.bradeza.googleservices.models.distancematrix.Element
import com.pelderio.carrepo.models.dealers.DataItem
import com.pelderio.carrepo.models.dealers.SearchDealersResponse
import com.pelderio.shared.facades.Resource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Featured responsibilities:
 * - fetch dealers
 * - aggregate results
 * - distance
 * - favorite
 */
open class DealersViewModel(application: Application) : BaseMappableViewModel<Pair<SearchDealersResponse, DataItem?>, DataItem, LatLngBounds>(application) {

    /**
     * These lateinit dependencies must be assigned before any method uses them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: PreferencesManager

    lateinit var mapRepository: MapsRepository

    lateinit var carRepository: CarRepository

    lateinit var dealersRepository: DealersRepository2

    lateinit var favoritesRepository: FavoriteDealersRepository2

    lateinit var genericErrorConverter: GenericErrorConverter<Pair<ResponseBody, String>>

    /**
     * Holds the subscriptions from storeFavorite, deleteFavorite and calculateFavoriteDealerId.
     */
    protected val compositeDisposableFavorites = CompositeDisposable()

    val favoriteDealerId: MutableLiveData<Resource<String>> by lazy {
        MutableLiveData<Resource<String>>()
    }
    val favoritePostResult: MutableLiveData<Resource<Pair<ResponseBody, String>>> by lazy {
        MutableLiveData<Resource<Pair<ResponseBody, String>>>()
    }

    val favoriteDeleteResult: MutableLiveData<Resource<Pair<ResponseBody, String>>> by lazy {
        MutableLiveData<Resource<Pair<ResponseBody, String>>>()
    }

    override var mappableItems: MutableLiveData<Resource<List<MappableItem<DataItem>>>> = MutableLiveData()

    override fun makeCall(entryParam: LatLngBounds, e: LatLng?): Single<Pair<SearchDealersResponse, DataItem?>> {
        return findDealers(entryParam, e)
    }

    /**
     * Each marker is positioned only when the dealer has a geolocalization. The last flag is true
     * only for the dealer found as favorite in findDealers. Null input or null data yields null,
     * not an empty list.
     */
    override fun parseResponse(input: Pair<SearchDealersResponse, DataItem?>?): List<MappableItem<DataItem>>? {
        return input?.first?.data?.map {
            val markerStyle = MarkerOptions()
            it.geolocalization?.toGmsLatLng()?.apply(markerStyle::position)
            MappableItem(it, markerStyle, null, it.dealerId == input.second?.dealerId)
        }
    }

    /**
     * The radius from MapHelper.getRadius is divided by 1000 before the search. zip waits for both
     * the search and the favorite id, and fails if either fails. The sentinel ids from
     * retrievePreferredDealerID normally match no dealer, leaving the second value null.
     */
    fun findDealers(entryParam: LatLngBounds, e: LatLng?): Single<Pair<SearchDealersResponse, DataItem?>> {
        return Single.zip<SearchDealersResponse, String, Pair<SearchDealersResponse, DataItem?>>(
                dealersRepository.getDealers(entryParam.center, MapHelper.getRadius(entryParam, 50000f) / 1000f)
                        .flatMap { loadDistance(it, e) },
                dealerIdObservable,
                BiFunction { response, favoriteDealerId ->
                    response to response.data?.firstOrNull {
                        it.dealerId == favoriteDealerId
                    }
                })
    }

    /**
     * Destinations are joined as "lat,lon" separated by '|'. With dealers and an origin, the
     * distance matrix is queried; otherwise the response passes through unchanged.
     */
    private fun loadDistance(response: SearchDealersResponse, lng: LatLng?): Single<SearchDealersResponse> {
        val joinToString: String? = response.data?.joinToString("|") {
            "${it.geolocalization?.lat},${it.geolocalization?.lon}"
        }

        return if (joinToString != null && lng != null) {
            mapRepository.getDistanceMatrix(lng, joinToString).map {
                val rows = it.rows?.getOrNull(0)?.elements

                val destinations: List<Element> = rows ?: listOf()

                // The first row's elements pair with dealers by position, and zip stops at the
                // shorter list. A missing distance becomes 0.0. Items are changed in place, so the
                // zip result is dropped and response is returned.
                response.data?.zip(destinations) { item, element ->
                    item.distance = element.distance?.value?.toDouble() ?: 0.0
                    item
                }
                response
            }
        } else {
            Single.just(response)
        }
    }

    /**
     * defer inside lazy makes every subscription run a fresh lookup rather than reuse one result.
     */
    val dealerIdObservable: Single<String> by lazy {
        Single.defer { retrievePreferredDealerID() }
    }

    /**
     * Emits the preferred dealer id, "NO_FAVORITE_DEALER_FOUND" when the car has none, or
     * "NO_CURRENT_CAR" when the current-car lookup completes empty.
     */
    private fun retrievePreferredDealerID(): Single<String> {
        return carRepository.getMaybeCurrentCar(prefs)
                .map { car -> car.preferredDealer?.dealerId ?: "NO_FAVORITE_DEALER_FOUND" }
                .switchIfEmpty(Single.just("NO_CURRENT_CAR"))
    }


    fun internalDeleteFavorite(dealer: DataItem): Single<Pair<ResponseBody, String>> {
        return favoriteCRDecorator(dealer.dealerId, favoritesRepository::deleteFavorite)
    }

    fun internalStoreFavorite(dealer: DataItem): Single<Pair<ResponseBody, String>> {
        return favoriteCRDecorator(dealer.dealerId) {vin, brand ->
            favoritesRepository.storeFavorite(dealer, vin, brand)
        }
    }

    /**
     * A null or blank vin fails at once. Otherwise the car's brand comes from the database and the
     * favorite call runs. The call's result is paired with dealerId, and the car is then reloaded
     * from the API. The pair is emitted, and an API source with no emission errors through
     * firstOrError.
     */
    private fun favoriteCRDecorator(dealerId: String, favoriteCall: (String, String?) -> Single<ResponseBody>): Single<Pair<ResponseBody, String>> {
        val vin = prefs?.vin
        if (vin.isNullOrBlank()) {
            e { "Attempting to assign a favorite Dealer to an empty vin!!!" }
            return Single.error(RuntimeException("No VIN selected"))
        }

        return carRepository.getCarFromDbSingle(vin).flatMap { car ->
            favoriteCall(vin, car.brand)
        }.map {
            it to dealerId
        }.flatMap { responseBody ->
            carRepository.getCarFromApiByVin(vin).map {
                responseBody
            }.firstOrError()
        }
    }

    /**
     * ResourceObserver posts the outcome to favoritePostResult, with errors mapped by
     * genericErrorConverter.
     */
    fun storeFavorite(dealer: DataItem) {
        compositeDisposableFavorites.add(
                internalStoreFavorite(dealer)
                        .compose(SchedulerTransformers.applySchedulersSingle())
                        .subscribeWith(ResourceObserver(favoritePostResult, genericErrorConverter)))
    }
    /**
     * Same flow as storeFavorite, posting to favoriteDeleteResult.
     */
    fun deleteFavorite(dealer: DataItem) {
        compositeDisposableFavorites.add(
                internalDeleteFavorite(dealer)
                        .compose(SchedulerTransformers.applySchedulersSingle())
                        .subscribeWith(ResourceObserver(favoriteDeleteResult, genericErrorConverter)))
    }

    /**
     * The lookup runs on the io scheduler, and the id is delivered on the main thread to
     * favoriteDealerId.
     */
    fun calculateFavoriteDealerId() {
        compositeDisposableFavorites.add(dealerIdObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        ResourceSingleLiveObserver(favoriteDealerId)
                ))
    }

    /**
     * Clearing disposes any favorite request still running.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposableFavorites.clear()
    }
}
