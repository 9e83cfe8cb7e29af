/*
 * Calls chain, since each append returns the same builder; toSpannableString copies the text and
 * spans built so far.
 */
package unnamed

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Joins pieces of text, each with the spans of its TextStyleBuilder.
 */
class SpannableBuilder {

    private val builder = SpannableStringBuilder()

    fun append(text: String, style: TextStyleBuilder): SpannableBuilder {
        val start = builder.length
        builder.append(text)
        style.spans.forEach {
            // Each span covers only the newly appended range; EXCLUSIVE_EXCLUSIVE keeps text
            // appended later from taking it on.
            builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun toSpannableString(): SpannableString = SpannableString(builder)
}
