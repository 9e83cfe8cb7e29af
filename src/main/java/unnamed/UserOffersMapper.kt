package unnamed

import com.bradeza.torvaza.models.Offer
import io.reactivex.functions.Function

/**
 * UserOffersMapper
 * <p>Mapper used to get the Offers extracted from the [OffersResponse]</p></br>
 * */
object UserOffersMapper : Function<OffersResponse, List<Offer>> {
    /**
     * Same unwrap as CarOffersMapper. The two stay separate objects so each endpoint can change
     * its mapping alone.
     */
    override fun apply(t: OffersResponse): List<Offer> {
        return t.data
    }
}
