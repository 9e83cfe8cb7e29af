package unnamed

import androidx.lifecycle.Observer

/**
 * Class whose goal is to instantiate directly the [Observer] in one step
 * @param callback Function that will be call when [Observer. onChanged] is called
 */
internal class ChangeObserver<T>(private val callback: (T) -> Unit) : Observer<T> {

    /**
     * Forwards every emitted value, null included when T is nullable, straight to the callback.
     */
    override fun onChanged(t: T) = callback(t)
}
