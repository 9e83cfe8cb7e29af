/*
 * Hand-written Moshi adapter for BatteryStatus. When reading, it walks one JSON object, passes the
 * value under "data" to the KamereonData adapter and skips every other key. When writing, it emits
 * an object with only "data". Both directions use the inner adapter fetched once from the Moshi
 * instance at construction.
 */
package renault.glue.kamareon.models.battery

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import renault.glue.kamareon.models.KamereonData
import com.squareup.moshi.JsonWriter

class BatteryStatusJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryStatus>() {
    /**
     * selectName gives 0 for "data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableKamereonDataAdapter: JsonAdapter<KamereonData?> = moshi.adapter(KamereonData::class.java, emptySet<Annotation>(), "data")

    override fun fromJson(reader: JsonReader): BatteryStatus {
        var data: KamereonData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "data" appears twice, the later value overwrites the earlier one.
                0 -> data = nullableKamereonDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "data" still yields a BatteryStatus, with data null.
        return BatteryStatus(data)
    }

    override fun toJson(writer: JsonWriter, status: BatteryStatus?) {
        if (status == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableKamereonDataAdapter.toJson(writer, status.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BatteryStatus)"
}
