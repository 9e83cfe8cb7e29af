/*
 * Moshi @FromJson converter that turns any decoded JSON value into a Visibility, yielding an empty
 * map for a non-object or on any exception during the build.
 */
package com.bradeza.configurator.central.parsers

import androidx.annotation.Keep
import com.bradeza.configurator.central.model.configuration.Visibility
import com.squareup.moshi.FromJson

class VisibilityJsonAdapter {

    @FromJson
    @Keep
    fun visibilityFromJson(json: Any?): Visibility {
        return Visibility(
            try {
                if (json is Map<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    buildVisibilityMap(json as Map<String, Any>)
                } else {
                    HashMap()
                }
            } catch (e: Exception) {
                HashMap()
            }
        )
    }

    // Collects boolean entries, flattening nested maps into one level.
    private fun buildVisibilityMap(jsonObject: Map<String, Any>?): Map<String, Boolean> {
        val visibilityMap = hashMapOf<String, Boolean>()
        jsonObject?.forEach {
            // Values that are neither booleans nor maps, such as strings, numbers and lists, are
            // dropped, and nested keys land in the same map, so a later equal key overwrites an
            // earlier one; for example, {"g":{"b":true},"c":1} gives {b=true}.
            when (val cVal = it.value) {
                is Boolean -> visibilityMap[it.key] = cVal
                is Map<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    visibilityMap.putAll(buildVisibilityMap(cVal as Map<String, Any>?))
                }
            }
        }
        return visibilityMap
    }

}
