/*
 * Click listener bound to a fixed position. Each click forwards that position and the clicked view
 * to an OnItemClickListener callback.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final OnItemClickListener listener;
    final int position;

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public PositionClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(this.position, view);
    }
}
