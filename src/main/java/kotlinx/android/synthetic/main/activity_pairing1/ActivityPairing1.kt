// What the Kotlin Android Extensions compiler plugin generated for layout/activity_pairing1.xml
// (import kotlinx.android.synthetic.main.activity_pairing1.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_pairing1

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * Each read calls findViewById on the activity again. Results are not cached, so code that uses it
 * often should keep a local.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!

/**
 * Uses the fragment's view, which is null before onCreateView returns and after onDestroyView.
 * view!! then throws a NullPointerException.
 */
val Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!

/**
 * Only finds the ViewPager; the accessor sets no adapter on it, so pages come from whatever the
 * caller attaches.
 */
val Activity.pager: androidx.viewpager.widget.ViewPager
    get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)!!

val Fragment.pager: androidx.viewpager.widget.ViewPager
    get() = view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)!!

/**
 * Cast to ViewPagerPageIndicator on return. Any other class under pager_indicator fails with a
 * ClassCastException, not with null.
 */
val Activity.pager_indicator: com.accenture.myrenault.ui.ViewPagerPageIndicator
    get() = findViewById<com.accenture.myrenault.ui.ViewPagerPageIndicator>(R.id.pager_indicator)!!

val Fragment.pager_indicator: com.accenture.myrenault.ui.ViewPagerPageIndicator
    get() = view!!.findViewById<com.accenture.myrenault.ui.ViewPagerPageIndicator>(R.id.pager_indicator)!!

val Activity.pairing_ivi_connect_cta: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.pairing_ivi_connect_cta)!!

val Fragment.pairing_ivi_connect_cta: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = view!!.findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.pairing_ivi_connect_cta)!!

/**
 * pairing_ivi_later_cta is also declared in the activity_pairing2_ze package, so importing both
 * wildcards makes the name ambiguous where it is used.
 */
val Activity.pairing_ivi_later_cta: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.pairing_ivi_later_cta)!!

val Fragment.pairing_ivi_later_cta: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.pairing_ivi_later_cta)!!

/**
 * Throws rather than returning null when the layout in use has no such id, for example when a
 * different layout was set.
 */
val Activity.pairing_type_subtitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.pairing_type_subtitle)!!

val Fragment.pairing_type_subtitle: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.pairing_type_subtitle)!!

val Activity.pairing_type_system_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.pairing_type_system_title)!!

/**
 * Reads the title from the fragment's view only, never from the host activity's window.
 */
val Fragment.pairing_type_system_title: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.pairing_type_system_title)!!
