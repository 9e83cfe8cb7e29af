/*
 * Converts a failure reading saved searches into an error Resource with an empty list. Observers
 * then get the failure as a value.
 */
package unnamed

import com.pelderio.shared.facades.Resource
import io.reactivex.functions.Function

internal object SearchEntitiesErrorMapper : Function<Throwable, Resource<List<SearchUiModel>>> {
    override fun apply(throwable: Throwable): Resource<List<SearchUiModel>> {
        return Resource.error(throwable, null, emptyList())
    }
}
