// What the Kotlin Android Extensions compiler plugin generated for layout/fragment_navigation.xml
// (import kotlinx.android.synthetic.main.fragment_navigation.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * This CoordinatorLayout is the likely parent for the floating buttons, but the accessor only
 * finds it by id and arranges nothing.
 */
val Activity.poiRootLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.poiRootLayout)!!

/**
 * If this is the layout root, the Fragment form returns the fragment's view itself, because
 * findViewById matches the view it is called on.
 */
val Fragment.poiRootLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = view!!.findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.poiRootLayout)!!

/**
 * This returns the MapView but forwards no lifecycle calls. The Maps SDK expects its owner to pass
 * on onCreate, onResume, onPause, onDestroy and the related calls.
 */
val Activity.mapview: com.google.android.gms.maps.MapView
    get() = findViewById<com.google.android.gms.maps.MapView>(R.id.mapview)!!

/**
 * Uses view!!, so reading the map after onDestroyView throws instead of returning a detached
 * MapView.
 */
val Fragment.mapview: com.google.android.gms.maps.MapView
    get() = view!!.findViewById<com.google.android.gms.maps.MapView>(R.id.mapview)!!

/**
 * Each floating button has its own id and lookup; casting to the Material FloatingActionButton
 * class fails if the layout changes the class.
 */
val Activity.navigation_more: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_more)!!

val Fragment.navigation_more: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = view!!.findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_more)!!

val Activity.navigation_station: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_station)!!

val Fragment.navigation_station: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = view!!.findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_station)!!

/**
 * Works the same way as navigation_station: a fresh search on every read, and it throws if the id
 * is missing.
 */
val Activity.navigation_dealership: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_dealership)!!

val Fragment.navigation_dealership: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = view!!.findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_dealership)!!

val Activity.navigation_charge_station: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_charge_station)!!

val Fragment.navigation_charge_station: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = view!!.findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_charge_station)!!

/**
 * The reachable area button and its text are separate views, so changing one does not change the
 * other.
 */
val Activity.navigation_reachable_area: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_reachable_area)!!

val Fragment.navigation_reachable_area: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = view!!.findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_reachable_area)!!

/**
 * This is a TextView, not part of the floating button, so its text and visibility must be set on
 * their own.
 */
val Activity.navigation_reachable_area_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.navigation_reachable_area_text)!!

val Fragment.navigation_reachable_area_text: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.navigation_reachable_area_text)!!

/**
 * Same lookup rule as the other floating buttons: the Activity form needs the content view already
 * set.
 */
val Activity.navigation_my_location: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_my_location)!!

val Fragment.navigation_my_location: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = view!!.findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_my_location)!!

/**
 * Fragment and Activity forms resolve the same id and differ only in where the search starts.
 */
val Activity.navigation_car_location: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_car_location)!!

val Fragment.navigation_car_location: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = view!!.findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_car_location)!!

/**
 * Returns the LinearLayout only; adding or removing its children is left to the caller.
 */
val Activity.bottom_container: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.bottom_container)!!

val Fragment.bottom_container: android.widget.LinearLayout
    get() = view!!.findViewById<android.widget.LinearLayout>(R.id.bottom_container)!!

/**
 * card_container is a FrameLayout; any card placed in it is added by other code, not by this
 * accessor.
 */
val Activity.card_container: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.card_container)!!

/**
 * Fragment form; it searches only the fragment's view tree and throws through view!! when there is
 * no view.
 */
val Fragment.card_container: android.widget.FrameLayout
    get() = view!!.findViewById<android.widget.FrameLayout>(R.id.card_container)!!
