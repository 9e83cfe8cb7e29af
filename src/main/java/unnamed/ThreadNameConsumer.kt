/*
 * Success consumer for cockpit responses that reads the current thread's name.
 */
package unnamed

import io.reactivex.functions.Consumer

import retrofit2.Response

import renault.glue.kamareon.models.Cockpit

val ThreadNameConsumer = Consumer<Response<DongleResponse<Cockpit>>> {
    Thread.currentThread().name
}
