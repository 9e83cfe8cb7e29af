// What the Kotlin Android Extensions compiler plugin generated for layout/activity_delete_account.xml
// (import kotlinx.android.synthetic.main.activity_delete_account.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_delete_account

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * Finds the coordinator in the activity's window on each read. Keep it in a local when one method
 * uses it several times.
 */
val Activity.rootLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.rootLayout)!!

/**
 * Needs the fragment's view to exist; called from onCreate, before onCreateView, view!! throws a
 * NullPointerException.
 */
val Fragment.rootLayout: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = view!!.findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.rootLayout)!!

/**
 * Has the same name as the toolbar accessors in other layout packages. Only the import decides
 * which one a file uses, and all of them look up R.id.toolbar.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!

val Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!

val Activity.tvPasswordTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvPasswordTitle)!!

val Fragment.tvPasswordTitle: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvPasswordTitle)!!

val Activity.tvReasonsTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tvReasonsTitle)!!

val Fragment.tvReasonsTitle: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.tvReasonsTitle)!!

/**
 * The cast requires the view inflated under this id to be an AppCompatSpinner; any other class
 * throws a ClassCastException.
 */
val Activity.delete_account_select_reason: androidx.appcompat.widget.AppCompatSpinner
    get() = findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.delete_account_select_reason)!!

val Fragment.delete_account_select_reason: androidx.appcompat.widget.AppCompatSpinner
    get() = view!!.findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.delete_account_select_reason)!!

/**
 * Typed as the material wrapper, so callers reach its error and hint members rather than the typed
 * text.
 */
val Activity.input_layout_password: com.google.android.material.textfield.TextInputLayout
    get() = findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.input_layout_password)!!

val Fragment.input_layout_password: com.google.android.material.textfield.TextInputLayout
    get() = view!!.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.input_layout_password)!!

/**
 * TextInputEditText declares getText as nullable, so read its text with a null check.
 */
val Activity.input_password: com.google.android.material.textfield.TextInputEditText
    get() = findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.input_password)!!

val Fragment.input_password: com.google.android.material.textfield.TextInputEditText
    get() = view!!.findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.input_password)!!

/**
 * Typed LinearLayout, so callers get View and ViewGroup members only, not Button ones.
 */
val Activity.delete_account_btn_no: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.delete_account_btn_no)!!

val Fragment.delete_account_btn_no: android.widget.LinearLayout
    get() = view!!.findViewById<android.widget.LinearLayout>(R.id.delete_account_btn_no)!!

val Activity.delete_account_btn_yes: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.delete_account_btn_yes)!!

val Fragment.delete_account_btn_yes: android.widget.LinearLayout
    get() = view!!.findViewById<android.widget.LinearLayout>(R.id.delete_account_btn_yes)!!

/**
 * A separate view from delete_account_btn_no, so changing this label's text leaves the container
 * untouched.
 */
val Activity.delete_account_btn_no_lbl: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.delete_account_btn_no_lbl)!!

val Fragment.delete_account_btn_no_lbl: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.delete_account_btn_no_lbl)!!

val Activity.delete_account_btn_yes_lbl: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.delete_account_btn_yes_lbl)!!

val Fragment.delete_account_btn_yes_lbl: android.widget.TextView
    get() = view!!.findViewById<android.widget.TextView>(R.id.delete_account_btn_yes_lbl)!!

/**
 * The delete vehicle package declares the same name and id. Importing both packages with wildcards
 * makes the name ambiguous where it is used.
 */
val Activity.imv_btn_no: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imv_btn_no)!!

/**
 * Each read repeats the search through the fragment's view, so its cost grows with the view tree;
 * nothing is cached.
 */
val Fragment.imv_btn_no: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.imv_btn_no)!!

val Activity.imv_btn_yes: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.imv_btn_yes)!!

/**
 * Like every accessor here, it throws instead of returning null when the layout in use lacks this
 * id.
 */
val Fragment.imv_btn_yes: android.widget.ImageView
    get() = view!!.findViewById<android.widget.ImageView>(R.id.imv_btn_yes)!!
