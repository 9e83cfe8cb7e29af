// What the Kotlin Android Extensions compiler plugin generated for layout/fragment_init_pin_step3.xml
// (import kotlinx.android.synthetic.main.fragment_init_pin_step3.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_init_pin_step3

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * The Activity form searches the activity's window content, so it works only after setContentView
 * has installed a layout that holds this id; earlier, `!!` throws NullPointerException.
 */
val Activity.init_pin_step3_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.init_pin_step3_title)!!

/**
 * The Fragment form goes through view!!, so it throws before onCreateView has returned a view and
 * after onDestroyView; read it between those points, such as in onViewCreated.
 */
val Fragment.init_pin_step3_title: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.init_pin_step3_title)!!

/**
 * The cast targets the project's OTPEditText class, so the layout must declare exactly that class,
 * or a subclass of it, for this id.
 */
val Activity.set_pin_code_view: com.accenture.myrenault.features.accesspairing.generic.view.OTPEditText
    get() = findViewById<com.accenture.myrenault.features.accesspairing.generic.view.OTPEditText>(R.id.set_pin_code_view)!!

val Fragment.set_pin_code_view: com.accenture.myrenault.features.accesspairing.generic.view.OTPEditText
    get() = view!!.findViewById<com.accenture.myrenault.features.accesspairing.generic.view.OTPEditText>(R.id.set_pin_code_view)!!

/**
 * Both forms look the id up again on every read; neither stores the ProgressBar.
 */
val Activity.progress_bar: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.progress_bar)!!

val Fragment.progress_bar: android.widget.ProgressBar
    get() = view!!.findViewById<android.widget.ProgressBar>(R.id.progress_bar)!!

/**
 * The Activity and Fragment forms share the same id and cast, and differ only in where the search
 * starts.
 */
val Activity.bt_init_pin_step3_save: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.bt_init_pin_step3_save)!!

val Fragment.bt_init_pin_step3_save: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = view!!.findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.bt_init_pin_step3_save)!!

/**
 * findViewById also matches the view it is called on, so if this LinearLayout is the layout's
 * root, the Fragment form returns the fragment's own view.
 */
val Activity.fragment_init_pin_step3: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.fragment_init_pin_step3)!!

val Fragment.fragment_init_pin_step3: android.widget.LinearLayout
    get() = view!!.findViewById<android.widget.LinearLayout>(R.id.fragment_init_pin_step3)!!
