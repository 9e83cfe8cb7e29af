// What the Kotlin Android Extensions compiler plugin generated for layout/activity_alert_ots.xml
// (import kotlinx.android.synthetic.main.activity_alert_ots.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_alert_ots

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * Looks the id up in the activity's content view on every read, with no caching. !! turns a
 * missing id, for example one read before setContentView, into a NullPointerException here rather
 * than at the caller's later use.
 */
val Activity.alert_ots_activity: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.alert_ots_activity)!!

/**
 * Searches only inside the fragment's own view. view!! throws while that view does not exist, that
 * is, before onCreateView returns or after onDestroyView.
 */
val Fragment.alert_ots_activity: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = view!!.findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.alert_ots_activity)!!

/**
 * The same name is declared in several of these packages. The import at the call site picks which
 * declaration is used, and all of them look up R.id.toolbar.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!

val Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!

val Activity.tvAlertTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvAlertTitle)!!

val Fragment.tvAlertTitle: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvAlertTitle)!!

val Activity.tvAlertDescription: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvAlertDescription)!!

val Fragment.tvAlertDescription: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvAlertDescription)!!

/**
 * The declared type is checked on return, so a view of another class under this id fails with a
 * ClassCastException.
 */
val Activity.cta_appointment: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.cta_appointment)!!

val Fragment.cta_appointment: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = view!!.findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.cta_appointment)!!
