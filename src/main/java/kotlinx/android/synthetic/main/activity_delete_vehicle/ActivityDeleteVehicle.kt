// What the Kotlin Android Extensions compiler plugin generated for layout/activity_delete_vehicle.xml
// (import kotlinx.android.synthetic.main.activity_delete_vehicle.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_delete_vehicle

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * Each read searches the activity's current content view for this id, and !! makes an absent id
 * throw a NullPointerException at once.
 */
val Activity.delete_car_btn_no_lbl: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.delete_car_btn_no_lbl)!!

/**
 * Valid only while the fragment has a view; before onCreateView or after onDestroyView, view!!
 * throws.
 */
val Fragment.delete_car_btn_no_lbl: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.delete_car_btn_no_lbl)!!

val Activity.delete_car_btn_yes_lbl: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.delete_car_btn_yes_lbl)!!

val Fragment.delete_car_btn_yes_lbl: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.delete_car_btn_yes_lbl)!!

/**
 * Has the same name and id as the accessor in the delete account package, so a file importing both
 * wildcards sees an ambiguous name.
 */
val Activity.imv_btn_no: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imv_btn_no)!!

val Fragment.imv_btn_no: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.imv_btn_no)!!

/**
 * The cast to ImageView is checked on return, so another view class under this id throws a
 * ClassCastException.
 */
val Activity.imv_btn_yes: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imv_btn_yes)!!

val Fragment.imv_btn_yes: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.imv_btn_yes)!!
