/*
 * Wraps one switch in a vertical LinearLayout and sets it from code in a way that does not pass as
 * a user change, by disabling the switch around each programmatic check.
 */
package com.accenture.myrenault.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import unnamed.getOrKey

/**
 * The charge mode switch of the remote charge screen: checked is "schedule_mode", unchecked is
 * "always_charging". The screen listens to modeSwitch and posts the mode only while the switch is
 * enabled.
 */
class ChargeModeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val modeSwitch: SwitchCompat = SwitchCompat(context)

    init {
        orientation = VERTICAL
        addView(modeSwitch, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    // Shows the schedule mode wording and checks the switch when the given mode is the schedule mode.
    fun update(wording: Map<String, String>, mode: String) {
        modeSwitch.text = wording.getOrKey("schedule_mode")
        val wasEnabled = modeSwitch.isEnabled
        // Disabled while checked, so the screen, which posts only for an enabled switch, ignores
        // this change; the earlier enabled state is then restored.
        modeSwitch.isEnabled = false
        modeSwitch.isChecked = mode == "schedule_mode"
        modeSwitch.isEnabled = wasEnabled
    }

    // Turns the switch back after a refused change. It is disabled meanwhile, so the screen posts
    // nothing for it.
    fun cancel() {
        modeSwitch.isEnabled = false
        // Unlike update, this always leaves the switch enabled afterwards.
        modeSwitch.isChecked = !modeSwitch.isChecked
        modeSwitch.isEnabled = true
    }
}
