package unnamed

import io.reactivex.functions.Action

/**
 * Runs as a completion-style callback, so it receives no value.
 */
object DealersLogAction : Action {
    override fun run() {
        // only collects log arguments; nothing is logged here
        val args = arrayOf<Any?>(Thread.currentThread().name)
    }
}
