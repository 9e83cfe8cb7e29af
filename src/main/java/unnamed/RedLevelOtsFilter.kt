/*
 * Keeps an OTS whose level code matches OTS_CODE_RED, ignoring case; a null level or code fails.
 */
package unnamed

import com.pelderio.carrepo.models.ots.Ots
import io.reactivex.functions.Predicate

internal object RedLevelOtsFilter : Predicate<Ots> {

    override fun test(ots: Ots): Boolean {
        return ots.level?.code.equals(CarSelectionViewModel.OTS_CODE_RED, true)
    }
}
