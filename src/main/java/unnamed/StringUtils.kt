/*
 * Static helpers, callable from Java, for regex matching, equality, emptiness checks and
 * HTML-to-Spanned conversion.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.text.Spanned

class StringUtils {
    companion object {
        @JvmStatic
        fun isMatchingRegEx(regEx: String?, str: String?): Boolean {
            // A null regex or a null or blank input gives false; otherwise the whole trimmed input
            // must match, so " 12 " matches [0-9]+.
            return if (regEx == null || str == null || str.isBlank()) false else Regex(regEx).matches(str.trim())
        }

        @JvmStatic
        fun equals(string1: String?, string2: String?): Boolean {
            return if (string1 == null) string2 == null else string1 == string2
        }

        @JvmStatic
        fun isNotEmpty(str: CharSequence?): Boolean {
            return !isEmpty(str)
        }

        private fun isEmpty(str: CharSequence?): Boolean {
            return str == null || str.isEmpty()
        }


        @SuppressLint("NewApi")
        @JvmStatic
        fun getSpannedFromString(str: String?): Spanned? {
            // Null or blank input returns null; API 24 and above pass the legacy mode flag.
            return if (str?.isNotBlank() == true) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(
                str
            ) else null
        }
    }
}
