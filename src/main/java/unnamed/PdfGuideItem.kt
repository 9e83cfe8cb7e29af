/*
 * Guide item for a PDF with a byte size. toKB turns 2500 into "2 Kb", and null or non-positive
 * sizes into an empty string.
 */
package unnamed

data class PdfGuideItem(
    override var model: String?,
    override var url: String?,
    var sizeFiles: Int?, //Size in bytes
    override var exec: () -> Unit
) : GuideItem(model, url, exec) {
    fun toKB(): String {
        sizeFiles?.let {
            return if (it <= 0) "" else "%d Kb".format(it / 1000)
        }
        return ""
    }
}
