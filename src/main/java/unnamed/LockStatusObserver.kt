/*
 * Adapts a plain callback into a LiveData Observer, passing each lock/unlock status Resource
 * through unchanged.
 */
package unnamed

import androidx.lifecycle.Observer
import com.pelderio.shared.facades.Resource

class LockStatusObserver(private val callback: (Resource<LockUnlockStatus>) -> Unit) : Observer<Resource<LockUnlockStatus>> {
    override fun onChanged(t: Resource<LockUnlockStatus>) {
        this.callback(t)
    }
}
