package unnamed

import io.reactivex.functions.Action

/**
 * Callback attached to the delete chain.
 */
object DeleteFavoriteLogAction : Action {
    override fun run() {
        // only collects log arguments; nothing is logged here
        val args = arrayOf<Any?>(Thread.currentThread().name)
    }
}
