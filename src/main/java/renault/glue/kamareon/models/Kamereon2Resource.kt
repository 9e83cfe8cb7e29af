/*
 * Wraps a typed payload in the {"data": ...} envelope of the Kamereon2 calls. Moshi reads and
 * writes data, and attributes reaches the payload through it. makeInstance builds the envelope for
 * a request, so callers do not assemble Kamereon2Data themselves.
 */
package renault.glue.kamareon.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the car-data calls, sent and received: {"data": {"type", "id", "attributes"}}.
 */
@JsonClass(generateAdapter = true)
data class Kamereon2Resource<out T>(
    @Json(name = "data")
    val data: Kamereon2Data<T>? = null
) {
    /**
     * The payload; null when the body has no data or the data no attributes.
     */
    val attributes: T?
        get() = data?.attributes

    companion object {
        /**
         * Wraps a request payload under the given request type, with no id.
         */
        @JvmStatic
        fun <T> makeInstance(attributes: T, type: String): Kamereon2Resource<T> =
            Kamereon2Resource(Kamereon2Data(type, null, attributes))
    }
}
