// What the Kotlin Android Extensions compiler plugin generated for layout/activity_connectivity_check.xml
// (import kotlinx.android.synthetic.main.activity_connectivity_check.*): one property per view id used by the code,
// of the view's class in the layout, found with findViewById.
// The plugin (org.jetbrains.kotlin:kotlin-android-extensions) refuses to run with Kotlin 1.9
// ("no longer supported"), so the accessors are written out here.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_connectivity_check

import android.app.Activity
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * The view is cast to IviBreadCrumb, so the id must belong to a view of that class or a subclass,
 * or the read throws a ClassCastException.
 */
val Activity.bread_crumb: com.accenture.myrenault.ui.IviBreadCrumb
    get() = findViewById<com.accenture.myrenault.ui.IviBreadCrumb>(R.id.bread_crumb)!!

/**
 * Read it only between onCreateView and onDestroyView, while the fragment's view is non-null;
 * outside that window view!! throws.
 */
val Fragment.bread_crumb: com.accenture.myrenault.ui.IviBreadCrumb
    get() = view!!.findViewById<com.accenture.myrenault.ui.IviBreadCrumb>(R.id.bread_crumb)!!
