/*
 * Shows a page of two text rows, each labelled from the shared wording store and each starting its
 * own activity on tap. The layout is inflated in onCreateView and the rows are wired in
 * onViewCreated, so labels and listeners are set again whenever the fragment's view is recreated.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R
import com.accenture.myrenault.features.profilesettings.LegalInfoActivity
import com.accenture.myrenault.features.profilesettings.deleteaccount.DeleteAccountActivity

/**
 * The settings page of the profile tab (TabRegistry, "profile_menu_settings"): it opens the legal
 * information and the account deletion, the two settings screens that nothing else opens.
 */
class ParametersFragment : Fragment() {

    companion object {
        @JvmStatic
        fun create(): ParametersFragment = ParametersFragment()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_parameters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val wording = WordingRepository.getInstance(requireContext()).wording
        view.findViewById<TextView>(R.id.settings_legal_info).apply {
            text = wording.getOrKey("terms_webview_title")
            // The Intent carries no extras, so the started activity receives nothing from this
            // page.
            setOnClickListener { startActivity(Intent(context, LegalInfoActivity::class.java)) }
        }
        view.findViewById<TextView>(R.id.settings_delete_account).apply {
            text = wording.getOrKey("delete_account_title")
            setOnClickListener { startActivity(Intent(context, DeleteAccountActivity::class.java)) }
        }
    }
}
