package com.pelderio.carrepo.models.dealers

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import unnamed.JsonField
import unnamed.JsonModel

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
@JsonModel(generateAdapter = true)
@Parcelize
data class ClosingTime(
    @JsonField(name = "hour")
    val hour: Int = 0,
    @JsonField(name = "minutes")
    val minutes: Int = 0
): Parcelable
