/*
 * Stores onboarding route parameters in preferences as JSON and loads the current car's battery
 * status. Parameters are serialized with Moshi under one key. Reading them back falls back to a
 * new SrpParameters when nothing is stored or parsing yields null, then fills an empty plug list
 * with six default plugs. fetchBatteryStatus subscribes only for an electric, driver-connected
 * current car and passes batteryStatus to the observer. The injected fields must be set before any
 * method is called.
 */
package unnamed

import unnamed.SchedulerTransformers.applySchedulersSingle

import androidx.lifecycle.AndroidViewModel

import com.squareup.moshi.Moshi
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.accenture.myrenault.features.smartrouteplanner.onboarding.Plug
import com.pelderio.shared.facades.Resource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnboardingViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var prefs : PreferencesManager
    @Inject
    lateinit var carListCache : CarListViewModel
    @Inject
    lateinit var kamereonRepository : VehicleRepository
    @Inject
    lateinit var kamereonErrorConverter: ResourceErrorConverter<BatteryStatusEntity>
    val batteryStatus = MutableLiveData<Resource<BatteryStatusEntity>>()

    /**
     * Loaded once, on first access, and used as the catalogue that default plugs are picked from.
     */
    private val plugs : List<Plug> by lazy { PlugResources.retrievePlugs(getApplication<Application>()) }
    private val adapter : JsonAdapter<SrpParameters> by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(SrpParameters::class.java) }
    private val disposables = CompositeDisposable()

    fun stockParameters(srpParameters: SrpParameters) {
        prefs.setString("onboarding_parameters_key", adapter.toJson(srpParameters))
    }

    fun retrieveParameters(): SrpParameters {
        return (prefs.getString("onboarding_parameters_key")
            ?.let { adapter.fromJson(it) ?: SrpParameters() } ?: SrpParameters())
            .apply {
                // Inside apply this is the loaded parameters' own plug list, not the view model's
                // catalogue.
                if (plugs.isEmpty()) {
                    this.plugs = buildDefaultPlugs().toMutableList()
                }
            }
    }

    fun eraseParameters() {
        // Writes null under the same key that stockParameters and retrieveParameters use.
        prefs.setString("onboarding_parameters_key", null)
    }

    fun fetchBatteryStatus() {
        carListCache.currentCar?.let { car ->
            if (car.isElectric && car.isDriverConnected){
                // The subscription is tracked in disposables, and the observer is handed
                // batteryStatus and the error converter.
                disposables.add(kamereonRepository
                    .getBatteryStatus(car.vin)
                    .compose(applySchedulersSingle())
                    .subscribeWith(ResourceSingleObserver2(batteryStatus, kamereonErrorConverter, true)))
            }
        }
    }

    private fun buildDefaultPlugs(): List<Plug> {
        // Sorted by ascending priority value, so the six lowest values are kept, or every plug if
        // the catalogue has fewer than six.
        return plugs
            .sortedWith(PlugPriorityComparator)
            .take(6)
    }

}
