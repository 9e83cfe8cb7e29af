/*
 * Wraps each stored SearchEntity in a RecentSearchModel, keeping order, and returns a success
 * Resource. An empty list gives an empty success.
 */
package unnamed

import com.pelderio.shared.facades.Resource
import io.reactivex.functions.Function

internal object SearchEntitiesMapper : Function<List<SearchEntity>, Resource<List<SearchUiModel>>> {

    override fun apply(searchEntities: List<SearchEntity>): Resource<List<SearchUiModel>> {
        return Resource.success(searchEntities.map { SearchUiModel.RecentSearchModel(it) })
    }
}
