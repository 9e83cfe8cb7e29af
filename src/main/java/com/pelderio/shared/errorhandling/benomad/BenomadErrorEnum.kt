/*
 * Maps Benomad error code strings to entries that each show their wording in an error snackbar;
 * fromString finds an entry by its code, then displayError renders it.
 */
package com.pelderio.shared.errorhandling.benomad

import android.content.Context
import android.view.View
import com.pelderio.shared.R
import com.pelderio.shared.errorhandling.ErrorDisplayHandler
import unnamed.getOrKey
import unnamed.showSnackbar

enum class BenomadErrorEnum(val code: String, val wordingKey: String) : ErrorDisplayHandler {

	COUNTRY_NOT_AVAILABLE("COUNTRY_NOT_AVAILABLE", "srp_error_country_not_available"),
	NO_REACHABLE_STEP_POINT("NO_REACHABLE_STEP_POINT", "srp_error_no_reachable_step_point"),
	CANNOT_PERFORM_ROUTING("CANNOT_PERFORM_ROUTING", "srp_error_no_trip_calculated"),
	OVER_ALLOWED_DISTANCE("OVER_ALLOWED_DISTANCE", "srp_error_no_trip_calculated"),
	COORDINATE_NOT_MATCH("COORDINATE_NOT_MATCH", "srp_error_no_trip_calculated"),
	INTERNAL_ERROR("INTERNAL_ERROR", "banner_title_oups"),
	GIREVE("GIREVE", "banner_title_oups"),
	GENERIC("", "banner_title_oups");


	companion object {
		/**
		 * Keyed by toString(), which returns the code. It is filled once in init, which runs after
		 * every entry exists, so lookups always see all entries.
		 */
		private val stringToEnum = hashMapOf<String, BenomadErrorEnum>()

		init {
			values().forEach {
				stringToEnum[it.toString()] = it
			}
		}

		/**
		 * Returns null for an unknown code, and an empty string gives GENERIC; e.g.
		 * fromString("GIREVE") returns GIREVE.
		 */
		fun fromString(string: String) = stringToEnum[string]
	}

	/**
	 * The lookup map keys on this value, so changing it changes what fromString accepts.
	 */
	override fun toString() = code

	/**
	 * context is unused; the text is wording.getOrKey(wordingKey), so the three routing-failure
	 * entries show the same message.
	 */
	override fun displayError(context: Context, rootView: View, wording: Map<String, String>) {
		rootView.showSnackbar(wording.getOrKey(wordingKey), R.color.colorError)
	}
}
