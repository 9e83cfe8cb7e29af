/*
 * Reads and writes ReachableAreaResponse as a JSON object with the keys boundingBox and
 * encodedGeometry. Both properties are nullable, so fromJson does no required-key checks: an
 * absent key leaves its local null, and unknown keys are skipped. Decoding of BoundingBox is
 * delegated to whatever adapter the supplied Moshi resolves for that type.
 */
package com.pelderio.carrepo.models.reachablearea

import com.squareup.moshi.Moshi
import com.pelderio.carrepo.models.smartrouteplanner.benomad.BoundingBox
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ReachableAreaResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ReachableAreaResponse>() {
    /**
     * Index 0 and index 1 here are the when branches in fromJson, so the order must stay in step
     * with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("boundingBox",
            "encodedGeometry")

    private val nullableBoundingBoxAdapter: JsonAdapter<BoundingBox?> = moshi.adapter(BoundingBox::class.java, emptySet(), "boundingBox")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "encodedGeometry")

    override fun fromJson(reader: JsonReader): ReachableAreaResponse {
        reader.beginObject()
        var boundingBox: BoundingBox? = null
        var encodedGeometry: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value. A JSON null is stored as-is, with
                // no error.
                0 ->
                    boundingBox = nullableBoundingBoxAdapter.fromJson(reader)
                1 -> encodedGeometry =
                        nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ReachableAreaResponse(
                boundingBox = boundingBox,
                encodedGeometry = encodedGeometry)
    }

    override fun toJson(writer: JsonWriter, value: ReachableAreaResponse?) {
        value
                ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Both names are written even when the property is null.
        writer.beginObject()
        writer.name("boundingBox")
        nullableBoundingBoxAdapter.toJson(writer, value.boundingBox)
        writer.name("encodedGeometry")
        nullableStringAdapter.toJson(writer, value.encodedGeometry)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReachableAreaResponse)"
}
