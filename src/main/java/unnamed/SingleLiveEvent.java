/*
 * Wraps each observer so delivery depends on one shared pending flag: setValue raises it, and the
 * first wrapper LiveData calls lowers it and forwards the value. The wrappers map links each
 * caller's observer to its wrapper so removeObserver can unregister the right one.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-off results (a deletion, a request outcome): each value set is delivered once,
 * to one observer, so an observer added later (after a rotation) does not receive it again.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * False at start, so a value present before the first setValue is never forwarded; set only in
     * setValue and cleared only by a forwarding wrapper.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        Observer<T> wrapper = value -> {
            // Only the first observer to see a new value consumes it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        };
        // Registering the same observer again replaces its map entry, so only the latest wrapper
        // is found by removeObserver.
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            // LiveData itself removes the wrapper when the owner is destroyed.
            wrappers.values().remove(observer);
        }
        // Falls back to the given observer when it was never wrapped here.
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // Raised before super.setValue, so the wrapper that LiveData calls during dispatch already
        // sees it.
        pending.set(true);
        super.setValue(value);
    }
}
