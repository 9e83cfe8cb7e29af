package renault.glue.kamareon.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Untyped data block of a Kamereon answer: the attributes are kept by name, each as the value
 * read from the JSON (see [KamereonValue]).
 */
@JsonClass(generateAdapter = true)
data class KamereonData(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "attributes")
    val attributes: Map<String, KamereonValue>? = null
)

/**
 * One attribute value as written in the JSON: a number, a string or a boolean. [toString] gives
 * the text as sent (5 stays "5"); the number conversions read that text as a number, truncating
 * toward zero for the integer ones (87.9 gives 87). A text that is not a number reads as NaN, so
 * its integer conversions give 0.
 */
class KamereonValue(private val raw: String) : Number() {

    /**
     * "12.5" gives 12.5, while "true" or "abc" gives NaN.
     */
    override fun toDouble(): Double = raw.toDoubleOrNull() ?: Double.NaN

    override fun toFloat(): Float = toDouble().toFloat()

    /**
     * Out-of-range values clamp, so "1e20" gives Long.MAX_VALUE.
     */
    override fun toLong(): Long = toDouble().toLong()

    override fun toInt(): Int = toDouble().toInt()

    /**
     * Narrows through the Int bits, so 70000 gives 4464, not a clamped value.
     */
    override fun toShort(): Short = toInt().toShort()

    override fun toByte(): Byte = toInt().toByte()

    override fun toChar(): Char = toInt().toChar()

    override fun toString(): String = raw

    /**
     * Compares the text, so "5" and "5.0" are different values even though both read as 5.0.
     */
    override fun equals(other: Any?): Boolean = other is KamereonValue && other.raw == raw

    override fun hashCode(): Int = raw.hashCode()
}
