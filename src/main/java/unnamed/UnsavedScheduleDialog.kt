/*
 * Shows a two-button alert and passes the user's choice to the host activity.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.accenture.myrenault.R

/**
 * Asks, when the user leaves the charge planner with edits that are not saved, whether to save
 * them or to quit without saving. The host activity must implement Listener.
 */
class UnsavedScheduleDialog : BaseDialogFragment() {

    interface Listener {
        fun onDialogSave()
        fun onDialogQuit()
    }

    /**
     * Null until onAttach; the buttons do nothing while it is unset.
     */
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else {
            // Failing at attach time makes a host without the listener crash as soon as the dialog
            // is shown, rather than at the first tap.
            throw RuntimeException("$context must implement UnsavedScheduleDialog.Listener")
        }
    }

    /**
     * AlertDialog buttons also dismiss the dialog after their click handlers run.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.rc_unsaved_schedule_message)
            .setPositiveButton(R.string.rc_unsaved_schedule_save) { _, _ -> listener?.onDialogSave() }
            .setNegativeButton(R.string.rc_unsaved_schedule_quit) { _, _ -> listener?.onDialogQuit() }
            .create()

    companion object {
        // Lets Java callers write UnsavedScheduleDialog.newInstance().
        @JvmStatic
        fun newInstance(): UnsavedScheduleDialog = UnsavedScheduleDialog()
    }
}
