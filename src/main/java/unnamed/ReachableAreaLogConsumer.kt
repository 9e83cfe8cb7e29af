package unnamed

import io.reactivex.functions.Consumer
import com.pelderio.carrepo.models.reachablearea.ReachableAreaResponse

/**
 * Callback for reachable-area responses.
 */
object ReachableAreaLogConsumer : Consumer<ReachableAreaResponse> {
    override fun accept(response: ReachableAreaResponse) {
        // only collects log arguments; nothing is logged here
        val args = arrayOf<Any?>(Thread.currentThread().name)
    }
}
