/*
 * Declares a single back-press hook whose result is a Boolean.
 */
package unnamed

interface BackPressHandler {
    fun onBackPressed(): Boolean
}
