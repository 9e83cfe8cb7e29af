/*
 * Gson-mapped message entry; code and message default to empty, but parameters must be given.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MessagesItem(
    @SerializedName("code")
    var code: String = "",

    @SerializedName("message")
    var message: String = "",

    @SerializedName("parameters")
    var parameters: Parameters
)
