/*
 * Forwards a view click to a callback with the position fixed at construction, so one callback can
 * serve many items.
 */
package unnamed;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    final int position;
    final ClickCallback callback;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        callback.onItemClick(position);
    }

    public interface ClickCallback {
        void onItemClick(int position);
    }
}
