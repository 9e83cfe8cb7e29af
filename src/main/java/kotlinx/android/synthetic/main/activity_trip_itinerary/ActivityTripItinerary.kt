// What the Kotlin Android Extensions compiler plugin generated for layout/activity_trip_itinerary.xml
// (import kotlinx.android.synthetic.main.activity_trip_itinerary.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_trip_itinerary

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * The id differs from the plain toolbar accessors elsewhere, so this name cannot clash with them
 * even when several layout packages are imported.
 */
val Activity.toolbar_itinerary: androidx.appcompat.widget.Toolbar
    get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_itinerary)!!

val Fragment.toolbar_itinerary: androidx.appcompat.widget.Toolbar
    get() = view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_itinerary)!!

/**
 * Cast to SlidingUpPanelLayout on return; another class under this id throws a ClassCastException,
 * not null.
 */
val Activity.sliding_layout_itinerary: com.sothree.slidinguppanel.SlidingUpPanelLayout
    get() = findViewById<com.sothree.slidinguppanel.SlidingUpPanelLayout>(R.id.sliding_layout_itinerary)!!

val Fragment.sliding_layout_itinerary: com.sothree.slidinguppanel.SlidingUpPanelLayout
    get() = view!!.findViewById<com.sothree.slidinguppanel.SlidingUpPanelLayout>(R.id.sliding_layout_itinerary)!!

/**
 * Found anywhere in the activity's view tree, not only among direct children; the first match wins
 * if the id repeats.
 */
val Activity.sliding_page: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.sliding_page)!!

val Fragment.sliding_page: android.widget.LinearLayout
    get() = view!!.findViewById<android.widget.LinearLayout>(R.id.sliding_page)!!

val Activity.arrow_indicator: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.arrow_indicator)!!

/**
 * Valid only while the fragment's view exists; read from onCreate, before onCreateView, view!!
 * throws.
 */
val Fragment.arrow_indicator: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.arrow_indicator)!!

/**
 * Typed ImageView; the accessor leaves its visibility unchanged.
 */
val Activity.ic_error: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.ic_error)!!

val Fragment.ic_error: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.ic_error)!!

/**
 * Typed ProgressBar. The accessor changes neither its visibility nor its progress; callers do
 * that.
 */
val Activity.loader: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.loader)!!

val Fragment.loader: android.widget.ProgressBar
    get() = view!!.findViewById<android.widget.ProgressBar>(R.id.loader)!!

/**
 * A LinearLayout container, so changing its visibility shows or hides all its children together.
 */
val Activity.navigation_menu_poi_bottom_ctas: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.navigation_menu_poi_bottom_ctas)!!

val Fragment.navigation_menu_poi_bottom_ctas: android.widget.LinearLayout
    get() = view!!.findViewById<android.widget.LinearLayout>(R.id.navigation_menu_poi_bottom_ctas)!!

/**
 * Typed android.widget.Button, so a MaterialButton inflated under this id still passes the cast,
 * since it extends Button.
 */
val Activity.poi_detail_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.poi_detail_button)!!

val Fragment.poi_detail_button: android.widget.Button
    get() = view!!.findViewById<android.widget.Button>(R.id.poi_detail_button)!!

val Activity.poi_itinerary_button: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.poi_itinerary_button)!!

val Fragment.poi_itinerary_button: android.widget.Button
    get() = view!!.findViewById<android.widget.Button>(R.id.poi_itinerary_button)!!

/**
 * The accessor neither sets nor reads an adapter. Each read returns the same view instance for as
 * long as the layout stays set.
 */
val Activity.trip_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.trip_list)!!

val Fragment.trip_list: androidx.recyclerview.widget.RecyclerView
    get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.trip_list)!!

/**
 * Each read runs findViewById again, so a loop that updates this text should read the property
 * once into a local.
 */
val Activity.tv_origin: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_origin)!!

val Fragment.tv_origin: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tv_origin)!!

val Activity.tv_trip_scheduled: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_trip_scheduled)!!

/**
 * Reading it throws a NullPointerException when the fragment's view lacks tv_trip_scheduled, as
 * with the other accessors.
 */
val Fragment.tv_trip_scheduled: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tv_trip_scheduled)!!
