package com.pelderio.carrepo.models.dealers

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import unnamed.JsonField
import unnamed.JsonModel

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
@JsonModel(generateAdapter = true)
@Parcelize
data class Dacia(
    @JsonField(name = "offers")
    val offers: Offers?,
    @JsonField(name = "blacklisted")
    val blacklisted: Boolean = false,
    @JsonField(name = "onVacation")
    val onVacation: Boolean = false,
    @JsonField(name = "receiveLead")
    val receiveLead: Boolean = false,
    @JsonField(name = "nature")
    val nature: String = "",
    @JsonField(name = "dwsBlacklisted")
    val dwsBlacklisted: Boolean = false,
    @JsonField(name = "mainHubType")
    val mainHubType: String = "",
    @JsonField(name = "dwsActive")
    val dwsActive: Boolean = false,
    @JsonField(name = "withDws")
    val withDws: Boolean = false
) : Parcelable
