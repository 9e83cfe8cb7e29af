/*
 * Flips the toggled state of its toggle layout binding on each click, so one listener both expands
 * and collapses.
 */
package com.accenture.myrenault.features.offers

import android.view.View
import unnamed.ToggleButtonLayoutBinding

/**
 * Custom click listener for toggle elements
 *
 */
internal class ToggleClickListener(private val toggleLayout: ToggleButtonLayoutBinding) : View.OnClickListener {

    override fun onClick(view: View?) {
        toggleLayout.setToggled(!toggleLayout.isToggled)
    }

}
