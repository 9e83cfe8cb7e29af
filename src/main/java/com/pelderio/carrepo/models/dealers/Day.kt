/*
 * Holds one day of a dealer's opening hours, with a nullable morning and afternoon period plus
 * string metadata, so Moshi can read it from JSON and Android can pass it as a Parcelable.
 * writeToParcel and createFromParcel must handle the fields in the same order, with an int flag
 * before each nullable period. formatTime turns an hour and minute into text, and toCurrentDayItem
 * uses it to build a readable summary. isOpenNow asks DateUtils whether the current time falls
 * inside each period.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import unnamed.DateUtils
import java.util.Date
import java.util.IllegalFormatException

@JsonClass(generateAdapter = true)
data class Day(
	@Json(name = "afternoon") val afternoon: Afternoon?,
	@Json(name = "country") val country: String = "",
	@Json(name = "created") val created: String = "",
	@Json(name = "modified") val modified: String = "",
	@Json(name = "id") val id: String = "",
	@Json(name = "brand") val brand: String = "",
	@Json(name = "morning") val morning: Morning?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each nullable period is preceded by a flag, 1 when present and 0 when absent, so
		// createFromParcel knows whether a nested object follows; this write order must match the
		// read order exactly.
		if (afternoon != null) {
			parcel.writeInt(1)
			afternoon.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(country)
		parcel.writeString(created)
		parcel.writeString(modified)
		parcel.writeString(id)
		parcel.writeString(brand)
		if (morning != null) {
			parcel.writeInt(1)
			morning.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Day> {
		/**
		 * Reads in writeToParcel's order. The !! calls rely on writeToParcel having written every
		 * non-null string field.
		 */
		override fun createFromParcel(parcel: Parcel): Day = Day(
			if (parcel.readInt() != 0) Afternoon.CREATOR.createFromParcel(parcel) else null,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			if (parcel.readInt() != 0) Morning.CREATOR.createFromParcel(parcel) else null
		)

		override fun newArray(size: Int): Array<Day?> = arrayOfNulls(size)

		// Formats as e.g. "09h30"; a missing hour or minute becomes zero.
		@JvmStatic
		fun formatTime(hour: Int?, minutes: Int?): String? {
			// If formatting throws IllegalFormatException, the result is null, and
			// toCurrentDayItem then interpolates it as the text "null".
			return try {
				val hourString = hour?.let { String.format("%02dh", hour) } ?: "00h"
				val minutesString = minutes?.let { String.format("%02d", minutes) } ?: "00"
				"$hourString$minutesString"
			} catch (e: IllegalFormatException) {
				null
			}
		}
	}

	/**
	 * With the default arguments, a 9:00–12:30 morning and a 14:00–18:00 afternoon give
	 * "09h00-12h30. 14h00-18h00". A missing period gives "00h00-00h00".
	 */
	fun toCurrentDayItem(prefixMorning: String = "", separator: String = ". ", prefixAfternoon: String = ""): String {
		val morningOpenString = formatTime(morning?.openingTime?.hour, morning?.openingTime?.minutes)
		val morningCloseString = formatTime(morning?.closingTime?.hour, morning?.closingTime?.minutes)

		val afternoonOpenString = formatTime(afternoon?.openingTime?.hour, afternoon?.openingTime?.minutes)
		val afternoonCloseString = formatTime(afternoon?.closingTime?.hour, afternoon?.closingTime?.minutes)

		return "$prefixMorning$morningOpenString-$morningCloseString$separator" +
				"$prefixAfternoon$afternoonOpenString-$afternoonCloseString"
	}

	/**
	 * The two period results are checked in a fixed order. Returns openString if either period
	 * reports true; otherwise closeString if either reports false; otherwise null, when neither
	 * period gives a true or false answer.
	 */
	fun isOpenNow(openString: String, closeString: String): String? {

		val openTime = listOf(
			DateUtils.checkInsideRangeFacade(
				morning?.openingTime?.hour, morning?.openingTime?.minutes, morning?.closingTime?.hour, morning?.closingTime?.minutes, Date()
			),
			DateUtils.checkInsideRangeFacade(
				afternoon?.openingTime?.hour, afternoon?.openingTime?.minutes, afternoon?.closingTime?.hour, afternoon?.closingTime?.minutes, Date()
			)
		)

		return when {
			openTime.any { it == true } -> openString
			openTime.any { it == false } -> closeString
			else -> null
		}
	}
}
