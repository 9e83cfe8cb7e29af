/*
 * Guide entry base: a model name, a link and a click action.
 */
package unnamed

open class GuideItem(
    open var model: String?,
    open var url: String?,
    open var exec: () -> Unit
)
