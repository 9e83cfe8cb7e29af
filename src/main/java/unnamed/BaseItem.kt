package unnamed

import androidx.databinding.BaseObservable

/**
 * Base of the data holders that the car pages bind into their rows (StatusLabel); the row
 * bindings observe them.
 */
abstract class BaseItem : BaseObservable()
