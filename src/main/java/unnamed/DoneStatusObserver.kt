package unnamed

import androidx.lifecycle.Observer

/**
 * An Observer that executes callback function when onChanged is invoked
 */
internal class DoneStatusObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    /**
     * Every emitted value is passed straight to the callback, with no filtering.
     */
    override fun onChanged(value: T) {
        callback(value)
    }
}
