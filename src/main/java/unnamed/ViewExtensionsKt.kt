/*
 * Toggles a view between VISIBLE and GONE.
 */
package unnamed

import android.view.View

fun View.flipping(visible: Boolean) {
    visibility = if(visible) View.VISIBLE else View.GONE
}
