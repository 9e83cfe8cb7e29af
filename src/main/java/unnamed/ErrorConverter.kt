/*
 * Contract for turning any throwable into an error Resource of type T.
 */
package unnamed

import com.pelderio.shared.facades.Resource

interface ErrorConverter<out T> {

    fun convertError(throwable: Throwable): Resource<T>

}
