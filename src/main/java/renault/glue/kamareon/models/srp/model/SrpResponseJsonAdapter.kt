/*
 * Converts between JSON objects and SrpResponse values with Moshi, handling the three string
 * fields loginB, loginSalt and status through one shared nullable string adapter. Reading starts
 * from a default SrpResponse and replaces only the fields whose keys appeared in the input.
 * Writing always emits all three names in a fixed order.
 */
package renault.glue.kamareon.models.srp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SrpResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SrpResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches in fromJson: 0 is loginB, 1 is loginSalt and 2 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "loginB", "loginSalt", "status"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "loginB"
    )

    /**
     * Each Set flag records whether its key appeared, so an explicit JSON null replaces the
     * default while an absent key keeps it; for example, {"status":null} gives status null but
     * keeps loginB and loginSalt as SrpResponse() sets them.
     */
    override fun fromJson(reader: JsonReader): SrpResponse {
        reader.beginObject()
        var loginB: String? = null
        var loginBSet: Boolean = false
        var loginSalt: String? = null
        var loginSaltSet: Boolean = false
        var status: String? = null
        var statusSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    loginB = nullableStringAdapter.fromJson(reader)
                    loginBSet = true
                }
                1 -> {
                    loginSalt = nullableStringAdapter.fromJson(reader)
                    loginSaltSet = true
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    statusSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = SrpResponse()
        return result.copy(
            loginB = if (loginBSet) loginB else result.loginB,
            loginSalt = if (loginSaltSet) loginSalt else result.loginSalt,
            status = if (statusSet) status else result.status
        )
    }

    /**
     * Only a null SrpResponse itself is rejected; its fields may be null and are handed to the
     * nullable string adapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value: SrpResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loginB")
        nullableStringAdapter.toJson(writer, value.loginB)
        writer.name("loginSalt")
        nullableStringAdapter.toJson(writer, value.loginSalt)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SrpResponse").append(')')
    }
}
