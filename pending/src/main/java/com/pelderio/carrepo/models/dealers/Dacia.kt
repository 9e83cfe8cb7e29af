package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * ```kotlin
 * @JsonModel(generateAdapter = true)
 * @Parcelize
 * data class Dacia(
 *     @JsonField(name = "offers")
 *     val offers: Offers?,
 *     @JsonField(name = "blacklisted")
 *     val blacklisted: Boolean = false,
 *     @JsonField(name = "onVacation")
 *     val onVacation: Boolean = false,
 *     @JsonField(name = "receiveLead")
 *     val receiveLead: Boolean = false,
 *     @JsonField(name = "nature")
 *     val nature: String = "",
 *     @JsonField(name = "dwsBlacklisted")
 *     val dwsBlacklisted: Boolean = false,
 *     @JsonField(name = "mainHubType")
 *     val mainHubType: String = "",
 *     @JsonField(name = "dwsActive")
 *     val dwsActive: Boolean = false,
 *     @JsonField(name = "withDws")
 *     val withDws: Boolean = false
 * ) : Parcelable
 * ```
 *
 * Model to represent dacia object.
 *
 * Constructs a new [Dacia] instance with passed values.
 * @property offers Offers
 * @property blacklisted Boolean
 * @property onVacation Boolean
 * @property receiveLead Boolean
 * @property nature String
 * @property dwsBlacklisted Boolean
 * @property mainHubType String
 * @property dwsActive Boolean
 * @property withDws Boolean
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Dacia(
    @Json(name = "offers")
    val offers: Offers?,
    @Json(name = "blacklisted")
    val blacklisted: Boolean = false,
    @Json(name = "onVacation")
    val onVacation: Boolean = false,
    @Json(name = "receiveLead")
    val receiveLead: Boolean = false,
    @Json(name = "nature")
    val nature: String = "",
    @Json(name = "dwsBlacklisted")
    val dwsBlacklisted: Boolean = false,
    @Json(name = "mainHubType")
    val mainHubType: String = "",
    @Json(name = "dwsActive")
    val dwsActive: Boolean = false,
    @Json(name = "withDws")
    val withDws: Boolean = false
) : Parcelable
