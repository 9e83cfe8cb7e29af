/*
 * Offer asset that Moshi fills through AssetJsonAdapter and that crosses Android components as a
 * Parcelable, with each rendition parcelled through Rendition's own CREATOR.
 */
package com.bradeza.torvaza.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A picture (or other medium) of an offer, in one or more renditions.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Asset(
    var assetType: String? = null,
    var assetRole: String? = null,
    var renditions: List<Rendition>? = null
) : Parcelable {

    /**
     * Reads assetType, assetRole, then the list; a null list was written by writeTypedList with
     * length -1 and comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Rendition.CREATOR)
    )

    /**
     * Same order as the Parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetType)
        parcel.writeString(assetRole)
        parcel.writeTypedList(renditions)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: Parcel): Asset {
            return Asset(parcel)
        }

        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }
}
