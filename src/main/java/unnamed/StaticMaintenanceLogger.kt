package unnamed

import io.reactivex.functions.Consumer
import retrofit2.Response
import com.pelderio.carrepo.models.StaticMaintenance

/**
 * Attached as a per-response callback on the maintenance stream.
 */
object StaticMaintenanceLogger : Consumer<Response<StaticMaintenance>> {
    /**
     * Reads the body only to collect log arguments.
     */
    override fun accept(response: Response<StaticMaintenance>) {
        // only collects log arguments; nothing is logged here
        val args = arrayOf<Any?>(Thread.currentThread().name, response.body())
    }
}
