/*
 * Reports a null media type and length 0, and reading its source ends at once; as a singleton, the
 * same instance serves every such call.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

/**
 * Body with no content, given for calls that answer nothing (a completed delete) so they share
 * the Single<ResponseBody> type of the calls that answer a body. Each read gets a fresh empty
 * source.
 */
object EmptyResult : ResponseBody() {
    override fun contentType(): MediaType? = null

    override fun contentLength(): Long = 0

    override fun source(): BufferedSource = Buffer()
}
