// What the Kotlin Android Extensions compiler plugin generated for layout/fragment_ze_check_step4.xml
// (import kotlinx.android.synthetic.main.fragment_ze_check_step4.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_ze_check_step4

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * Looks the view up in the activity's current content view on every access, with no caching; the
 * !! turns a layout without root_view into a NullPointerException.
 */
val Activity.root_view: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.root_view)!!

/**
 * Needs the fragment's view, so a read before onCreateView has returned or after onDestroyView
 * throws at view!!; a view without this id throws at the second !!.
 */
val Fragment.root_view: androidx.constraintlayout.widget.ConstraintLayout
    get() = view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.root_view)!!

/**
 * Each read runs findViewById again, so a loop that touches the animation should keep it in a
 * local.
 */
val Activity.lottie_animation: com.airbnb.lottie.LottieAnimationView
    get() = findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.lottie_animation)!!

/**
 * Same lookup through the fragment's view, with the same lifetime limits as root_view.
 */
val Fragment.lottie_animation: com.airbnb.lottie.LottieAnimationView
    get() = view!!.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.lottie_animation)!!

val Activity.otp_view: com.accenture.myrenault.features.accesspairing.generic.view.OTPEditText
    get() = findViewById<com.accenture.myrenault.features.accesspairing.generic.view.OTPEditText>(R.id.otp_view)!!

val Fragment.otp_view: com.accenture.myrenault.features.accesspairing.generic.view.OTPEditText
    get() = view!!.findViewById<com.accenture.myrenault.features.accesspairing.generic.view.OTPEditText>(R.id.otp_view)!!
