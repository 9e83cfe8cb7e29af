package unnamed

import renault.glue.kamareon.models.Cockpit

/**
 * Reads the current thread name and discards it.
 */
val ThreadNameConsumer = fjc<ApiResponse<DongleResponse<Cockpit>>> {
    Thread.currentThread().name
}
