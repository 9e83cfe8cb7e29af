/*
 * Observable of a TextView's text built on ValueObservable. Each subscriber gets its own
 * TextChangeListener, which serves as the subscriber's disposable and is registered as a
 * TextWatcher on the view. onTextChanged forwards the new text until disposal, and disposing
 * removes the watcher; MainThreadDisposable runs that removal on the main thread.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class TextViewTextObservable extends ValueObservable<CharSequence> {

    private final TextView textView;

    TextViewTextObservable(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void subscribeListener(Observer<? super CharSequence> observer) {
        TextChangeListener l = new TextChangeListener(textView, observer);
        // onSubscribe is called before the watcher is added, so the observer holds its disposable
        // before any onNext can arrive.
        observer.onSubscribe(l);
        textView.addTextChangedListener(l);
    }

    @Override
    public CharSequence currentValue() {
        return textView.getText();
    }

    final static class TextChangeListener extends MainThreadDisposable implements TextWatcher {

        private final TextView textView;
        private final Observer<? super CharSequence> observer;

        TextChangeListener(TextView textView, Observer<? super CharSequence> observer) {
            this.textView = textView;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            textView.removeTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!isDisposed()) {
                observer.onNext(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
