// What the Kotlin Android Extensions compiler plugin generated for layout/fragment_navigation.xml
// (import kotlinx.android.synthetic.main.fragment_navigation.view.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_navigation.view

import android.view.View
import com.accenture.myrenault.R

/**
 * Each read runs findViewById on the receiver and its descendants, so the receiver must contain
 * the navigation layout, for example the view returned by inflation.
 */
val View.poiRootLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.poiRootLayout)!!

/**
 * The receiver is a View, so there is no fragment lifecycle check here; it works on any inflated
 * tree, including one that is not yet attached.
 */
val View.mapview: com.google.android.gms.maps.MapView
    get() = findViewById<com.google.android.gms.maps.MapView>(R.id.mapview)!!

/**
 * These View forms take a different receiver type from the Activity and Fragment forms for the
 * same ids, so both packages can be imported without ambiguity.
 */
val View.navigation_more: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_more)!!

val View.navigation_station: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_station)!!

val View.navigation_dealership: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_dealership)!!

val View.navigation_charge_station: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_charge_station)!!

/**
 * A missing id in the receiver's subtree makes `!!` throw NullPointerException.
 */
val View.navigation_reachable_area: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_reachable_area)!!

/**
 * This TextView lookup is independent of the reachable area button above.
 */
val View.navigation_reachable_area_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.navigation_reachable_area_text)!!

val View.navigation_my_location: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_my_location)!!

val View.navigation_car_location: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.navigation_car_location)!!

/**
 * Nothing is cached; keep the result in a local if it is used repeatedly.
 */
val View.bottom_container: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.bottom_container)!!

/**
 * Casts to FrameLayout, and throws ClassCastException if the layout declares another class for
 * this id.
 */
val View.card_container: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.card_container)!!
