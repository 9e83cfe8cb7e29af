/*
 * Gson-mapped resource item: optional id and type, plus typed attributes that may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DongleData<out T>(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("attributes")
    val attributes: T?
)
