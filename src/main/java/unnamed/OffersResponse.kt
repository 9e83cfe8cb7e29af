package unnamed

import androidx.annotation.Keep
import com.bradeza.torvaza.models.Offer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Envelope of the offers endpoints: one page of offers under "data".
 */
@JsonClass(generateAdapter = true)
@Keep
data class OffersResponse(
    @Json(name = "data") val data: List<Offer> = ArrayList()
)
