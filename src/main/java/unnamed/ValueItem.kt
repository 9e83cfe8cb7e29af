package unnamed

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * One value of a reference list (e.g. a reason to delete a car or an account): its code, its label
 * as shown in lists and for the country, and its rank in lists (lowest first).
 */
data class ValueItem(
    @field:SerializedName("valueCode") @Json(name = "valueCode")
    val valueCode: String = "",
    @field:SerializedName("displayValue") @Json(name = "displayValue")
    val displayValue: String = "",
    @field:SerializedName("countryLabel") @Json(name = "countryLabel")
    val countryLabel: String? = null,
    @field:SerializedName("displayPriority") @Json(name = "displayPriority")
    val displayPriority: Int? = null
)
