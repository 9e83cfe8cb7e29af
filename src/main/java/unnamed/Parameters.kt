/*
 * Gson-mapped field name and message pair, both defaulting to empty strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Parameters(
    @SerializedName("fieldName")
    var fieldName: String = "",

    @SerializedName("message")
    var message: String = ""
)
