/*
 * Shows a bottom bar built from a custom layout, with a message text and an optional image button
 * that dismisses it. make() picks a parent view group by walking up from the given view, inflates
 * the layout against it and wraps it with a content callback that scales the content vertically in
 * and out. The setters return the same instance, so calls can be chained before show().
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;
import com.pelderio.myrui.R;

public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

    /**
     * Drives the enter and exit animation of the inflated layout; the delay and duration passed in
     * by the base class are not used, and fixed timings apply instead.
     */
    static final class SnackbarContentCallback implements ContentViewCallback {
        private final View contentView;

        SnackbarContentCallback(View view) {
            this.contentView = view;
        }

        @Override
        public final void animateContentIn(int delay, int duration) {
            // Starting from a vertical scale of zero makes the content grow from a flat line to
            // full height over 180 ms, after a 70 ms delay.
            this.contentView.setScaleY(0.0f);
            ViewCompat.animate(this.contentView).scaleY(1.0f).setDuration(180L).setStartDelay(70L);
        }

        @Override
        public final void animateContentOut(int delay, int duration) {
            // Resetting to full scale first makes the exit always shrink from full height, over
            // 180 ms with no delay.
            this.contentView.setScaleY(1.0f);
            ViewCompat.animate(this.contentView).scaleY(0.0f).setDuration(180L).setStartDelay(0L);
        }
    }

    private CustomSnackbar(ViewGroup viewGroup, View view, SnackbarContentCallback snackbarContentCallback) {
        super(viewGroup, view, snackbarContentCallback);
    }

    public static CustomSnackbar make(View view, int duration) {
        View view2 = view;
        // Stays null if no CoordinatorLayout or FrameLayout lies above the view, and the null is
        // then passed on as the parent.
        ViewGroup viewGroup = null;
        // Walk up the hierarchy: a CoordinatorLayout or the content frame wins, otherwise the last FrameLayout seen
        do {
            if (view2 instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view2;
                break;
            }
            if (view2 instanceof FrameLayout) {
                if (view2.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view2;
                    break;
                }
                // A plain FrameLayout is remembered but the walk goes on, so a higher
                // CoordinatorLayout or content frame replaces it; for a view inside FrameLayout A
                // inside the content frame, the content frame is chosen.
                viewGroup = (ViewGroup) view2;
            }
            if (view2 != null) {
                ViewParent parent = view2.getParent();
                if (parent instanceof View) {
                    view2 = (View) parent;
                } else {
                    view2 = null;
                }
            }
        } while (view2 != null);
        // attachToRoot is false, so the layout is not added to the parent here; the parent only
        // supplies layout parameters.
        View inflate = LayoutInflater.from(view.getContext()).inflate(R.layout.custom_snackbar_view, viewGroup, false);
        CustomSnackbar customSnackbar = new CustomSnackbar(viewGroup, inflate, new SnackbarContentCallback(inflate));
        customSnackbar.setDuration(duration);
        return customSnackbar;
    }

    public final CustomSnackbar setMessage(CharSequence message, int color) {
        // The text view is looked up on each call, so a later call overwrites the text and color
        // set by an earlier one.
        TextView textView = (TextView) getView().findViewById(R.id.custom_snackbar_text);
        textView.setText(message);
        textView.setTextColor(color);
        return this;
    }

    public final CustomSnackbar setMessageRes(int idRes, int color) {
        // The string resource is resolved with the bar's own context before delegating to
        // setMessage.
        return setMessage(getContext().getString(idRes), color);
    }

    public final CustomSnackbar showAction() {
        ImageButton imageButton = (ImageButton) getView().findViewById(R.id.custom_snackbar_action);
        // The button is hidden until this is called.
        imageButton.setVisibility(View.VISIBLE);
        // The handler always receives a null listener, so a click only dismisses the bar.
        imageButton.setOnClickListener(v -> onActionClicked(null, v));
        return this;
    }

    /**
     * The optional listener runs first and dismissal starts afterwards.
     */
    private void onActionClicked(View.OnClickListener onClickListener, View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        dismiss();
    }
}
