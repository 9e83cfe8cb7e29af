/*
 * Callback for scroll progress in percent and for reaching either end.
 */
package unnamed

interface PercentageScrollListener {
    fun onScrollChanged(percentage:Int)
    fun onMinScrolled()
    fun onMaxScrolled()
}
