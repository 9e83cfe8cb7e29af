/*
 * Adapts a one-argument function into a LiveData Observer that forwards each value.
 */
package unnamed

import androidx.lifecycle.Observer

private class FunctionObserver5 internal constructor(private val callback: Function1<Any?, Any?>) : Observer<Any?> {
   override fun onChanged(o: Any?) {
	  this.callback.invoke(o)
   }
}
