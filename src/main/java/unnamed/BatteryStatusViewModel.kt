/*
 * Holds one vehicle's battery status as LiveData of Resource and loads it from the repository with
 * RxJava. getBatteryStatus subscribes to a Single at once and posts either the result or a
 * converted error. getBatteryStatusConnectable returns a ConnectableObservable that runs the
 * request only when the caller connects it, while its own subscription copies every result into
 * the same LiveData. Both paths add to one CompositeDisposable, which onCleared empties.
 * formateDate turns a UTC timestamp into a local short date and time joined by a wording entry.
 */
package unnamed

import io.reactivex.observers.DisposableSingleObserver

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.shared.facades.Resource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservablePublish
import io.reactivex.observables.ConnectableObservable
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject

class BatteryStatusViewModel : ViewModel(), BatteryStyleProvider {

    /**
     * Observed by both fragments; LiveData keeps only the latest value, so an observer that
     * attaches late still receives the most recent Resource.
     */
    val batteryStatus = MutableLiveData<Resource<BatteryStatusEntity>>()
    private val disposables = CompositeDisposable()

    @Inject lateinit var kamereonRepository: VehicleRepository
    @Inject lateinit var kamereon2ErrorAdapter: ErrorHandler2
    @Inject lateinit var batteryStatusErrorConverter: ResourceErrorConverter<BatteryStatusEntity>
    @Inject lateinit var wording: Map<String, String?>

    fun getBatteryStatus(vin : String, forced : Boolean = false)  {
        if (vin.isEmpty()) {
            // The error is set synchronously and no request is made, so this must run on the main
            // thread; observers then show their placeholders.
            batteryStatus.value = Resource.error(NullPointerException("VIN is empty"))
        }
        else {
            disposables.add(kamereonRepository.getBatteryStatus(vin, forced)
                .compose(SchedulerTransformers.applySchedulersSingle())
                .subscribeWith(object : DisposableSingleObserver<Resource<BatteryStatusEntity>>() {
                    // postValue is used in both callbacks because the callback thread depends on
                    // the scheduler transformer; several posts made before the main thread runs
                    // deliver only the last one.
                    override fun onSuccess(resource: Resource<BatteryStatusEntity>) {
                        batteryStatus.postValue(resource)
                    }

                    override fun onError(e: Throwable) {
                        // The converter turns the throwable into a Resource, so observers always
                        // receive a Resource, never the exception.
                        batteryStatus.postValue(batteryStatusErrorConverter.convertError(e))
                    }
                }))
        }
    }

    fun getBatteryStatusConnectable(vin: String, forced: Boolean = false): ConnectableObservable<Resource<BatteryStatusEntity>> {
        // ObservablePublish multicasts one upstream request to every subscriber added before
        // connect() is called; until then nothing is fetched.
        val connectable = ObservablePublish.create(kamereonRepository.getBatteryStatus(vin, forced).toObservable()
            .compose(SchedulerTransformers.applySchedulers()))
        // Subscribed before returning, so the LiveData receives the result even if the caller only
        // connects and adds no subscriber of its own.
        disposables.add(
            connectable.subscribe({ status ->
                batteryStatus.postValue(status)
            }, { error ->
                batteryStatus.postValue(batteryStatusErrorConverter.convertError(error))
            })
        )
        return connectable
    }

    fun formateDate(vin: String?, lastUpdateTime: String?): String? {
        // vin is used only for this check: a null vin yields null even when a timestamp is given.
        if (vin == null) return null;
        val pattern1 = "yyyy-MM-dd'T'HH:mm:ssZ"
        val pattern2 = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        return lastUpdateTime?.let { lastUpdate ->
            val cal = DateUtils.getUtcCalendar(lastUpdate, pattern1) ?: DateUtils.getUtcCalendar(lastUpdate, pattern2)

            cal?.let {
                // Calendar.getInstance uses the device's default zone, so the UTC instant is shown
                // in local time.
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(cal.getTimeInMillis())

                val simpleDateFormatD: DateFormat =  DateFormat.getDateInstance(DateFormat.SHORT)
                val simpleDateFormatT: DateFormat =  DateFormat.getTimeInstance(DateFormat.SHORT)

                // The result reads "<date> <wording> <time>"; the whole function returns null when
                // lastUpdateTime is null or neither pattern parses.
                val pAt = getOrKey(wording, "charge_car_page_at")


                "${simpleDateFormatD.format(calendar.getTime())}" +  " "+"${pAt}" +  " "+"${simpleDateFormatT.format(calendar.getTime())}"
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every request still running and leaves the container usable.
        disposables.clear()
    }
}
