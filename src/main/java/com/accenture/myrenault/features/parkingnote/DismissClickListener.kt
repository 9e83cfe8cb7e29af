package com.accenture.myrenault.features.parkingnote

import android.view.View
import unnamed.AlertDialog2

/**
 * Custom click listener for dismissing dialog
 *
 */
internal class DismissClickListener(private val dialog: AlertDialog2) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Closes the dialog without saving anything.
        dialog.dismiss()
    }
}
