// What the Kotlin Android Extensions compiler plugin generated for layout/fragment_init_pin_step4.xml
// (import kotlinx.android.synthetic.main.fragment_init_pin_step4.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_init_pin_step4

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * The three texts are numbered only by suffix, and each is a separate TextView lookup by its own
 * id.
 */
val Activity.txt_init_pin_step_4_1: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.txt_init_pin_step_4_1)!!

/**
 * Uses view!!, so this throws if it is read outside the window in which the fragment's view
 * exists.
 */
val Fragment.txt_init_pin_step_4_1: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.txt_init_pin_step_4_1)!!

val Activity.txt_init_pin_step_4_2: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.txt_init_pin_step_4_2)!!

val Fragment.txt_init_pin_step_4_2: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.txt_init_pin_step_4_2)!!

val Activity.txt_init_pin_step_4_3: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.txt_init_pin_step_4_3)!!

val Fragment.txt_init_pin_step_4_3: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.txt_init_pin_step_4_3)!!

/**
 * The cast goes to the project's rounded button class; if the layout declares another class for
 * this id, the read throws ClassCastException.
 */
val Activity.bt_init_pin_step4_done: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.bt_init_pin_step4_done)!!

/**
 * Like the other Fragment forms, this searches only the fragment's own view tree, not the whole
 * activity.
 */
val Fragment.bt_init_pin_step4_done: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = view!!.findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.bt_init_pin_step4_done)!!
