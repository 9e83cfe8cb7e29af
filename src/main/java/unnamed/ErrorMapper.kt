/*
 * Contract for turning a throwable of type T into an error Resource. The companion default builds
 * an EXTERNAL error from the throwable's message and the throwable itself, and it ignores the
 * mapper argument.
 */
package unnamed

import com.pelderio.shared.facades.Resource

interface ErrorMapper<in T : Throwable, out S> {

    fun makeGenericError(throwable: T): Resource<S>

    interface ErrorMapperDefaults {
        companion object {
            fun <T : Throwable, S> makeGenericError(mapper: ErrorMapper<T, S>, throwable: T): Resource<S> {
                return Resource.error<S>("EXTERNAL", throwable.message, throwable)
            }
        }
    }
}
