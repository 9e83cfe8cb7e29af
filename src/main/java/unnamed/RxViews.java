package unnamed;

import android.widget.TextView;

public final class RxViews {

    /**
     * Creates an observable of the text of the given view: it emits the current text and then
     * every changed text; disposing it removes the text listener.
     */
    public static ValueObservable<CharSequence> textChanges(final TextView view) {
        // Fails at creation rather than at subscription when no view is given.
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        return new TextViewTextObservable(view);
    }
}
