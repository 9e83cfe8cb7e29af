/*
 * Repeatedly resubscribes to a source observable and pairs each emission with a status computed by
 * the caller's function. Only COMPLETED or REJECTED results are passed on. In start, RepeatDelay
 * sets the pause between rounds, a timer whose tick TimeoutTrigger turns into an error bounds the
 * whole run, and ResponseMapper feeds FinalStatusFilter.
 */
package com.pelderio.network.lp.facades

import com.pelderio.network.lp.LPResponse
import com.pelderio.network.lp.PollStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

class PollingService {

    companion object {
        private val timeUnit = TimeUnit.SECONDS
    }

    fun <T> start(
        interval: Long = 0,
        timeout: Long = 60,
        source: Observable<T>,
        lambda: (t: T) -> PollStatus
    ): Observable<LPResponse<T>> {
        // With the defaults, the source is resubscribed right after each completion, and the chain
        // errors with TimeoutException after 60 seconds unless it is disposed first.
        return source
            .repeatWhen(RepeatDelay(interval))
            .takeUntil(Observable.timer(timeout, timeUnit).doOnNext(TimeoutTrigger))
            .map(ResponseMapper(lambda))
            .filter(FinalStatusFilter)
    }

    private class RepeatDelay(private val interval: Long) : Function<Observable<Any>, ObservableSource<*>> {

        @Throws(Exception::class)
        override fun apply(it: Observable<Any>): ObservableSource<*> {
            // Each completion of the source is delayed by interval seconds before resubscription,
            // so with interval 5 each new round starts five seconds after the previous one ends.
            return it.delay(interval, timeUnit)
        }
    }

    private object TimeoutTrigger : Consumer<Long> {
        override fun accept(l: Long) {
            // Throwing inside doOnNext turns the timer tick into an error, and takeUntil forwards
            // it as the stream's error instead of completing normally.
            throw TimeoutException()
        }
    }

    class TimeoutException : RuntimeException("Poll has timed out")

    private class ResponseMapper<T>(private val calculateStatus: (t: T) -> PollStatus) : Function<T, LPResponse<T>> {
        @Throws(Exception::class)
        override fun apply(o: T & Any): LPResponse<T> {
            return LPResponse(calculateStatus(o), o)
        }
    }

    private object FinalStatusFilter : Predicate<LPResponse<*>> {
        override fun test(it: LPResponse<*>): Boolean {
            return it.status == PollStatus.COMPLETED || it.status == PollStatus.REJECTED
        }
    }
}
