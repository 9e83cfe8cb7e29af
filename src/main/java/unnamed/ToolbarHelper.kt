/*
 * Sets up a toolbar as the action bar with an up arrow and a title, and does nothing for a null
 * activity or fragment. The activity version uses the AppCompat toolbar and sends navigation
 * clicks to onBackPressed. The fragment version uses the framework Toolbar on the host activity
 * and pops the fragment back stack.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.pelderio.shared.R

class ToolbarHelper {

    companion object {
        fun setStandardToolbar(activity: AppCompatActivity?, toolbar: Toolbar?, title: String?) {
            if (activity == null) return
            activity.setSupportActionBar(toolbar)

            activity.supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setTitle(title)
            }

            toolbar?.setNavigationOnClickListener { _ -> activity.onBackPressed() }
        }

        fun setFragmentToolbar(fragment: Fragment?, toolbar: android.widget.Toolbar?, title: String?) {
            if (fragment == null) return

            // requireActivity throws IllegalStateException if the fragment is not attached.
            val activity = fragment.requireActivity()

            fragment.requireActivity().setActionBar(toolbar)

            activity.actionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setTitle(title)
            }

            toolbar?.setTitleTextAppearance(activity, R.style.ToolbarTitle)

            toolbar?.setNavigationOnClickListener { _ ->
                if (fragment.fragmentManager?.backStackEntryCount?.let { it > 0 } == true) {
                    val manager = fragment.fragmentManager
                    manager?.popBackStack()
                }
            }
        }
    }

}
