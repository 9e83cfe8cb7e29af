// What the Kotlin Android Extensions compiler plugin generated for layout/activity_disconnect_vehicle.xml
// (import kotlinx.android.synthetic.main.activity_disconnect_vehicle.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_disconnect_vehicle

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * Searches the whole window. With duplicate ids, for example from included layouts, findViewById
 * returns the first match it finds.
 */
val Activity.cta_cancel: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.cta_cancel)!!

val Fragment.cta_cancel: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.cta_cancel)!!

/**
 * Cast to the rounded button class on return; a view of any other class under this id throws a
 * ClassCastException.
 */
val Activity.cta_confirmation: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.cta_confirmation)!!

val Fragment.cta_confirmation: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = view!!.findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.cta_confirmation)!!

/**
 * Typed as a plain TextView. This accessor only finds the view and does nothing to its text.
 */
val Activity.unpairing_warning_htmllist: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.unpairing_warning_htmllist)!!

/**
 * Throws through view!! whenever the fragment has no view, for example when read from onCreate.
 */
val Fragment.unpairing_warning_htmllist: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.unpairing_warning_htmllist)!!
