package unnamed

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * A reference list of the countries-values service (for a reference code such as
 * "VEHICLECANCELREASON").
 */
data class ValueListModel(
    @field:SerializedName("values") @Json(name = "values")
    val values: List<ValueItem> = emptyList()
)
