/*
 * Turns two flags, filled and bordered, into a background drawable and text colour loaded from
 * resources and held in a mutable data class. newInstance picks one of four drawable and colour
 * resource pairs, and formatStyle resolves both through ResourcesCompat with a null theme.
 */
package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.pelderio.myrui.R

data class ButtonStyle(var background: Drawable?, var color: Int) {
    companion object {
        @JvmStatic
        fun newInstance(isFilled: Boolean, isBordered: Boolean, resources: Resources): ButtonStyle {
            return when {
                // Filled and bordered uses the same white, black-bordered background and black
                // text as the unfilled bordered case below, so when bordered is true the filled
                // flag changes nothing.
                isFilled and isBordered -> formatStyle(
                    R.drawable.button_fill_white_black_border_w_ripple_effect,
                    R.color.black,
                    resources
                )
                isFilled and !isBordered -> formatStyle(
                    R.drawable.button_fill_blue_w_ripple_effect,
                    R.color.white,
                    resources
                )
                !isFilled and isBordered -> formatStyle(
                    R.drawable.button_fill_white_black_border_w_ripple_effect,
                    R.color.black,
                    resources
                )
                // Only the plain case gets the yellow background; the blue background with white
                // text is reserved for filled without border.
                !isFilled and !isBordered -> formatStyle(
                    R.drawable.button_fill_yellow_w_ripple_effect,
                    R.color.black,
                    resources
                )
                else -> throw IllegalStateException("Invalid combinaison")
            }
        }

        @JvmStatic
        private fun formatStyle(backgroundResId: Int, colorResId: Int, resources: Resources) =
            ButtonStyle(ResourcesCompat.getDrawable(resources, backgroundResId, null), ResourcesCompat.getColor(resources, colorResId, null))
    }
}
