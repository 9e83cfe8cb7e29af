package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * ```kotlin
 * @Parcelize
 * data class ClosingTime(
 *     @JsonField(name = "hour")
 *     val hour: Int = 0,
 *     @JsonField(name = "minutes")
 *     val minutes: Int = 0
 * ): Parcelable
 * ```
 *
 * Model to represent closing time in [Afternoon]
 *
 * Constructs a new [ClosingTime] instance with passed values.
 * @property hour Int
 * @property minutes Int
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ClosingTime(
    @Json(name = "hour")
    val hour: Int = 0,
    @Json(name = "minutes")
    val minutes: Int = 0
): Parcelable
