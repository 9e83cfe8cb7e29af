/*
 * Extension form of SnackbarHelper.showSnackbar, passing the receiver view as its first argument.
 */
package unnamed

import android.view.View
import androidx.annotation.ColorRes

/**
 * Shows [message] in a snackbar on this view, on the given background colour.
 */
fun View.showSnackbar(message: String, @ColorRes color: Int) {
    SnackbarHelper.showSnackbar(this, message, color)
}
