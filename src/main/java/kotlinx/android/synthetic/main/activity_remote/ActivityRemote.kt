// What the Kotlin Android Extensions compiler plugin generated for layout/activity_remote.xml
// (import kotlinx.android.synthetic.main.activity_remote.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_remote

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * Typed LinearLayout; if the view under root_view is of any other class, the read throws a
 * ClassCastException.
 */
val Activity.root_view: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.root_view)!!

val Fragment.root_view: android.widget.LinearLayout
    get() = view!!.findViewById<android.widget.LinearLayout>(R.id.root_view)!!

/**
 * Only finds the RecyclerView. Its adapter and layout manager are not set here, and it shows no
 * rows until the caller attaches both.
 */
val Activity.rcvSchedules: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvSchedules)!!

val Fragment.rcvSchedules: androidx.recyclerview.widget.RecyclerView
    get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvSchedules)!!

/**
 * Searches the whole window, and !! throws if the current layout lacks the id.
 */
val Activity.charge_schedule_save_cta: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.charge_schedule_save_cta)!!

/**
 * Usable only between onCreateView and onDestroyView; outside that window view!! throws a
 * NullPointerException.
 */
val Fragment.charge_schedule_save_cta: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = view!!.findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.charge_schedule_save_cta)!!

/**
 * Cast to ChargeModeView on return; the accessor sets none of its state.
 */
val Activity.charge_mode_view: com.accenture.myrenault.widget.ChargeModeView
    get() = findViewById<com.accenture.myrenault.widget.ChargeModeView>(R.id.charge_mode_view)!!

/**
 * Each read repeats findViewById in the fragment's view; nothing is cached between reads.
 */
val Fragment.charge_mode_view: com.accenture.myrenault.widget.ChargeModeView
    get() = view!!.findViewById<com.accenture.myrenault.widget.ChargeModeView>(R.id.charge_mode_view)!!
