/*
 * A Moshi-serializable pair of a required code and an optional label; @Keep protects it from code
 * shrinking.
 */
package com.pelderio.maintenancerepo.models.db

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CodeLabeled(
        @Json(name="code") val code: String,
        @Json(name="label") val label: String?
)
