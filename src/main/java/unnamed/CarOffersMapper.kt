/*
 * RxJava Function used as a map step to unwrap the offer list from an OffersResponse.
 */
package unnamed

import com.bradeza.torvaza.models.Offer
import io.reactivex.functions.Function

object CarOffersMapper : Function<OffersResponse, List<Offer>> {
    override fun apply(t: OffersResponse): List<Offer> {
        return t.data
    }
}
