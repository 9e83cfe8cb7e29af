package unnamed

import android.app.ProgressDialog
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.pelderio.myrui.R
import java.lang.ref.WeakReference

/**
 * This class creates a progress dialog fragment attached to its owner activity
 */

class WideProgressDialogFragment : BaseDialogFragment() {

    /**
     * Held weakly so this fragment does not keep a finished activity alive.
     */
    var ownerActivity: WeakReference<Activity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 1 is passed as the dialog style together with the progress theme.
        setStyle(1, R.style.ProgressDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.accenture.myrenault.R.layout.progress_dialog_fragment, container, false)
    }

    private val fragmentActivity: FragmentActivity?
        get() {
            if (ownerActivity != null) {
                val activity = ownerActivity!!.get()
                // A finishing or destroyed activity is treated as absent, so show and dismiss
                // become no-ops instead of touching a dead fragment manager.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // Returns null when the owner is not a FragmentActivity, which also disables show
                    // and dismiss.
                    return activity as? FragmentActivity
                }
            }
            return null
        }

    fun initFragment() {
        // Each access re-reads the weak reference, so the two lookups may see different states.
        val transaction = fragmentActivity?.supportFragmentManager?.beginTransaction()
        val dialogFragment = fragmentActivity?.supportFragmentManager?.findFragmentByTag("WideProgressDialogFragment")
        if (dialogFragment != null && transaction != null) {
            // Any fragment already under this tag is removed from the transaction.
            transaction.remove(dialogFragment)
        }
        // The removal is committed here, before the dialog is shown again; it is not put on the back
        // stack, so Back does not bring a removed dialog back.
        transaction?.commit()
    }

    fun show() {
        val fragmentActivity: FragmentActivity? = fragmentActivity

        if (fragmentActivity != null) {
            // The tag must match the one searched in initFragment.
            super.show(fragmentActivity.supportFragmentManager, "WideProgressDialogFragment")
        }
    }

    override fun dismiss() {
        if (fragmentActivity != null || (ownerActivity == null && isAdded)) {
            super.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * This method should be use whenever the dialog needs to be shown
         *
         * @param activity           The parent activity of the dialog fragment
         * @return The instance of the fragment
         */
        @JvmStatic
        fun newInstance(activity: Activity): WideProgressDialogFragment {
            val progressDialogFragment = WideProgressDialogFragment()
            // Must be set before initFragment, which reads the owner through fragmentActivity.
            progressDialogFragment.ownerActivity = WeakReference(activity)
            progressDialogFragment.initFragment()
            return progressDialogFragment
        }
    }
}
