/*
 * Maps Kamereon error codes, mostly HTTP status strings, to entries that show their wording in an
 * error snackbar; fromString finds an entry by its code.
 */
package com.pelderio.shared.errorhandling.kamereon

import android.content.Context
import android.view.View
import com.pelderio.shared.R
import com.pelderio.shared.errorhandling.ErrorDisplayHandler
import unnamed.getOrKey
import unnamed.showSnackbar

enum class Kamereon2ErrorEnum(val code: String, val wordingKey: String): ErrorDisplayHandler {

	BAD_REQUEST("400", "banner_title_oups"),
	UNAUTHORIZED("401", "banner_title_oups"),
	FORBIDDEN("403", "banner_title_oups"),
	NOT_FOUND("404", "banner_title_oups"),
	INTERNAL_SERVER_ERROR("500", "banner_title_oups"),
	NOT_IMPLEMENTED("501", "banner_title_oups"),
	GENERIC("", "banner_title_oups"),
	NO_INTERNET("No Data", "generic_nodata");

	companion object {
		/**
		 * Keyed by toString(), which returns code. So fromString("404") gives NOT_FOUND, "No Data"
		 * gives NO_INTERNET, "" gives GENERIC and an unknown code gives null.
		 */
		private val stringToEnum = mutableMapOf<String, Kamereon2ErrorEnum>()

		init {
			Kamereon2ErrorEnum.values().forEach {
				stringToEnum[it.toString()] = it
			}
		}

		fun fromString(string: String) = stringToEnum[string]
	}

	/**
	 * context is unused, and NO_INTERNET is the only entry whose wording key differs.
	 */
	override fun displayError(context: Context, rootView: View, wording: Map<String, String>) {
		rootView.showSnackbar(wording.getOrKey(wordingKey), R.color.colorError)
	}

	override fun toString() = code
}
