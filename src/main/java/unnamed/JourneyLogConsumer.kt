package unnamed

import io.reactivex.functions.Consumer
import com.pelderio.carrepo.models.smartrouteplanner.benomad.BenomadResponse

/**
 * Callback for journey responses.
 */
object JourneyLogConsumer : Consumer<BenomadResponse> {
    override fun accept(response: BenomadResponse) {
        // only collects log arguments; nothing is logged here
        val args = arrayOf<Any?>(Thread.currentThread().name)
    }
}
