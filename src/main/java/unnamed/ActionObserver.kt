/*
 * Wraps a lambda as a LiveData Observer, passing each value, null included.
 */
package unnamed

import androidx.lifecycle.Observer

class ActionObserver<T>(private val action: (T?) -> Unit) : Observer<T> {

    override fun onChanged(t: T?) {
        action.invoke(t)
    }

}
