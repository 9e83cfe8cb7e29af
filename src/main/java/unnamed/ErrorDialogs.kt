/*
 * Builds and shows error dialogs for an Activity that the user cannot cancel, so they must press
 * OK to leave. One dialog is inflated from a custom layout with a title, a body and a close
 * button. The other uses the standard AlertDialog message and positive button. The instance
 * methods show what the companion builders return.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.widget.Button
import android.widget.TextView
import com.pelderio.security.R

class ErrorDialogs {

    // Tells whether the error message reports a certificate or pin verification failure
    fun isErrorSsl(errorMessage: String?): Boolean {
        // The match is a case-sensitive substring search, and a null message yields false.
        return (errorMessage?.contains("Certificate validation failed") == true) || (errorMessage?.contains("Pin verification failed") == true)
    }

    fun popupError(activity: Activity, title: String, message: String, onClose: (() -> Unit)? = null) {
        makeCustomDialog(activity, title, message, onClose)?.show()
    }

    fun popUpStandardError(activity: Activity, title: String?, message: String, handler: () -> Unit) {
        makeStandardDialog(activity, title, message, handler)?.show()
    }

    companion object {
        @JvmStatic
        fun makeCustomDialog(activity: Activity, title: String, message: String, onClose: (() -> Unit)? = null): AlertDialog {
            val view = activity.layoutInflater.inflate(R.layout.popup_security_error, null)
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(false)
            // The dialog is created before the listener is attached, so the click handler can
            // dismiss this same instance.
            val dialog = builder.create()

            val titleView: TextView = view.findViewById(R.id.title)
            val bodyView: TextView = view.findViewById(R.id.body)
            val closeButton: Button = view.findViewById(R.id.close)

            titleView.text = title
            bodyView.text = message
            closeButton.text = activity.getString(android.R.string.ok)

            closeButton.setOnClickListener {
                // onClose runs before dismissal, while the dialog is still showing.
                onClose?.invoke()
                dialog.dismiss()
            }

            // The dialog that the close button dismisses is the one shown.
            return dialog
        }

        @JvmStatic
        fun makeStandardDialog(activity: Activity, title: String?, message: String, handler: () -> Unit): AlertDialog.Builder {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
            // A null or blank title leaves the dialog without a title.
            if (!title.isNullOrBlank()) {
                builder.setTitle(title)
            }


            // Pressing OK runs the handler, and the builder's dialog then dismisses itself by
            // default.
            builder.setPositiveButton(android.R.string.ok) { _, _ -> handler() }
            return builder
        }

    }

}
