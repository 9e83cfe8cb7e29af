package unnamed

import io.reactivex.functions.Action

/**
 * Callback attached to the post chain.
 */
object PostFavoriteLogAction : Action {
    override fun run() {
        // only collects log arguments; nothing is logged here
        val args = arrayOf<Any?>(Thread.currentThread().name)
    }
}
