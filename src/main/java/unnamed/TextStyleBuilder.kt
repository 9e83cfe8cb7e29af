/*
 * Each call appends one span to spans, which SpannableBuilder.append applies to its text; calling
 * a method twice adds a second span of that kind.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat

/**
 * Collects the spans of one piece of text for SpannableBuilder: a colour and a size given as
 * resource ids (read with the context) and a Typeface style.
 */
class TextStyleBuilder(private val context: Context) {

    internal val spans = ArrayList<Any>()

    fun color(colorRes: Int) {
        spans.add(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)))
    }

    fun typeface(style: Int = Typeface.NORMAL) {
        spans.add(StyleSpan(style))
    }

    fun size(dimenRes: Int) {
        // getDimensionPixelSize turns the dimension into whole pixels, the unit AbsoluteSizeSpan
        // takes here.
        spans.add(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(dimenRes)))
    }
}
