/*
 * Wraps a result with its status, an optional message, a cause and an error code. Consumers either
 * read status or pass a Callback to handle. The companion factories fix the status and fill only
 * the fields that suit it: success and loading carry data alone, and the error overloads take a
 * message, an error code or a throwable. Every field is a read-only val.
 */
package com.pelderio.shared.facades

/**
 * A value together with the state of its loading. [data] may be set in any state: cached data
 * while loading, stale data with an error. An error carries a [message], the [throwable] and an
 * error code ([type]) such as "WIRED", "NETWORK_UNAVAILABLE" or "SSL_CERTIFICATE_ERROR".
 */
open class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val throwable: Throwable?,
    errorCode: String? = null
) {

    /**
     * The error code given at construction; null when there is none.
     */
    val type: String? = errorCode

    /**
     * Several causes are kept together in one [MultiThrowableException]; a single cause is kept as
     * it is, none gives a null throwable.
     */
    constructor(status: Status, data: T?, message: String?, throwables: List<Throwable>) : this(
        status,
        data,
        message,
        when (throwables.size) {
            // An empty list gives the same null throwable as the primary constructor. Two causes,
            // IOException("a") and IllegalStateException("b"), are wrapped, and the wrapper's
            // message is "java.io.IOException: a::java.lang.IllegalStateException: b".
            0 -> null
            1 -> throwables[0]
            else -> MultiThrowableException(throwables)
        }
    )

    /**
     * Calls the callback method that matches the status.
     */
    fun handle(callback: Callback<T>) {
        // Each status reaches exactly one callback method, and the whole resource is passed so the
        // callback can also read message, type and throwable.
        when (status) {
            Status.SUCCESS -> callback.onSuccess(this)
            Status.LOADING -> callback.onLoading(this)
            Status.ERROR -> callback.onError(this)
        }
    }

    /**
     * Includes type, which is not a constructor property, so the error code appears in the string.
     */
    override fun toString(): String =
        "Resource(status=$status, data=$data, message=$message, type=$type, throwable=$throwable)"

    /**
     * Because of "in T", a Callback<Any?> is accepted by the handle of a Resource<String>.
     */
    interface Callback<in T> {
        fun onSuccess(resource: Resource<T>)

        fun onLoading(resource: Resource<T>)

        fun onError(resource: Resource<T>)
    }

    /**
     * The causes of a resource joined from several resources.
     */
    class MultiThrowableException(val throwables: List<Throwable>) :
        Exception(throwables.joinToString(separator = "::") { it.toString() })

    /**
     * Java sees the overload that takes an error code under the name errorWithCode.
     */
    companion object {

        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null, null as Throwable?)

        // From Java, @JvmOverloads adds a no-argument loading() whose data is null.
        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null, null as Throwable?)

        /**
         * An error described by its message only, with no data: `error("Invalid parameters", null)`.
         * The data parameter is typed Nothing? so that such a call is not taken for
         * [error] with an error code.
         */
        @JvmStatic
        @JvmOverloads
        fun <T> error(msg: String?, data: Nothing? = null): Resource<T> =
            Resource(Status.ERROR, data, msg, null as Throwable?)

        /**
         * An error with an error code (read back as [type]), e.g. `error("WIRED", body)`.
         */
        @JvmStatic
        @JvmName("errorWithCode")
        fun <T> error(errorCode: String?, message: String?, throwable: Throwable? = null): Resource<T> =
            Resource(Status.ERROR, null, message, throwable, errorCode)

        /**
         * An error caused by [throwable]; the message is the throwable's unless given.
         */
        @JvmStatic
        @JvmOverloads
        fun <T> error(throwable: Throwable, message: String? = throwable.message, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, message, throwable)
    }
}
