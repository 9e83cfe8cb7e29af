/*
 * Returns true when the query text is neither null nor empty.
 */
package unnamed

import androidx.arch.core.util.Function

internal object HasConstraintMapper : Function<CharSequence, Boolean> {
    override fun apply(chars: CharSequence?): Boolean {
        return !chars.isNullOrEmpty()
    }
}
