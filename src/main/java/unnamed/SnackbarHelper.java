/*
 * Shows a CustomSnackbar for 5000 ms with the action button visible and notification-colored text;
 * only the background changes between these methods, and it is set from a color resource.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.view.View;

import com.pelderio.myrui.R;

public final class SnackbarHelper {
    public static void showError(View view, String message) {
        showSnackbar(view, message, R.color.error_color);
    }

    public static void showSuccess(View view, String message) {
        showSnackbar(view, message, R.color.colorSuccess);
    }

    public static void showColorResSnackbar(View view, int idRes) {
        // Unlike showSnackbar, the message comes from a string resource and the background is
        // always colorError.
        CustomSnackbar showAction = CustomSnackbar.make(view, 5000).setMessageRes(idRes, ContextCompat.getColor(view.getContext(), R.color.textColorNotification)).showAction();
        showAction.getView().setBackgroundResource(R.color.colorError);
        showAction.show();
    }

    public static void showSnackbar(View view, String message, int color) {
        // color must be a color resource id, not a resolved color value, because
        // setBackgroundResource looks it up as a resource.
        CustomSnackbar showAction = CustomSnackbar.make(view, 5000).setMessage(message, ContextCompat.getColor(view.getContext(), R.color.textColorNotification)).showAction();
        showAction.getView().setBackgroundResource(color);
        showAction.show();
    }
}
