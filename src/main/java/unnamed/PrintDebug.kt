/*
 * The text goes in as the argument of "%s", so percent signs in it are printed, not read as format
 * codes.
 */
package unnamed

import timber.log.Timber

/**
 * Debug log line whose text is built only when the call is made; an array gives its items
 * separated by commas (DefaultValueJsonAdapter, ActivityLayoutManager, LayoutWordingApplier).
 */
inline fun printDebug(message: () -> Any?) {
    val text = message()
    Timber.d("%s", if (text is Array<*>) text.joinToString() else text.toString())
}
