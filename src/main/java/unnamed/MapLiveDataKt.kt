/*
 * Kotlin extensions for a map lookup and for LiveData re-subscription.
 */
@file:JvmName("MapLiveDataKt")

package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Returns the value mapped to the key, or the key itself when there is none
infix fun Map<String, String?>.getOrKey(key : String): String {
    return this[key] ?: key
}

// Trick to force observing already observed LiveData
fun <T>LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    // Removing first lets the observer attach anew and get the current value again.
    removeObserver(observer)
    observe(owner, observer)
}
