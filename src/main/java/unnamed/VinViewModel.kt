/*
 * Subclasses declare per-car streams with lazyCreate; each stream switches to the source for the
 * VIN passed to setVin, and every source is built once per VIN.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

/**
 * View model whose data depend on one car, known by its VIN. The streams made with lazyCreate
 * follow the VIN given to setVin.
 */
abstract class VinViewModel : BaseViewModel() {

    private val vin = MutableLiveData<String>()

    /**
     * Selects the car. Setting the same VIN again changes nothing, so the streams do not load again.
     */
    fun setVin(vin: String?) {
        if (vin != this.vin.value) {
            this.vin.value = vin
        }
    }

    /**
     * A stream built on first read that follows the current VIN: for each VIN the creator is called
     * once and its LiveData is kept, so coming back to a VIN reuses it. Nothing is emitted while no
     * VIN is set.
     */
    protected fun <T> lazyCreate(creator: (String) -> LiveData<T>): Lazy<LiveData<T>> = lazy {
        // Each stream has its own cache, which is never emptied, so it holds one source per VIN
        // seen.
        val sources = HashMap<String, LiveData<T>>()
        // A null VIN detaches the previous car's source; the stream keeps its last value.
        Transformations.switchMap(vin) { current: String? ->
            current?.let { sources.getOrPut(it) { creator(it) } }
        }
    }

    /**
     * The same, with the key and stream types given at the call: lazyCreate<String, LiveData<X>> { vin -> ... }.
     */
    @JvmName("lazyCreateTyped")
    protected fun <K, L : LiveData<*>> lazyCreate(creator: (K) -> L): Lazy<L> = lazy {
        // Keys are the VIN strings and the creator receives the VIN cast to K, so K is String in
        // use.
        val sources = HashMap<String, L>()
        @Suppress("UNCHECKED_CAST")
        Transformations.switchMap(vin) { current: String? ->
            current?.let { sources.getOrPut(it) { creator(it as K) } } as LiveData<Any?>?
        } as L
    }
}
