/*
 * Gson-mapped response envelope with an optional data item and optional untyped errors list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DongleResponse<out T>(
    @SerializedName("data")
    val data: DongleData<T>? = null,
    @SerializedName("errors")
    val errors: List<Any?>? = null
)
