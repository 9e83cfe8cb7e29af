package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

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
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (offers != null) {
            parcel.writeInt(1)
            offers.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (blacklisted) 1 else 0)
        parcel.writeInt(if (onVacation) 1 else 0)
        parcel.writeInt(if (receiveLead) 1 else 0)
        parcel.writeString(nature)
        parcel.writeInt(if (dwsBlacklisted) 1 else 0)
        parcel.writeString(mainHubType)
        parcel.writeInt(if (dwsActive) 1 else 0)
        parcel.writeInt(if (withDws) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Dacia> {
        override fun createFromParcel(parcel: Parcel): Dacia = Dacia(
            if (parcel.readInt() != 0) Offers.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Dacia?> = arrayOfNulls(size)
    }
}
