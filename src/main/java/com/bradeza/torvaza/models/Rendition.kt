/*
 * Parcelable rendition of an offer asset, read from JSON by RenditionJsonAdapter and parcelled as
 * two strings.
 */
package com.bradeza.torvaza.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One size of an asset, reachable at url.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Rendition(
    var url: String? = null,
    var resolutionType: String? = null
) : Parcelable {

    /**
     * Reads url, then resolutionType, in the order writeToParcel writes them; either may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(resolutionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Asset's Parcel constructor uses this CREATOR to rebuild each element of its rendition list.
     */
    companion object CREATOR : Parcelable.Creator<Rendition> {
        override fun createFromParcel(parcel: Parcel): Rendition {
            return Rendition(parcel)
        }

        override fun newArray(size: Int): Array<Rendition?> {
            return arrayOfNulls(size)
        }
    }
}
