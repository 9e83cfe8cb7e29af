/*
 * Holds one page of a dealer search result, decoded from JSON by a generated Moshi adapter, and
 * lets it pass through an Android Parcel. writeToParcel writes a presence flag, the list size and
 * items, then the four page counters. Creator.createFromParcel must read the same values in
 * exactly that order, so the two methods have to change together. CREATOR exposes the Creator
 * under the static field name the Parcelable mechanism looks up.
 */
package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchDealersResponse(
    @Json(name = "data")
    val data: List<DataItem>?,
    @Json(name = "totalPages")
    val totalPages: Int = 0,
    @Json(name = "pageSize")
    val pageSize: Int = 0,
    @Json(name = "currentPage")
    val currentPage: Int = 0,
    @Json(name = "totalElements")
    val totalElements: Int = 0
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the list is present, followed by its size and items
        if (data != null) {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The counters follow the list in a fixed order that createFromParcel reads back; for
        // example a null list with totalPages 3 is written as 0, 3, then pageSize, currentPage and
        // totalElements.
        parcel.writeInt(totalPages)
        parcel.writeInt(pageSize)
        parcel.writeInt(currentPage)
        parcel.writeInt(totalElements)
    }

    class Creator : Parcelable.Creator<SearchDealersResponse> {
        override fun createFromParcel(parcel: Parcel): SearchDealersResponse {
            val list: ArrayList<DataItem>?
            if (parcel.readInt() != 0) {
                // The loop counts size down to zero, so a size of 0 yields an empty but non-null
                // list, keeping an empty list distinct from a null one (flag 0).
                var size = parcel.readInt()
                list = ArrayList(size)
                while (size != 0) {
                    list.add(DataItem.CREATOR.createFromParcel(parcel) as DataItem)
                    size--
                }
            } else {
                list = null
            }
            val totalPages = parcel.readInt()
            val pageSize = parcel.readInt()
            val currentPage = parcel.readInt()
            val totalElements = parcel.readInt()
            return SearchDealersResponse(list, totalPages, pageSize, currentPage, totalElements)
        }

        override fun newArray(size: Int): Array<SearchDealersResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchDealersResponse> = Creator()
    }
}
