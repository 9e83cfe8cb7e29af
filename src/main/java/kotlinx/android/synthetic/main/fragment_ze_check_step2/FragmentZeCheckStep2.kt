// What the Kotlin Android Extensions compiler plugin generated for layout/fragment_ze_check_step2.xml
// (import kotlinx.android.synthetic.main.fragment_ze_check_step2.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_ze_check_step2

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * textInfo is declared in several of these packages for one shared id, so wildcard imports of two
 * of them make each use ambiguous.
 */
val Activity.textInfo: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.textInfo)!!

/**
 * Uses view!!, so it throws when the fragment has no view.
 */
val Fragment.textInfo: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.textInfo)!!

/**
 * txv_ze_example also appears in another package with the same receivers, so the same import clash
 * applies.
 */
val Activity.txv_ze_example: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.txv_ze_example)!!

val Fragment.txv_ze_example: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.txv_ze_example)!!

/**
 * Each read searches the tree again; it throws if the id is not in the current content.
 */
val Activity.txv_ze_need_help: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.txv_ze_need_help)!!

val Fragment.txv_ze_need_help: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.txv_ze_need_help)!!

/**
 * The cast goes to the project's rounded button class, and the read throws ClassCastException if
 * the layout declares another class.
 */
val Activity.btn_ze_done: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.btn_ze_done)!!

/**
 * Fragment form; its search is limited to the fragment's own view.
 */
val Fragment.btn_ze_done: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = view!!.findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.btn_ze_done)!!
