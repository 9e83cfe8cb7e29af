/*
 * Process-wide bus: listeners get only events of their class that are published after they
 * subscribe.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object EventBus2 {
    private val subject = PublishSubject.create<Any>()

    fun publish(event: Any) {
        subject.onNext(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> = subject.ofType(eventType)
}
