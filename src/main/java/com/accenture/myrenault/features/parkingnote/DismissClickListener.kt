/*
 * Dismisses the given dialog on click; ParkingNoteFragment uses it as the cancel action of its
 * note dialog.
 */
package com.accenture.myrenault.features.parkingnote

import androidx.appcompat.app.AlertDialog
import android.view.View

/**
 * Custom click listener for dismissing dialog
 *
 */
internal class DismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
