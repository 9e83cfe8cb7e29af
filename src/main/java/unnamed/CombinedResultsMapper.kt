/*
 * Combines the recent-search Resource and the place-search Resource of a pair into one, using the
 * + operator of Resource. A null pair yields an empty success.
 */
package unnamed

import androidx.arch.core.util.Function
import com.pelderio.shared.facades.Resource

internal object CombinedResultsMapper :
        Function<Pair<Resource<List<SearchUiModel>>, Resource<List<SearchUiModel>>>, Resource<List<SearchUiModel>>> {
    override fun apply(pair: Pair<Resource<List<SearchUiModel>>, Resource<List<SearchUiModel>>>?): Resource<List<SearchUiModel>> {
        return if (pair == null) Resource.success(emptyList()) else pair.first + pair.second
    }
}
