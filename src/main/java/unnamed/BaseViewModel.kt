package unnamed

import androidx.lifecycle.ViewModel

/**
 * Root of the app's view models.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Name of the view model in logs; the simple class name unless a subclass gives its own.
     */
    open fun getTag(): String = javaClass.simpleName
}
