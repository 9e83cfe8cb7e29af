/*
 * Wraps one Gson instance that turns values into JSON text and back.
 */
package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Gson text form of the lists and objects that the Room converters keep in a single column.
 */
class JsonConverter {
    private val gson = Gson()

    /**
     * Pass a Type so that generic arguments survive.
     */
    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)
}
