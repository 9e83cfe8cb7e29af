/*
 * Adapts a lambda into a LiveData Observer, forwarding each value unchanged.
 */
package unnamed

import androidx.lifecycle.Observer

class FunctionObserver7<I>(
    private val callback: (I) -> Unit
) : Observer<I> {

    override fun onChanged(i: I) {
        callback(i)
    }
}
