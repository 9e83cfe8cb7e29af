/*
 * Parcelable route-planner answer whose three nullable parts are each parcelled with their class
 * name, so a null part survives the round trip.
 */
package com.pelderio.carrepo.models.smartrouteplanner.benomad

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the route planner to a journey request: the request as understood, the journey totals
 * and the route with its charging stops.
 */
@JsonClass(generateAdapter = true)
data class BenomadResponse(
    @Json(name = "inputInfo") val inputInfo: InputInfo? = null,
    @Json(name = "journey") val journey: Journey? = null,
    @Json(name = "route") val route: Route? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the class name before the contents, or a null name for a null
        // part.
        dest.writeParcelable(inputInfo, flags)
        dest.writeParcelable(journey, flags)
        dest.writeParcelable(route, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BenomadResponse> {
        /**
         * Reads in write order, loading each part's class through that class's own loader; a null
         * name yields null.
         */
        override fun createFromParcel(source: Parcel): BenomadResponse = BenomadResponse(
            source.readParcelable(InputInfo::class.java.classLoader),
            source.readParcelable(Journey::class.java.classLoader),
            source.readParcelable(Route::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<BenomadResponse?> = arrayOfNulls(size)
    }
}
