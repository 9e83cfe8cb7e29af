/*
 * The host should call it before its own back handling and skip that handling when it returns
 * true.
 */
package unnamed

/**
 * A screen part that may handle the back key itself: true when it did, false to let the host go
 * back as usual.
 */
interface BackPressListener {
    fun onBackPressed(): Boolean
}
