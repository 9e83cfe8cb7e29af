// What the Kotlin Android Extensions compiler plugin generated for layout/fragment_my_alert.xml
// (import kotlinx.android.synthetic.main.fragment_my_alert.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_my_alert

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * The Activity form searches the whole window content, so another layout in the same activity that
 * uses app_bar can be matched first.
 */
val Activity.app_bar: com.google.android.material.appbar.AppBarLayout
    get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.app_bar)!!

val Fragment.app_bar: com.google.android.material.appbar.AppBarLayout
    get() = view!!.findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.app_bar)!!

/**
 * findViewById returns the first matching view it finds, so if the same id appears twice in the
 * tree, only one of them is reachable here.
 */
val Activity.info_textview: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.info_textview)!!

val Fragment.info_textview: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.info_textview)!!

val Activity.alert_list_label: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.alert_list_label)!!

val Fragment.alert_list_label: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.alert_list_label)!!

val Activity.legal_textview: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.legal_textview)!!

val Fragment.legal_textview: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.legal_textview)!!

/**
 * This returns the RecyclerView only; it sets no adapter or layout manager.
 */
val Activity.communications_recyclerview: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.communications_recyclerview)!!

/**
 * Uses view!!, so a list update posted after onDestroyView throws here.
 */
val Fragment.communications_recyclerview: androidx.recyclerview.widget.RecyclerView
    get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.communications_recyclerview)!!

/**
 * This is an ordinary TextView, separate from the list; each read looks it up again.
 */
val Activity.communications_text_error: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.communications_text_error)!!

val Fragment.communications_text_error: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.communications_text_error)!!

/**
 * Each read repeats the tree search; neither form caches the ProgressBar.
 */
val Activity.loader: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.loader)!!

val Fragment.loader: android.widget.ProgressBar
    get() = view!!.findViewById<android.widget.ProgressBar>(R.id.loader)!!

/**
 * The cast goes to the project's rounded button class and throws ClassCastException if the layout
 * declares another class.
 */
val Activity.btn_yellow: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.btn_yellow)!!

val Fragment.btn_yellow: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = view!!.findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.btn_yellow)!!

/**
 * Typed as a TextView even though it is named as a row, so only TextView members are reachable.
 */
val Activity.ze_notif_settings_row: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.ze_notif_settings_row)!!

/**
 * Fragment form; like the others, it throws NullPointerException through view!! or through the
 * `!!` on a missing id.
 */
val Fragment.ze_notif_settings_row: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.ze_notif_settings_row)!!
