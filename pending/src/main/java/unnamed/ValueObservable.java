package unnamed;

/**
 * An observable that emits the current value to each new observer before any later changes.
 */
public abstract class ValueObservable<T> extends fid<T> {
    /**
     * The wrapper subscribes without the initial emission, so its observers see only later
     * changes.
     */
    public final fid<T> asWrapper() {
        return new ValueObservableWrapper();
    }

    protected abstract void subscribeListener(fii<? super T> observer);

    protected abstract T currentValue();

    final class ValueObservableWrapper extends fid<T> {
        @Override
        public void a_5(fii<? super T> observer) {
            subscribeListener(observer);
        }
    }

    @Override
    public final void a_5(fii<? super T> observer) {
        // The listener is registered before the current value is emitted, so no change between the
        // two steps is lost.
        subscribeListener(observer);
        observer.onNext(currentValue());
    }
}
