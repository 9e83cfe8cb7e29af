/*
 * Builds and shows an AlertDialog from a layout resource, then lets callers rewire the shown
 * dialog's buttons for input, yes/no or single-button use. buildDialog must run first, because the
 * other methods look up the buttons of a dialog that is already showing. Buttons are created with
 * null listeners and later given View click listeners, which replace the dialog's default
 * dismiss-on-click, so a caller's listener must dismiss the dialog itself if it should close. The
 * input helper keeps the positive button enabled only while the EditText holds acceptable text.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.pelderio.myrui.R

class DialogBuilder {


    fun buildDialog(context: Context, layoutId : Int,
                    title: String?, positiveText: String?, negativeText: String?,
                    showKeyboard : Boolean) : AlertDialog{


        val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)

        // A zero layout id is rejected with IllegalArgumentException before anything is built, so
        // every dialog has a custom view.
        if (layoutId != 0) {
            builder.setView(layoutId)
        } else {
            throw IllegalArgumentException("LayoutId must be != 0")
        }

        if (title != null) {
            builder.setTitle(title)
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, null)
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null)
        }

        val dialog = builder.create()

        val window = dialog.window
        if (window != null) {
            // VISIBLE opens the keyboard when the dialog gains focus; ALWAYS_HIDDEN keeps it
            // closed even if a field in the layout takes focus.
            if (showKeyboard) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            } else {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }
        }

        dialog.show()

        return dialog

    }


    /**
     * The initial enabled state checks only for an empty string, so text of spaces starts enabled
     * and the regex is not applied until the first edit.
     */
    private fun setInputDialog(dialog: AlertDialog, text: EditText?, regex: String?, listener: View.OnClickListener) {
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.setOnClickListener(listener)

        if (text != null) {
            var isEmpty = text.text.toString().isEmpty()
            button.isEnabled = !isEmpty

            text.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Done on the keyboard acts like a tap on the positive button only when it is
                    // enabled, but the action is consumed either way so the keyboard does not run
                    // its default Done handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (button.isEnabled)
                            button.performClick()
                        return true
                    }
                    return false
                }
            })

            text.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {

                    // Blank text always disables the button; otherwise, with a regex, both must
                    // hold: "  " disables it, "abc" enables it only if it matches.
                    isEmpty = s.toString().isBlank()
                    if (regex == null) {
                        button.isEnabled = !isEmpty
                    } else {
                        val validInput = StringUtils.isMatchingRegEx(regex, s.toString())
                        button.isEnabled = !isEmpty && validInput
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }


            })
        }
    }

    /**
     * The positive button ends up with onClickYesEvent whether or not an EditText is given;
     * passing one also adds the enable rules and the Done shortcut.
     */
    fun setYesNoDialog(dialog: AlertDialog, text: EditText?, regex: String?, onClickYesEvent: View.OnClickListener, onClickNoEvent: View.OnClickListener) {

        if (text != null) {
            setInputDialog(dialog, text, regex, onClickYesEvent)
        }

        val buttonYes = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        if (buttonYes.hasOnClickListeners()) {
            buttonYes.setOnClickListener(null)
        }
        buttonYes.setOnClickListener(onClickYesEvent)

        val buttonNo = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        if (buttonNo.hasOnClickListeners()) {
            buttonNo.setOnClickListener(null)
        }
        buttonNo.setOnClickListener(onClickNoEvent)
    }

    /**
     * Turns the dialog into a one-button notice by hiding the negative button; with no listener
     * the positive button just dismisses.
     */
    fun setNeutralDialog(dialog: AlertDialog, listener: View.OnClickListener?) {

        val buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        buttonNegative.visibility = View.GONE

        val buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        if (listener == null) {
            buttonPositive.setOnClickListener {
                dialog.dismiss()
            }
        } else {
            buttonPositive.setOnClickListener(listener)
        }
    }


    /**
     * Null or blank values return early and leave the view's current text; the LinkMovementMethod
     * makes links inside the spanned text respond to taps.
     */
    fun clickableTV(textView: AppCompatTextView?, value: String?) {
        if (value.isNullOrBlank()) {
            return
        }

        val spannedFromString = StringUtils.getSpannedFromString(value)

        if (textView != null) {
            textView.text = spannedFromString
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
