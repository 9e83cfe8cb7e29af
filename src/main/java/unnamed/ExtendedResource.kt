/*
 * Passes a null throwable to Resource and keeps the failure in the error field instead. Both
 * factories give status ERROR and null data.
 */
package unnamed

import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status

/**
 * Resource whose error is described by a [GenericErrorResponse] (category and description); the
 * error type is the category unless given.
 */
class ExtendedResource<out T> @JvmOverloads constructor(
    status: Status,
    data: T?,
    message: String?,
    val error: GenericErrorResponse?,
    errorCode: String? = error?.type
) : Resource<T>(status, data, message, null as Throwable?, errorCode) {

    companion object {
        /**
         * The error code comes from the default error?.type, so a null error gives a null code;
         * fromFailure passes its own type instead.
         */
        @JvmStatic
        fun <T> error(msg: String?, error: GenericErrorResponse?): ExtendedResource<T> =
            ExtendedResource(Status.ERROR, null, msg, error)

        /**
         * An error built from a mapped failure: the message is the failure's description.
         */
        @JvmStatic
        fun <T> fromFailure(type: String?, failure: GenericErrorResponse?): ExtendedResource<T> =
            ExtendedResource(Status.ERROR, null, failure?.error, failure, type)
    }
}
