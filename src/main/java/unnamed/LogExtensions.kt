/*
 * Both functions log through Timber with the text as a %s argument, so a percent sign in it is
 * never read as a format code.
 */
package unnamed

import timber.log.Timber

/**
 * Debug log line (FavoriteDealersRepository2).
 */
fun d(message: String) {
    Timber.d("%s", message)
}

/**
 * Error log line whose text is built only when the call is made (DealersViewModel).
 */
inline fun e(message: () -> String) {
    Timber.e("%s", message())
}
