// What the Kotlin Android Extensions compiler plugin generated for layout/activity_pairing2_ze.xml
// (import kotlinx.android.synthetic.main.activity_pairing2_ze.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_pairing2_ze

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * Each of the same-named toolbar accessors resolves R.id.toolbar in whatever layout is currently
 * shown.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!

val Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!

/**
 * A checked cast to the rounded button class on return, so a mismatched view class throws a
 * ClassCastException.
 */
val Activity.pairing_ivi_begin_cta: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.pairing_ivi_begin_cta)!!

val Fragment.pairing_ivi_begin_cta: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = view!!.findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.pairing_ivi_begin_cta)!!

/**
 * Behaves the same as the accessor in activity_pairing1; only the package differs.
 */
val Activity.pairing_ivi_later_cta: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.pairing_ivi_later_cta)!!

val Fragment.pairing_ivi_later_cta: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.pairing_ivi_later_cta)!!

/**
 * Every read searches the view tree again, so keep the result in a local when reading it many
 * times.
 */
val Activity.pairing_ze_install_car: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.pairing_ze_install_car)!!

/**
 * Throws through view!! if called while the fragment has no view.
 */
val Fragment.pairing_ze_install_car: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.pairing_ze_install_car)!!
