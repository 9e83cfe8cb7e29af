/*
 * Holds one dealer record and lets it pass between Android components as a Parcelable.
 * writeToParcel flattens every field in declaration order, and the Parcel constructor reads them
 * back in exactly that order, so the two must change together. Each nullable nested object is
 * preceded by an int flag, and the list of dealer activities also carries its element count. The
 * CREATOR companion is the entry point Android uses to rebuild instances. toFavorite builds a
 * PostDealerPayload from the record's name and id.
 */
package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable

import com.pelderio.carrepo.models.dealers.favorites.PostDealerPayload

data class DataItem(
    val country: String = "",
    val receiveLead: Boolean = false,
    var distance: Double = 0.0,
    val postalCode: String = "",
    val type: String = "",
    val extendedAddress: String = "",
    val renault: Renault?,
    val birId: String = "",
    val dealerActivities: List<DealerActivitiesItem>?,
    val postOfficeBox: String = "",
    val geolocalization: Geolocalization?,
    val address: Address?,
    val dealerId: String = "",
    val locality: String = "",
    val active: Boolean = false,
    val telephone: Telephone?,
    val dacia: Dacia?,
    val codeNature: String = "",
    val blacklisted: Boolean = false,
    val streetAddress: String = "",
    val dealerNature: String = "",
    val activities: List<String>?,
    var name: String = "",
    val siteId: String = "",
    val regionalDirectorate: String = "",
    val shortName: String = ""
) : Parcelable {

    /**
     * Only name and dealerId come from the record; the brand is supplied by the caller, so one
     * dealer can yield payloads for different brands.
     */
    fun toFavorite(brand: String): PostDealerPayload = PostDealerPayload(
        dealerName = this.name,
        dealerId = this.dealerId,
        brand = brand
    )

    /**
     * Each value is read in the same order writeToParcel wrote it; a single skipped or swapped
     * read shifts every later field. A null string in the parcel makes the !! reads throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) Renault.CREATOR.createFromParcel(parcel) as Renault else null,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            // Items are written back to back after their count, without per-item markers
            val size = parcel.readInt()
            // For two activities, the writer emits 1, then 2, then both items, so size is 2 here
            // and repeat reads exactly two items.
            ArrayList<DealerActivitiesItem>(size).apply {
                repeat(size) { add(DealerActivitiesItem.CREATOR.createFromParcel(parcel) as DealerActivitiesItem) }
            }
        } else null,
        parcel.readString()!!,
        if (parcel.readInt() != 0) Geolocalization.CREATOR.createFromParcel(parcel) as Geolocalization else null,
        if (parcel.readInt() != 0) Address.CREATOR.createFromParcel(parcel) as Address else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) Telephone.CREATOR.createFromParcel(parcel) as Telephone else null,
        if (parcel.readInt() != 0) Dacia.CREATOR.createFromParcel(parcel) as Dacia else null,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested objects are written with flags 0 straight into this same parcel, so their bytes sit
     * inline between this record's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(country)
        writeInt(if (receiveLead) 1 else 0)
        writeDouble(distance)
        writeString(postalCode)
        writeString(type)
        writeString(extendedAddress)
        // The leading 1 or 0 tells the reader whether a nested object follows; the same pattern is
        // used for geolocalization, address, telephone and dacia.
        if (renault != null) {
            writeInt(1)
            renault.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeString(birId)
        // The list gets its presence flag and then its size, matching the two readInt calls in the
        // constructor.
        if (dealerActivities != null) {
            writeInt(1)
            writeInt(dealerActivities.size)
            dealerActivities.forEach { it.writeToParcel(this, 0) }
        } else {
            writeInt(0)
        }
        writeString(postOfficeBox)
        if (geolocalization != null) {
            writeInt(1)
            geolocalization.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (address != null) {
            writeInt(1)
            address.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeString(dealerId)
        writeString(locality)
        writeInt(if (active) 1 else 0)
        if (telephone != null) {
            writeInt(1)
            telephone.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (dacia != null) {
            writeInt(1)
            dacia.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeString(codeNature)
        writeInt(if (blacklisted) 1 else 0)
        writeString(streetAddress)
        writeString(dealerNature)
        // This field has no separate flag: writeStringList marks a null list itself, and
        // createStringArrayList turns that marker back into null.
        writeStringList(activities)
        writeString(name)
        writeString(siteId)
        writeString(regionalDirectorate)
        writeString(shortName)
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * unparcel the class.
     */
    companion object CREATOR : Parcelable.Creator<DataItem> {
        override fun createFromParcel(parcel: Parcel): DataItem {
            return DataItem(parcel)
        }

        /**
         * Returns an array of the requested length filled with nulls, which Android then
         * populates.
         */
        override fun newArray(size: Int): Array<DataItem?> {
            return arrayOfNulls(size)
        }
    }
}
