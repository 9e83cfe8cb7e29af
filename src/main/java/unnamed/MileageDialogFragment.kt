package unnamed

import androidx.appcompat.app.AlertDialog
import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.accenture.myrenault.R
import com.accenture.myrenault.widget.ClearableEditText
import com.instabug.library.util.KeyboardUtils
import javax.inject.Inject

/**
 * Creates dialog box for mileage data edition
 */
class MileageDialogFragment : BaseDialogFragment() {
    private var mileageInput = ""
    @Inject lateinit var wording: Map<String, String>
    private var isAnnualMileage = false
    private var mileageDialogListener: MileageDialogListener? = null
    lateinit var dialog: AlertDialog

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so wording is ready before any later lifecycle
        // step that reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Fetches parameters (arguments) that had been passed to this Dialog fragment
     */
    private fun getData() {
        isAnnualMileage = arguments?.getBoolean(ARG_ANNUAL_MILEAGE) ?: false
    }

    /**
     * Sets the listener that receives the mileage entered by the user.
     *
     * @param mileageDialogListener A [MileageDialogListener] listener
     */
    fun setMileageDialogListener(mileageDialogListener: MileageDialogListener) {
        this.mileageDialogListener = mileageDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {

        // Arguments are read first because the title and labels depend on the annual flag.
        getData()

        val titleW = getOrKey(wording,if (isAnnualMileage) "edit_annual_mileage_popup_title" else "edit_mileage_popup_title")

        dialog = DialogBuilder().buildDialog(
            requireContext(), R.layout.dialog_mileage_edition_edit,
            titleW,
            getOrKey(wording, "edit_mileage_validation_confirm"),
            getOrKey(wording, "edit_mileage_validation_cancel"), true)

        setDialogContent(dialog)

        return dialog
    }

    /**
     * Fills the dialog's subtitle and input, and sets its buttons
     */
    private fun setDialogContent(alertDialog: AlertDialog) {

        // Sets labels
        alertDialog.findViewById<TextView>(R.id.dialog_mileage_edition_subtitle)?.apply {
                                    text = getOrKey(wording,if (isAnnualMileage) "edit_annual_mileage_popup_subtitle" else "edit_mileage_popup_subtitle")
                                }

        // Sets input
        val input = alertDialog.findViewById<ClearableEditText>(R.id.dialog_mileage_edition_input)

        // Only a non-blank stored value is put back into the field.
        if (mileageInput.isNotBlank()) {
            input?.setText(mileageInput)
        }

        // Sets hint
        input?.apply {
            hint = getOrKey(wording,if (isAnnualMileage) "edit_annual_mileage_input_label" else "edit_mileage_input_label")
        }

        input?.requestFocus()

        val editOkListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                mileageDialogListener?.run {
                    // The raw text is passed as a string; a null input gives the string "null".
                    onSuccess(input?.text.toString())
                }
                // The dialog is dismissed after the listener call, whether or not a listener is
                // set.
                dismissAndCloseIME(alertDialog)
            }
        }

        val cancelListener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissAndCloseIME(alertDialog)
            }
        }

        DialogBuilder().setYesNoDialog(alertDialog,
            input as EditText?, "^(?!0+)[0-9]{1,6}$",
            editOkListener, cancelListener)
    }

    private fun dismissAndCloseIME(alertDialog: AlertDialog) {
        alertDialog.dismiss()
        // The keyboard is hidden after dismissal, using the dialog's owner activity.
        KeyboardUtils.hide(alertDialog.ownerActivity)
    }

    /**
     * Callback receiving the mileage entered by the user.
     */
    interface MileageDialogListener {
        fun onSuccess(newMileageInput: String)
    }

    companion object {

        private const val ARG_ANNUAL_MILEAGE = "isAnnualMileage"

        /**
         * Creates the dialog fragment.
         *
         * @param annualMileage    True if the purpose of the dialog is to edit annual mileage, false for mileage
         * @return The instance of the fragment
         */
        @JvmStatic
        fun newInstance(annualMileage: Boolean): MileageDialogFragment {
            val args = Bundle()
            // Passed through arguments so the flag survives the fragment being recreated.
            args.putBoolean(ARG_ANNUAL_MILEAGE, annualMileage)
            val dialog = MileageDialogFragment()
            dialog.arguments = args
            return dialog
        }
    }
}
