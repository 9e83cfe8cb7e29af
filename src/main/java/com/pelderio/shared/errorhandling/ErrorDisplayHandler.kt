/*
 * Lets an error value render itself on a view, and extends Serializable.
 */
package com.pelderio.shared.errorhandling

import android.content.Context
import android.view.View
import java.io.Serializable

interface ErrorDisplayHandler : Serializable {
	fun displayError(context: Context, rootView: View, wording: Map<String, String>)
}
