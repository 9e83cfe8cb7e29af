/*
 * Converts between dp and pixels by display density.
 */
package unnamed

import android.content.Context

fun dp2px(context: Context, dp: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to nearest: 1dp at density 1.5 gives 2px.
    return (dp * scale + 0.5f).toInt()
}

fun dpFromPx(context: Context, px: Float): Float {
    val scale = context.resources.displayMetrics.density
    return px / scale
}
