/*
 * Adds a font resource to a TextAppearanceSpan. The typeface is built once from that font plus the
 * appearance's textStyle, and it is set on the paint when text is measured.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import androidx.core.content.res.ResourcesCompat

class FontTextAppearanceSpan(context: Context, appearance: Int, font: Int) :
    TextAppearanceSpan(context, appearance) {
    private val typeface: Typeface = Typeface.create(ResourcesCompat.getFont(context, font), textStyle)

    override fun updateMeasureState(ds: TextPaint) {
        super.updateMeasureState(ds)
        ds.typeface = typeface
    }
}
