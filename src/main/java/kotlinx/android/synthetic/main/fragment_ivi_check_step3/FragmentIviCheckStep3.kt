// What the Kotlin Android Extensions compiler plugin generated for layout/fragment_ivi_check_step3.xml
// (import kotlinx.android.synthetic.main.fragment_ivi_check_step3.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_ivi_check_step3

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * root_view is a FrameLayout; if it is the layout root, the Fragment form returns the fragment's
 * view itself.
 */
val Activity.root_view: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.root_view)!!

val Fragment.root_view: android.widget.FrameLayout
    get() = view!!.findViewById<android.widget.FrameLayout>(R.id.root_view)!!

/**
 * Other packages declare textInfo for the same id, so importing two of these packages with
 * wildcards makes each use ambiguous and fails to compile.
 */
val Activity.textInfo: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textInfo)!!

/**
 * Reads through view!!, so this throws after onDestroyView, for example in a callback that arrives
 * late.
 */
val Fragment.textInfo: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.textInfo)!!

val Activity.txv_ivi_warning: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.txv_ivi_warning)!!

val Fragment.txv_ivi_warning: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.txv_ivi_warning)!!

val Activity.txv_ivi_example: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.txv_ivi_example)!!

val Fragment.txv_ivi_example: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.txv_ivi_example)!!

/**
 * Rounded button lookup; the cast fails if the layout uses another class for this id.
 */
val Activity.btn_ivi_display_code: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.btn_ivi_display_code)!!

val Fragment.btn_ivi_display_code: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = view!!.findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.btn_ivi_display_code)!!

/**
 * This FrameLayout is separate from the progress view itself; the accessor returns only the
 * container.
 */
val Activity.progress_bar_container: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.progress_bar_container)!!

val Fragment.progress_bar_container: android.widget.FrameLayout
    get() = view!!.findViewById<android.widget.FrameLayout>(R.id.progress_bar_container)!!
