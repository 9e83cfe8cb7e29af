/*
 * Parses HTML into Spanned text and parses strings as Long with a zero fallback.
 */
package unnamed

import android.os.Build
import android.text.Html
import android.text.Spanned

fun String.fromHtml(): Spanned {
    // API 24 and above need a mode flag, so legacy mode is used there to match the single-argument
    // call on older versions.
    return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * Gives null → 0, "12" → 12, "abc" → 0, and out-of-range digits → 0.
 */
fun String?.toLongOrZero(): Long {
    return try {
        this?.toLong() ?: 0
    } catch (ex: NumberFormatException) {
        // String is not a number
        0
    }
}
