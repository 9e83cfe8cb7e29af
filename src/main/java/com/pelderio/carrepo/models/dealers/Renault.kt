/*
 * Holds one dealer record that Moshi maps from JSON and that Android can pass between components
 * as a Parcelable. The parcel constructor must read fields in exactly the order writeToParcel
 * writes them. Booleans travel as ints 1 or 0, and the nullable offers and lists are each preceded
 * by a 1/0 presence flag. The lists also carry their size. CREATOR rebuilds an instance by handing
 * the parcel to that constructor.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class Renault(

	@Json(name = "offers")
	val offers: Offers?,

	@Json(name = "onVacation")
	val onVacation: Boolean = false,

	@Json(name = "dwsLink")
	val dwsLink: String = "",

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

	@Json(name = "blacklisted")
	val blacklisted: Boolean = false,

	@Json(name = "activityTimeSheet")
	val activityTimeSheet: List<ActivityTimeSheetItem>?,

	@Json(name = "dwsShortName")
	val dwsShortName: String = "",

	@Json(name = "events")
	val events: List<EventsItem>?,

	@Json(name = "withDws")
	val withDws: Boolean = false
) : Parcelable {
	/**
	 * Each read mirrors one write in writeToParcel, so reordering or adding a field on only one
	 * side shifts every later read. The !! on strings holds because those fields are non-null and
	 * are always written as strings.
	 */
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() != 0) Offers.CREATOR.createFromParcel(parcel) else null,
			parcel.readInt() != 0,
			parcel.readString()!!,
			parcel.readInt() != 0,
			parcel.readString()!!,
			parcel.readInt() != 0,
			parcel.readString()!!,
			parcel.readInt() != 0,
			parcel.readInt() != 0,
			if (parcel.readInt() != 0) {
				// The size is read only after a presence flag of 1. For example, the stream 1, 2,
				// item, item yields a two-element list, while a lone 0 yields null.
				val size = parcel.readInt()
				ArrayList<ActivityTimeSheetItem>(size).apply {
					repeat(size) { add(ActivityTimeSheetItem.CREATOR.createFromParcel(parcel)) }
				}
			} else null,
			parcel.readString()!!,
			if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				ArrayList<EventsItem>(size).apply {
					repeat(size) { add(EventsItem.CREATOR.createFromParcel(parcel)) }
				}
			} else null,
			parcel.readInt() != 0
	)

	/**
	 * The flags argument is not used. Nested objects are written with flags 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (offers != null) {
			parcel.writeInt(1)
			offers.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeInt(if (onVacation) 1 else 0)
		parcel.writeString(dwsLink)
		parcel.writeInt(if (receiveLead) 1 else 0)
		parcel.writeString(nature)
		parcel.writeInt(if (dwsBlacklisted) 1 else 0)
		parcel.writeString(mainHubType)
		parcel.writeInt(if (dwsActive) 1 else 0)
		parcel.writeInt(if (blacklisted) 1 else 0)
		if (activityTimeSheet != null) {
			parcel.writeInt(1)
			// The size goes before the items so the reader can presize its ArrayList and know how
			// many items to read.
			parcel.writeInt(activityTimeSheet.size)
			for (item in activityTimeSheet) {
				item.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(dwsShortName)
		if (events != null) {
			parcel.writeInt(1)
			parcel.writeInt(events.size)
			for (item in events) {
				item.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
		parcel.writeInt(if (withDws) 1 else 0)
	}

	/**
	 * Returns 0, meaning the record holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android looks up a static field named CREATOR to rebuild Parcelable objects, so the
	 * companion must keep this name.
	 */
	companion object CREATOR : Parcelable.Creator<Renault> {
		override fun createFromParcel(parcel: Parcel): Renault {
			return Renault(parcel)
		}

		override fun newArray(size: Int): Array<Renault?> {
			return arrayOfNulls(size)
		}
	}
}
