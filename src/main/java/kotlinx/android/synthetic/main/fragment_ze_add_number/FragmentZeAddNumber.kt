// What the Kotlin Android Extensions compiler plugin generated for layout/fragment_ze_add_number.xml
// (import kotlinx.android.synthetic.main.fragment_ze_add_number.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_ze_add_number

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * The cast goes to the project's IntlPhoneView class; the Activity form needs setContentView done
 * first, or `!!` throws.
 */
val Activity.intl_phoneView: com.accenture.myrenault.ui.IntlPhoneView
    get() = findViewById<com.accenture.myrenault.ui.IntlPhoneView>(R.id.intl_phoneView)!!

/**
 * Uses view!!, so this throws if read before onCreateView or after onDestroyView.
 */
val Fragment.intl_phoneView: com.accenture.myrenault.ui.IntlPhoneView
    get() = view!!.findViewById<com.accenture.myrenault.ui.IntlPhoneView>(R.id.intl_phoneView)!!

/**
 * Rounded button lookup by its own id, searched again on each read.
 */
val Activity.pairing_ze_phone_cta: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.pairing_ze_phone_cta)!!

/**
 * Fragment form of the same lookup; the search covers only the fragment's view tree.
 */
val Fragment.pairing_ze_phone_cta: com.pelderio.myrui.myr_buttons.MyrRoundedButton
    get() = view!!.findViewById<com.pelderio.myrui.myr_buttons.MyrRoundedButton>(R.id.pairing_ze_phone_cta)!!
