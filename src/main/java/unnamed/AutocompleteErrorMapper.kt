/*
 * Converts an autocomplete failure into a Resource. An interruption or ExecutionException becomes
 * an empty success, so the list simply shows nothing. Any other error becomes an error Resource
 * that carries an empty list.
 */
package unnamed

import com.pelderio.shared.facades.Resource
import io.reactivex.functions.Function
import java.util.concurrent.ExecutionException

object AutocompleteErrorMapper : Function<Throwable, Resource<List<SearchUiModel>>> {
    override fun apply(throwable: Throwable): Resource<List<SearchUiModel>> {
        return when (throwable) {
            is InterruptedException, is ExecutionException -> Resource.success(emptyList())

            else -> Resource.error(throwable, null, emptyList())
        }
    }
}
