/*
 * Moshi-adapted envelope that carries a type, an id and a generic attributes payload.
 */
package renault.glue.kamareon.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Declaring T as out lets, for example, Kamereon2Data<Cockpit> be used as Kamereon2Data<Any>. This
 * works because attributes is a read-only val.
 */
@JsonClass(generateAdapter = true)
data class Kamereon2Data<out T>(
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "attributes")
    val attributes: T? = null
)
