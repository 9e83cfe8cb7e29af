/*
 * Base for observables over a changing value. subscribeActual registers the subclass listener and
 * then emits currentValue(). The Observable returned by asWrapper() registers the listener only
 * and skips that initial emission.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An observable that emits the current value to each new observer before any later changes.
 */
public abstract class ValueObservable<T> extends Observable<T> {
    public final Observable<T> asWrapper() {
        return new ValueObservableWrapper();
    }

    protected abstract void subscribeListener(Observer<? super T> observer);

    protected abstract T currentValue();

    final class ValueObservableWrapper extends Observable<T> {
        @Override
        public void subscribeActual(Observer<? super T> observer) {
            subscribeListener(observer);
        }
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        subscribeListener(observer);
        observer.onNext(currentValue());
    }
}
