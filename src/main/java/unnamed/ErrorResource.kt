/*
 * Wraps a status and data together with an ErrorDisplayHandler, passing a null message and
 * throwable to Resource. The error factory builds an ERROR result with no data. The success
 * factory wraps the data with a handler whose displayError does nothing.
 */
package unnamed

import android.content.Context
import android.view.View
import com.pelderio.shared.errorhandling.ErrorDisplayHandler
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status

class ErrorResource<out T> (
    status: Status,
    data: T?,
    val errorHandler: ErrorDisplayHandler
) : Resource<T>(status, data, null as String?, null as Throwable?) {
    companion object {
        @JvmStatic
        fun <T> error(errorHandler: ErrorDisplayHandler): ErrorResource<T> {
            return ErrorResource(Status.ERROR, null, errorHandler)
        }

        fun <T> success(data: T): ErrorResource<T>{
            return ErrorResource (Status.SUCCESS, data, object : ErrorDisplayHandler{
                override fun displayError(context: Context, rootView: View, wording: Map<String, String>) {
                }
            })
        }
    }
}
