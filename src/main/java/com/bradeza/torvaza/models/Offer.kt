/*
 * Offer is a parcelable, JSON-mapped offer record whose helpers derive display values: a due-date
 * label from endDate, an image URL from the first asset's first rendition, and eligibility and
 * emptiness checks on the description fields. The Parcel constructor and writeToParcel must read
 * and write the fifteen fields in the same order. The companion object named CREATOR rebuilds
 * instances from a Parcel through that constructor.
 */
package com.bradeza.torvaza.models

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.pelderio.shared.utils.LocaleUtils
import unnamed.BuildLangVariantStore
import unnamed.PreferencesManager


@Keep
@JsonClass(generateAdapter = true)
data class Offer(
    var offerId: String,
    var personId: String? = "",
    var vin: String? = "",
    var assets: List<Asset>? = null,
    var code: String? = null,
    var eligibilityDescription: String? = null,
    var endDate: String? = null,
    var label: String? = null,
    var labelRedirectButton: String? = null,
    var legalDescription: String? = null,
    var marketingDescription: String? = null,
    var offerRedirectUrl: String? = null,
    var startDate: String? = null,
    var weight: Int? = null,
    var lastDataUpdate: String? = null
) : Parcelable {

    /**
     * Returns "" unless both value and endDate are non-empty. Otherwise it returns the caller's
     * prefix, one space, then endDate as formatted by a LocaleUtils that is built fresh on every
     * call, so value "Ends" gives "Ends " plus the formatted date.
     */
    fun getDueDate(value: String?): String {
        return if (value.isNullOrEmpty() || endDate.isNullOrEmpty()) {
            ""
        } else {
            value + " " + LocaleUtils(BuildLangVariantStore(PreferencesManager.getInstance())).formatDateFromDB(endDate)
        }
    }

    /**
     * Uses isNullOrBlank, unlike isEmpty's isNullOrEmpty, so a description of "  " makes the offer
     * not eligible yet still not empty.
     */
    fun isEligible(): Boolean {
        return !eligibilityDescription.isNullOrBlank()
    }

    /**
     * True only when both fields are null or "", so an offer with a description but no endDate
     * (one that does not end) still shows.
     */
    fun isEmpty(): Boolean {
        return this.eligibilityDescription.isNullOrEmpty() &&
                this.endDate.isNullOrEmpty()
    }

    /**
     * Returns early from inside the lets. When assets is null, empty, or its first element has
     * null renditions, control falls through to the empty string.
     */
    fun getImgUrl(): String {
        this.assets?.let {  list ->
            list.firstOrNull()?.renditions?.let { list ->
                return list.firstOrNull()?.url.orEmpty()
            }
        }
        return ""
    }


    /**
     * Reads in exactly the order writeToParcel writes. The !! holds because offerId is non-null
     * and is always written first. weight goes through readValue so that a written null stays null
     * instead of becoming 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Asset.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(personId)
        parcel.writeString(vin)
        parcel.writeTypedList(assets)
        parcel.writeString(code)
        parcel.writeString(eligibilityDescription)
        parcel.writeString(endDate)
        parcel.writeString(label)
        parcel.writeString(labelRedirectButton)
        parcel.writeString(legalDescription)
        parcel.writeString(marketingDescription)
        parcel.writeString(offerRedirectUrl)
        parcel.writeString(startDate)
        parcel.writeValue(weight)
        parcel.writeString(lastDataUpdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
