/*
 * string() reads the whole body and closes it, so call this once per response; only IOException is
 * caught.
 */
package unnamed

import java.io.IOException
import okhttp3.ResponseBody

// The text of the body, or null when it cannot be read.
fun ResponseBody.safeString(): String? {
    return try {
        string()
    } catch (e: IOException) {
        null
    }
}
