/*
 * Returns EmptyResult on every call, the value toSingle emits.
 */
package unnamed

import okhttp3.ResponseBody
import java.util.concurrent.Callable

object EmptyResultCallable : Callable<ResponseBody> {
    override fun call(): ResponseBody = EmptyResult
}
