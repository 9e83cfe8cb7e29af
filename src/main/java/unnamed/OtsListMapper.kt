/*
 * Returns the list itself, so flattenAsObservable emits each OTS separately.
 */
package unnamed

import com.pelderio.carrepo.models.ots.Ots
import io.reactivex.functions.Function

internal object OtsListMapper : Function<List<Ots>, List<Ots>> {

    override fun apply(list: List<Ots>) = list
}
