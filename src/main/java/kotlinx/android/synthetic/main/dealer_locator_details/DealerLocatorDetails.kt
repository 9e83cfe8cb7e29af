// What the Kotlin Android Extensions compiler plugin generated for layout/dealer_locator_details.xml
// (import kotlinx.android.synthetic.main.dealer_locator_details.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.dealer_locator_details

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * Cast to ToggleImageButton on return; another class under button_favorites throws a
 * ClassCastException.
 */
val Activity.button_favorites: net.colindodd.toggleimagebutton.ToggleImageButton
    get() = findViewById<net.colindodd.toggleimagebutton.ToggleImageButton>(R.id.button_favorites)!!

/**
 * Throws at view!! unless called between onCreateView and onDestroyView.
 */
val Fragment.button_favorites: net.colindodd.toggleimagebutton.ToggleImageButton
    get() = view!!.findViewById<net.colindodd.toggleimagebutton.ToggleImageButton>(R.id.button_favorites)!!

/**
 * Each read repeats findViewById over the activity's window, so keep a local when setting several
 * of its properties.
 */
val Activity.title_card: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title_card)!!

val Fragment.title_card: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.title_card)!!

/**
 * Typed TextView. The accessor puts no text in it; the caller formats and sets it.
 */
val Activity.distance: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.distance)!!

val Fragment.distance: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.distance)!!

val Activity.addressView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.addressView)!!

val Fragment.addressView: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.addressView)!!

val Activity.tvOpening: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvOpening)!!

val Fragment.tvOpening: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvOpening)!!

/**
 * opening and tvOpening are separate ids and separate views; this accessor finds the one named
 * opening.
 */
val Activity.opening: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.opening)!!

val Fragment.opening: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.opening)!!

/**
 * Typed Button, so a MaterialButton or AppCompatButton inflated under bt_call still passes the
 * cast.
 */
val Activity.bt_call: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.bt_call)!!

val Fragment.bt_call: android.widget.Button
    get() = view!!.findViewById<android.widget.Button>(R.id.bt_call)!!

val Activity.bt_calendar: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.bt_calendar)!!

val Fragment.bt_calendar: android.widget.Button
    get() = view!!.findViewById<android.widget.Button>(R.id.bt_calendar)!!

/**
 * A ConstraintLayout Group. Setting its visibility applies to every view it references, so hiding
 * it hides all of them at once.
 */
val Activity.group_activities: androidx.constraintlayout.widget.Group
    get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.group_activities)!!

/**
 * The Group itself draws nothing; this accessor throws at view!! when the fragment has no view.
 */
val Fragment.group_activities: androidx.constraintlayout.widget.Group
    get() = view!!.findViewById<androidx.constraintlayout.widget.Group>(R.id.group_activities)!!

val Activity.tvActivities: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvActivities)!!

val Fragment.tvActivities: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvActivities)!!

/**
 * Also a Group. Its referenced views follow its visibility, so a visibility set directly on one of
 * them may be overridden when the layout updates the group.
 */
val Activity.opening_hour_group: androidx.constraintlayout.widget.Group
    get() = findViewById<androidx.constraintlayout.widget.Group>(R.id.opening_hour_group)!!

val Fragment.opening_hour_group: androidx.constraintlayout.widget.Group
    get() = view!!.findViewById<androidx.constraintlayout.widget.Group>(R.id.opening_hour_group)!!

/**
 * The days are seven title and hours accessor pairs, each looked up by its own id on every read.
 */
val Activity.tvMondayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvMondayTitle)!!

val Fragment.tvMondayTitle: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvMondayTitle)!!

/**
 * The accessor only finds the view and sets no hours text.
 */
val Activity.tvMondayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvMondayHours)!!

val Fragment.tvMondayHours: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvMondayHours)!!

val Activity.tvTuesdayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvTuesdayTitle)!!

val Fragment.tvTuesdayTitle: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvTuesdayTitle)!!

/**
 * Like the other hour views, it throws a NullPointerException if the layout in use has no
 * tvTuesdayHours.
 */
val Activity.tvTuesdayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvTuesdayHours)!!

val Fragment.tvTuesdayHours: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvTuesdayHours)!!

/**
 * A day's title and hours are separate TextViews, so updating one leaves the other untouched.
 */
val Activity.tvWednesdayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvWednesdayTitle)!!

val Fragment.tvWednesdayTitle: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvWednesdayTitle)!!

val Activity.tvWednesdayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvWednesdayHours)!!

/**
 * Searches only the fragment's own view, never the host activity's window.
 */
val Fragment.tvWednesdayHours: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvWednesdayHours)!!

val Activity.tvThursdayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvThursdayTitle)!!

val Fragment.tvThursdayTitle: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvThursdayTitle)!!

/**
 * A view of another class under this id fails the checked cast on return.
 */
val Activity.tvThursdayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvThursdayHours)!!

val Fragment.tvThursdayHours: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvThursdayHours)!!

/**
 * Searches the whole window depth-first and returns the first view with this id.
 */
val Activity.tvFridayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvFridayTitle)!!

val Fragment.tvFridayTitle: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvFridayTitle)!!

val Activity.tvFridayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvFridayHours)!!

/**
 * Calling it after onDestroyView, for example from a late callback, throws at view!!.
 */
val Fragment.tvFridayHours: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvFridayHours)!!

val Activity.tvSaturdayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvSaturdayTitle)!!

val Fragment.tvSaturdayTitle: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvSaturdayTitle)!!

/**
 * Each read costs a tree search. Filling all seven days reads fourteen properties, seven titles
 * plus seven hours, so fourteen searches.
 */
val Activity.tvSaturdayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvSaturdayHours)!!

val Fragment.tvSaturdayHours: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvSaturdayHours)!!

/**
 * Follows the same pattern as the other days; the ids differ only by the day's name.
 */
val Activity.tvSundayTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvSundayTitle)!!

val Fragment.tvSundayTitle: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvSundayTitle)!!

val Activity.tvSundayHours: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvSundayHours)!!

/**
 * Like every accessor here, it never returns null; it throws instead.
 */
val Fragment.tvSundayHours: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvSundayHours)!!
