/*
 * Gson-mapped error: a nullable list of messages plus a type string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegistrationError (
    @SerializedName("messages")
    var messages: List<MessagesItem>?,

    @SerializedName("type")
    var type: String = ""
)
