/*
 * Holds a reachable-area result, made of a nullable bounding box and a nullable encoded geometry
 * string. It maps to JSON through Moshi and can also be parcelled between Android components.
 * writeToParcel and the Parcel constructor must handle the two fields in the same order: box
 * first, then string.
 */
package com.pelderio.carrepo.models.reachablearea

import android.os.Parcel
import android.os.Parcelable
import com.pelderio.carrepo.models.smartrouteplanner.benomad.BoundingBox
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReachableAreaResponse(
        @Json(name = "boundingBox") val boundingBox: BoundingBox?,
        @Json(name = "encodedGeometry") val encodedGeometry: String?
) : Parcelable {
  /**
   * Passing BoundingBox's class loader lets the nested Parcelable be rebuilt.
   */
  constructor(source: Parcel) : this(source.readParcelable<BoundingBox>(BoundingBox::class.java.classLoader),
  source.readString()) {
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeParcelable(boundingBox, 0)
    writeString(encodedGeometry)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReachableAreaResponse> = object : Parcelable.Creator<ReachableAreaResponse> {
      override fun createFromParcel(source: Parcel): ReachableAreaResponse = ReachableAreaResponse(source)
      override fun newArray(size: Int): Array<ReachableAreaResponse?> = arrayOfNulls(size)
    }
  }
}
