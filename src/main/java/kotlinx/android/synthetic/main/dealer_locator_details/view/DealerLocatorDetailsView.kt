// What the Kotlin Android Extensions compiler plugin generated for layout/dealer_locator_details.xml
// (import kotlinx.android.synthetic.main.dealer_locator_details.view.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.dealer_locator_details.view

import android.view.View
import com.accenture.myrenault.R

/**
 * Each read runs findViewById on the receiver, which searches the receiver itself and then its
 * descendants. Nothing is cached, so reading this in a loop repeats the tree walk; keep the result
 * in a local instead. If the receiver's subtree has no view with this id, for example when the
 * call is made on the wrong child view, `!!` throws NullPointerException.
 */
val View.button_favorites: net.colindodd.toggleimagebutton.ToggleImageButton
    get() = findViewById<net.colindodd.toggleimagebutton.ToggleImageButton>(R.id.button_favorites)!!

/**
 * The declared type makes Kotlin cast the findViewById result, so a view of another class with
 * this id throws ClassCastException when read, not at inflation.
 */
val View.title_card: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title_card)!!

/**
 * The id is searched only below the receiver, so the receiver must be the inflated layout or one
 * of its ancestors.
 */
val View.distance: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.distance)!!

val View.addressView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.addressView)!!

val View.tvOpening: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvOpening)!!

val View.opening: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.opening)!!

/**
 * This is typed as a plain Button, so only Button and TextView members are reachable without a
 * further cast.
 */
val View.bt_call: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.bt_call)!!

val View.bt_calendar: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.bt_calendar)!!

/**
 * This is a ConstraintLayout Group, so setting its visibility changes every view the Group
 * references in the layout, not just one widget.
 */
val View.group_activities: androidx.constraintlayout.widget.Group
    get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.group_activities)!!

val View.tvActivities: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvActivities)!!

/**
 * Works like group_activities: the visibility set here spreads to all the views this Group
 * references.
 */
val View.opening_hour_group: androidx.constraintlayout.widget.Group
    get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.opening_hour_group)!!

/**
 * Each day has a title and an hours accessor, and each one walks the tree separately, so filling
 * all seven days costs fourteen lookups.
 */
val View.tvMondayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvMondayTitle)!!

val View.tvMondayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvMondayHours)!!

val View.tvTuesdayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvTuesdayTitle)!!

val View.tvTuesdayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvTuesdayHours)!!

val View.tvWednesdayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvWednesdayTitle)!!

val View.tvWednesdayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvWednesdayHours)!!

val View.tvThursdayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvThursdayTitle)!!

val View.tvThursdayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvThursdayHours)!!

val View.tvFridayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvFridayTitle)!!

val View.tvFridayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvFridayHours)!!

val View.tvSaturdayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvSaturdayTitle)!!

val View.tvSaturdayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvSaturdayHours)!!

val View.tvSundayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvSundayTitle)!!

/**
 * This is the last of the day pairs and follows the same pattern: it throws if the id is missing
 * and casts to TextView.
 */
val View.tvSundayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvSundayHours)!!
