package unnamed

import com.pelderio.shared.facades.Resource
import io.reactivex.functions.Function

internal object SearchSaveErrorMapper : Function<Throwable, Resource<SearchEntity>> {
    override fun apply(throwable: Throwable): Resource<SearchEntity> {
        // The error carries no entity.
        return Resource.error(throwable)
    }
}
