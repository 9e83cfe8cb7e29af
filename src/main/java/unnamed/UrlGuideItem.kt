/*
 * Web-link guide item; its constructor takes exec before url.
 */
package unnamed

data class UrlGuideItem(
    override var model: String?,
    override var exec: () -> Unit,
    override var url: String?
) : GuideItem(model, url, exec)
