/*
 * Keeps a local car table in step with a remote garage service and exposes the results as RxJava
 * streams and LiveData. Fetching from the API sends one connectivity request per car, merges those
 * details into each car, and then replaces the whole table with the enriched list. The add and
 * update calls reuse that full refresh, and delete goes through the delete-by-vin path. Reads use
 * the database first and fall back to the API only when the database Maybe completes empty. The
 * nested classes are small Function and Consumer adapters passed to Rx operators, and most are
 * shared through a companion instance.
 */
package unnamed

import retrofit2.Response

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.room.EmptyResultSetException

import com.pelderio.carrepo.models.cars.Car
import com.pelderio.carrepo.models.connectivity.PairingMethodEnum
import com.pelderio.carrepo.models.connectivity.ServiceStatusEnum
import com.pelderio.carrepo.models.ots.Ots
import com.pelderio.shared.facades.Resource

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.text.SimpleDateFormat
import java.util.Locale

class CarRepository(
        private var carAPIService: CarApiService,
        private var carDao: CarDao
) {

    /**
     * Parses service end dates with a fixed US locale, so parsing does not depend on the device
     * locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Exposes the same formatter instance, which getCarConnectivity uses.
     */
    val df: SimpleDateFormat get() = dateFormat

    /**
     * Each garage emission enriches every car through the fail-safe connectivity call.
     * concatMapEager subscribes to all those calls at once but emits them in the original order,
     * so the stored list keeps the garage order. A failed connectivity call leaves that car as the
     * garage returned it rather than failing the batch.
     */
    fun getCarsFromApi(): Observable<List<Car>> {
        return carAPIService.getGarage()
                .flatMap { cars ->
                    Observable.fromIterable(cars)
                            .concatMapEager { c -> getCarConnectivityFailSafe(c).toObservable() }
                            .toList()
                            .toObservable()
                }
                .map { cars ->
                    "storeCarsInDb ${cars.size} cars"

                    // Deleting before inserting makes the table match exactly this response, so
                    // cars that are no longer in the garage are removed.
                    carDao.deleteAllCars()
                    carDao.insertAll(cars)
                    cars
                }
                .doOnNext(CarsFromApiLogger.instance)
    }

    /**
     * Inserts the returned cars without clearing the table and emits the row ids from insertAll.
     * switchMap forwards only the ids stored for the latest API emission.
     */
    fun getCarFromApiByVin(vin: String): Observable<List<Long>> {
        return carAPIService
                .getGarageByVin(vin)
                .switchMap { cars -> storeCars(cars) }
    }

    /**
     * If the DAO Maybe completes without a value, the API refresh runs and its first list is used,
     * or an empty list if it completes without emitting. The API stream is built here but is only
     * subscribed to in that empty case.
     */
    fun getCars(): Single<List<Car>> {
        val carsMaybe: Maybe<List<Car>> = carDao
                .getCarsMaybe()

        val carsFromApi = getCarsFromApi()

        return carsMaybe
                .switchIfEmpty(
                        carsFromApi
                                .first(mutableListOf())
                )
    }

    /**
     * Picks the first car whose vin equals the stored current vin. With no match or an empty list,
     * firstOrError signals NoSuchElementException, which makes getCurrentCar fail.
     */
    class CurrentCarFinder(
            private val prefs: PreferencesManager
    ) : Function<List<Car>, Single<Car>> {
        override fun apply(carList: List<Car>): Single<Car> {
            return Observable.fromIterable(carList)
                    .filter { x -> x.vin == prefs.currentCarVin }
                    .firstOrError()
        }
    }

    /**
     * Does the same lookup but reads the vin through a string preference key, and turns no match
     * into an empty Maybe instead of an error.
     */
    class MaybeCurrentCarFinder(
            private val prefs: PreferencesManager
    ) : Function<List<Car>, Maybe<Car>> {
        override fun apply(carList: List<Car>): Maybe<Car> {
            return carList
                    .find { x -> x.vin == prefs.getString("com.accenture.renault.CURRENT_CAR_VIN") }
                    .let {
                        when (it) {
                            null -> Maybe.empty()
                            else -> Maybe.just(it)
                        }
                    }
        }
    }

    fun getCurrentCar(prefs: PreferencesManager): Single<Car> {
        return getCars()
                .flatMap(CurrentCarFinder(prefs))
    }

    /**
     * Completes empty rather than failing when no car matches the stored vin.
     */
    fun getMaybeCurrentCar(prefs: PreferencesManager): Maybe<Car> {
        return getCars()
                .toMaybe()
                .flatMap(MaybeCurrentCarFinder(prefs))
    }

    fun getCarsFromDbFlowable(): Flowable<List<Car>> {
        return carDao
                .getCars()
                .doOnNext(CarsFromDbFlowableLogger.instance)
    }

    /**
     * Emits the same DAO stream as the Flowable variant, converted to an Observable.
     */
    fun getCarsFromDb(): Observable<List<Car>> {
        return carDao
                .getCars()
                .toObservable()
                .doOnNext(CarsFromDbLogger.instance)
    }

    /**
     * fromCallable defers the insert until subscription and then emits the returned row ids once.
     */
    private fun storeCars(cars: List<Car>): Observable<List<Long>> {
        return Observable.fromCallable { carDao.insertAll(cars) }
    }

    /**
     * After the add call emits, the whole garage is fetched again and the table is replaced. The
     * emitted list is therefore the full garage, not only the new car.
     */
    fun addCarFromApi(addCarRequest: AddCarRequest): Observable<List<Car>> {
        return carAPIService.addCar(addCarRequest).flatMap { getCarsFromApi() }
    }

    fun getCarFromDbSingle(vin: String): Single<Car> {
        return carDao
                .getCarByVinSingle(vin)
                .doOnSuccess(CarByVinSingleLogger.instance)
    }

    /**
     * Wraps each car in a success Resource. If the DAO stream completes without a car, an error
     * Resource holding an EmptyResultSetException is emitted. Any upstream error becomes an error
     * Resource that carries only its message, so failures reach observers as data.
     */
    fun getCarFromDbLiveData(vin: String): LiveData<Resource<Car>> {
        return LiveDataReactiveStreams.fromPublisher(carDao.getCarByVin(vin)
                .map(CarToResourceMapper.instance)
                .switchIfEmpty(Flowable.just(Resource.error(EmptyResultSetException("No car with such vin in the database."))))
                .onErrorReturn(ErrorToResourceMapper.instance)
                .compose(SchedulerTransformers.applySchedulersFlowable()))
    }

    fun getCarFromDb(vin: String): Observable<Car> {
        return carDao
                .getCarByVin(vin)
                .toObservable()
                .doOnNext(CarByVinLogger.instance)
    }

    class CarByVinSingleLogger : Consumer<Car> {
        override fun accept(car: Car) {
            "Getting car by vin ${car.vin} car from DB..."
        }

        companion object {
            val instance = CarByVinSingleLogger()
        }
    }

    class CarByVinLogger : Consumer<Car> {
        override fun accept(car: Car) {
            "Getting car by vin ${car.vin} car from DB..."
        }

        companion object {
            val instance = CarByVinLogger()
        }
    }

    /**
     * The update runs at subscription and emits the count returned by updateCar.
     */
    fun updateCarInDb(car: Car): Observable<Int> {
        return Observable.fromCallable { carDao.updateCar(car) }.doOnNext(CarUpdateLogger(car))
    }

    class CarUpdateLogger(private val car: Car) : Consumer<Int> {
        override fun accept(integer: Int) {
            "Updated ${car.vin} in DB..."
        }
    }

    /**
     * After the server delete, the local row is removed and the remaining cars are read back. The
     * stream emits the vin of the first remaining car.
     */
    fun deleteCarFromApi(vin: String, reason: DeleteCarReason): Observable<String> {
        return carAPIService.deleteCar(vin, reason)
                .flatMap { deleteCarFromDb(vin) }
                .flatMap { getCarsFromDb() }
                .flatMap(VinOfFirstCarMapper.instance)
    }

    /**
     * A null car passes a null vin to the service.
     */
    fun disconnectCarFromApi(car: Car?): Observable<Response<Void>> {
        return carAPIService.disconnectCar(car?.vin).doOnSubscribe(CarDisconnectLogger(car))
    }

    /**
     * Flattens every database list into single cars and takes the first car emitted. If the stream
     * completes without any car, the Single fails with NoSuchElementException.
     */
    fun getAnyCarFromDB(): Single<Car> {
        return getCarsFromDb().flatMap(CarListToObservable.instance).firstOrError()
    }

    class CarDisconnectLogger(private val car: Car?) : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            "Disconnect car identified by ${car}?.vin"
        }
    }

    /**
     * Emits the count returned by deleteCarByVIN once the delete runs at subscription.
     */
    private fun deleteCarFromDb(vin: String): Observable<Int> {
        return Observable.fromCallable { carDao.deleteCarByVIN(vin) }.doOnNext(CarRemovalLogger(vin))
    }

    class CarRemovalLogger(private val vin: String) : Consumer<Int> {
        override fun accept(integer: Int) {
            "Removing car identified by $vin car from DB..."
        }
    }

    /**
     * Sends the patch built from the bound view, then refreshes and replaces the whole garage the
     * same way getCarsFromApi does.
     */
    fun updateCarFromApi(carBoundView: CarBoundView): Observable<List<Car>> {
        return carAPIService.patchGarage(carBoundView.toPatchGarageRequest()).flatMap { getCarsFromApi() }
    }

    /**
     * The no-op subscribe hook leaves the service stream's behaviour unchanged.
     */
    fun sendOtpCode(vin: String): Observable<Response<Void>> {
        return carAPIService.postSendOtp(vin).doOnSubscribe(IgnoreResultConsumer.instance)
    }

    class IgnoreResultConsumer : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            // nothing to do on subscription
        }

        companion object {
            val instance = IgnoreResultConsumer()
        }
    }

    fun validOtpCode(vin: String, code: String): Single<Response<Void>> {
        return carAPIService.postValidOtp(vin, code)
    }

    /**
     * Mutates and returns the same car object that was passed in. Each connectivity entry whose
     * lowercased pairing method maps to a PairingMethodEnum replaces car.connectivity, so the last
     * matching entry wins. Entries with a null or unknown method are skipped. For example, entries
     * [unknown, m1, m2] leave m2.
     */
    private fun getCarConnectivity(car: Car): Single<Car> {
        return carAPIService.getConnectivity(car.vin)
                .map { response ->
                    run {
                        response.connectivity.forEach { c ->
                            c.pairingMethod?.run {
                                when (PairingMethodEnum.fromString(this.toLowerCase())) {
                                    null -> Unit
                                    else -> {
                                        car.connectivity = c
                                    }
                                }
                            }
                            Unit
                        }

                        car.connected = response.connected;
                        // A missing service status is passed to fromString as an empty string
                        // rather than null.
                        car.serviceStatus = ServiceStatusEnum.fromString(response.serviceStatus ?: "")
                        // The end date is set only when present. If parse throws here, the fields
                        // set above stay on the car, and the fail-safe wrapper returns that partly
                        // updated car.
                        response.serviceEndDate?.run { car.serviceEndDate = df.parse(this) }
                        car
                    }
                }
    }

    /**
     * Any error from the request or the mapping is absorbed, and the car passed in is emitted
     * instead.
     */
    private fun getCarConnectivityFailSafe(car: Car): Single<Car> {
        return getCarConnectivity(car).onErrorReturn(CarConnectivityFallback(car))
    }

    class CarConnectivityFallback(private val car: Car) : Function<Throwable, Car> {
        override fun apply(throwable: Throwable): Car {
            return car
        }
    }

    fun validatePairingZe(vin: String, code: String): Single<Response<Void>> {
        return carAPIService.postValidatePairingZe(vin, code)
    }

    /**
     * Uses only the first list from the DAO, or an empty list if it completes without one. It then
     * queries alerts for each car, stamps each alert with that car's vin, and gathers all alerts
     * into one list. flatMap merges the per-car requests, so alerts from different cars may
     * interleave, and a single failed request fails the whole Single.
     */
    fun getAlertOts(): Single<List<Ots>> {
        return carDao.getCars()
                .first(emptyList())
                .toObservable()
                .flatMapIterable(CarListIdentity.instance)
                .flatMap { car: Car ->
                    carAPIService
                            .getAlertOts(car.vin)
                            .flatMapIterable(AlertOtsListIdentity.instance)
                            .map(OtsVinCopier(car))
                }
                .toList()
    }


    /**
     * Identity mapping that lets flatMapIterable treat the list itself as the iterable.
     */
    class AlertOtsListIdentity : Function<List<Ots>, List<Ots>> {
        override fun apply(it: List<Ots>): List<Ots> {
            return it
        }

        companion object {
            val instance: Function<List<Ots>, List<Ots>> = AlertOtsListIdentity()
        }
    }

    /**
     * Returns a copy of the alert with its vin taken from the car this copier was built for.
     */
    class OtsVinCopier(private val car: Car) : Function<Ots, Ots> {
        override fun apply(it: Ots): Ots {
            return it.copy(vin = car.vin)
        }
    }

    class CarListToObservable : Function<List<Car>, Observable<Car>> {
        override fun apply(it: List<Car>): Observable<Car> {
            return Observable.fromIterable(it)
        }

        companion object {
            val instance: Function<List<Car>, Observable<Car>> = CarListToObservable()
        }
    }

    /**
     * Identity mapping that lets flatMapIterable emit each car from the DAO list.
     */
    class CarListIdentity : Function<List<Car>, List<Car>> {
        override fun apply(it: List<Car>): List<Car> {
            return it
        }

        companion object {
            val instance: Function<List<Car>, List<Car>> = CarListIdentity()
        }
    }

    /**
     * Emits the first car's vin. For example, cars [A, B] give A's vin, and an empty list falls
     * back to "".
     */
    class VinOfFirstCarMapper : Function<List<Car>, Observable<String>> {
        override fun apply(x: List<Car>): Observable<String> {
            return Observable.just(x.takeIf { x.any() }?.first()?.vin ?: "")
        }

        companion object {
            val instance = VinOfFirstCarMapper()
        }
    }

    class CarsFromApiLogger : Consumer<List<Car>> {
        override fun accept(it: List<Car>) {
            "Dispatching ${it.size} cars from API..."
        }

        companion object {
            val instance: CarsFromApiLogger = CarsFromApiLogger()
        }
    }

    class CarsFromDbLogger : Consumer<List<Car>> {
        override fun accept(list: List<Car>) {
            "Providing list of size ${list.size} cars from DB..."
        }

        companion object {
            val instance = CarsFromDbLogger()
        }
    }

    class CarsFromDbFlowableLogger : Consumer<List<Car>> {
        override fun accept(list: List<Car>) {
            "Providing list of size ${list.size} cars from DB..."
        }

        companion object {
            val instance = CarsFromDbFlowableLogger()
        }
    }

    /**
     * Keeps only the throwable's message, and the resource carries no car.
     */
    class ErrorToResourceMapper : Function<Throwable, Resource<Car>> {
        override fun apply(it: Throwable): Resource<Car> {
            return Resource.error(it.message, null)
        }

        companion object {
            val instance = ErrorToResourceMapper()
        }
    }

    class CarToResourceMapper : Function<Car, Resource<Car>> {
        override fun apply(it: Car): Resource<Car> {
            return Resource.success(it)
        }

        companion object {
            val instance = CarToResourceMapper()
        }
    }
}
