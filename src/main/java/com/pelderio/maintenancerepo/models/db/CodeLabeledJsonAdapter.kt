/*
 * A hand-written Moshi adapter for CodeLabeled. fromJson matches each key against a fixed option
 * list and reads its value with a String adapter. It enforces that code is present and non-null,
 * and lets label be absent or null. toJson writes both keys in a fixed order.
 */
package com.pelderio.maintenancerepo.models.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CodeLabeledJsonAdapter(moshi: Moshi) : JsonAdapter<CodeLabeled>() {

    /**
     * selectName returns the position in this list, so the order must match the when branches: 0
     * is code, 1 is label.
     */
    private val options = JsonReader.Options.of("code", "label")

    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "code")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "label")


    override fun fromJson(reader: JsonReader): CodeLabeled {

        var code: String? = null
        var label: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // An explicit JSON null for code is rejected at once, and the error reports
                    // the reader path.
                    if (code == null) {
                        throw JsonDataException(
                                "Non-null value 'code' was null at ${reader.path}"
                        )
                    }
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so parsing continues. For example,
                    // {"code":"A","x":1} yields CodeLabeled("A", null).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This catches a missing code key. An absent label simply stays null.
        if (code == null) {
            throw JsonDataException("Required property 'code' missing at ${reader.path}")
        }

        return CodeLabeled(code, label)
    }

    override fun toJson(writer: JsonWriter, value: CodeLabeled?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CodeLabeled)"
    }
}
