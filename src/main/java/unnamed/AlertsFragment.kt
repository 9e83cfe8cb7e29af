/*
 * Shows the user's communication preferences as a list of toggles, lets them change the
 * preferences and saves the edited list, either full screen or as a dialog. After injection in
 * onCreate, onCreateView builds the adapter and onViewCreated attaches it, sets texts and
 * subscribes to the view model. Loaded preferences flow through preferencesObserver into the
 * adapter, and each toggle calls back onValueChanged, which enables the save button. Saving sends
 * the adapter's data through updatePreferences, and the outcome comes back through onFormPost to
 * formPostObserver. The current car's data, observed separately, switches the electric styling.
 */
package unnamed

import androidx.core.content.ContextCompat
import retrofit2.Response

import dagger.android.support.AndroidSupportInjection
import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.accenture.myrenault.R
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.personrepo.models.CommunicationPreference
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_alert.*

class AlertsFragment : BaseDialogFragment(), CommunicationPreferenceAdapter.ValueChangeListener, BackPressListener, FragmentController {


    companion object {
        @JvmStatic
        fun newInstance(isFullScreen: Boolean?): AlertsFragment {
            return AlertsFragment().apply {
                // A null flag is stored as false, so newInstance(null) gives a bundle holding
                // "isFullScreen" = false.
                arguments = bundleOf(Pair("isFullScreen", isFullScreen ?: false))
            }
        }
    }

    // Any status other than SUCCESS shows the error banner, and the loader is hidden in both
    // cases; the list, kept as the user left it, is shown again.
    private val formPostObserver = Observer<Resource<Response<Void>>> {
        if (it.status == Status.SUCCESS) {
            SnackbarHelper.showSuccess(btn_yellow, WordingUtils.getOrKey(wording, "alerts_channel_register_success"))
        } else {
            SnackbarHelper.showError(btn_yellow, WordingUtils.getOrKey(wording, "banner_title_oups"))
        }
        showLoader(false)
        communications_recyclerview.visibility = View.VISIBLE
    }
    // A null resource, an ERROR, or a SUCCESS with no items all show alerts_service_error; any
    // other status matches neither branch, so the loader shown in onViewCreated stays up.
    private val preferencesObserver = Observer<Resource<List<CommunicationPreference>>> {
        if (it == null) {
            showErrorMsg("alerts_service_error")
            return@Observer
        }
        val preferences = it.data
        when {
            it.status === Status.SUCCESS -> {
                showLoader(false)
                // This is false for both a null and an empty list; emptiness is checked before
                // inactive items are filtered out.
                if (preferences?.isNotEmpty() == true) {
                    handleCommunicationPreferences(preferences)
                } else {
                    showErrorMsg("alerts_service_error")
                }
            }
            it.status === Status.ERROR -> {
                showLoader(false)
                showErrorMsg("alerts_service_error")
            }
        }
    }
    // Set only in handleCommunicationPreferences, and holds the active items; onValueChanged
    // writes global changes into these objects.
    lateinit var communicationPreferences: List<CommunicationPreference>
    lateinit var adapter: CommunicationPreferenceAdapter

    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var konfig: Konfig
    @Inject
    lateinit var ultimateHelper: FragmentLayoutManager
    @Inject
    lateinit var carManager: CarListViewModel
    @Inject
    lateinit var remoteConfig: RemoteFlags
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: AlertsViewModel
    // Stays false until onViewCreated reads the argument; setToolbar and onBackPressed both depend
    // on it.
    private var isFullScreen: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means viewModelFactory is set before the next line uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlertsViewModel::class.java)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Drops the title bar when the fragment is shown as a dialog; the feature must be
        // requested before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val fragmentMyAlert = inflater.inflate(R.layout.fragment_my_alert, container, false)
        // Built here rather than in onViewCreated because it needs the inflater; this fragment is
        // passed in to receive value changes.
        adapter = CommunicationPreferenceAdapter(inflater, wording, konfig.globalCommunication, this)

        return fragmentMyAlert
    }

    private fun setToolbar() {
        // Full screen uses the layout's own toolbar titled with profile_menu_alertes; otherwise
        // the app bar is removed from the layout.
        if (isFullScreen) {
            val toolbar = view?.findViewById<Toolbar>(R.id.fragment_toolbar)
            ToolbarHelper.setFragmentToolbar(this, toolbar, WordingUtils.getOrKey(wording, "profile_menu_alertes"))
        } else {
            val appBar: View = app_bar
            appBar.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before setToolbar on the next lines, which branches on it.
        isFullScreen = arguments?.getBoolean("isFullScreen") ?: false

        setToolbar()
        btn_yellow.text = WordingUtils.getOrKey(wording, "alerts_channel_register")
        info_textview.text = WordingUtils.getOrKey(wording, "alerts_channel_info")
        alert_list_label.text = WordingUtils.getOrKey(wording, "alerts_choose_channels")
        legal_textview.text = WordingUtils.getOrKey(wording, "alerts_legal_text")

        // Hides the info line when its wording is blank, so it leaves no empty gap.
        if (info_textview.text.isNullOrBlank()) {
            info_textview.visibility = View.GONE
        }

        btn_yellow.setOnClickListener {
            showLoader(true)
            // Sends the list as edited in the adapter; showLoader also disables the button until
            // formPostObserver handles the result.
            viewModel.updatePreferences(adapter.data)
        }

        // The EV notification settings of the current car, when it is an EV (NotifSettingsChecker),
        // open over the main screen.
        val car = carManager.currentCar
        // The row is shown only when a current car exists, is electric and the checker allows it;
        // with no car it stays hidden.
        ze_notif_settings_row.visibility = if (car?.isElectric == true && NotifSettingsChecker(carManager, remoteConfig).showZeNotifSms()) View.VISIBLE else View.GONE
        ze_notif_settings_row.text = WordingUtils.getOrKey(wording, "notifs_ze_title")
        ze_notif_settings_row.setOnClickListener {
            // Uses the car captured when the view was created, so the vin passed is null if there
            // was no current car then.
            replaceFragment(activity, R.id.main_container, ZeNotifSettingsFragment.newInstance(car?.vin), "fragment_tag")
        }

        communications_recyclerview.isNestedScrollingEnabled = false
        communications_recyclerview.layoutManager = LinearLayoutManager(context)
        communications_recyclerview.adapter = adapter

        viewModel.onFormPost.reObserve(this, formPostObserver)
        // The loader is shown before preferencesLiveData is observed, so a result delivered
        // straight away on observing hides it again rather than being covered by it.
        showLoader(true)
        viewModel.preferencesLiveData.reObserve(this, preferencesObserver)

        // Tied to the view's lifecycle; a null car counts as not electric, which selects
        // colorRenault.
        carManager.currentCarData.observe(viewLifecycleOwner, androidx.lifecycle.Observer { car ->
            val isElectric = car?.isElectric ?: false
            adapter.isElectric = isElectric
            btn_yellow.setElectric(isElectric)
            // MULTIPLY tints the spinner's drawable with the brand colour chosen for the car type.
            loader.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), if (isElectric) R.color.colorZe else R.color.colorRenault), PorterDuff.Mode.MULTIPLY)
        })

    }

    // Any change enables saving; a global item copies its value to every active preference, for
    // example switching the global item off turns off each one in communicationPreferences.
    override fun onValueChanged(item: CommunicationPreference, isGlobal: Boolean) {
        btn_yellow.isEnabled = true
        if (isGlobal) {
            communicationPreferences.forEach { it.value = item.value }
        }
    }

    private fun showRecyclerView(items: List<CommunicationPreference>) {
        communications_text_error.visibility = View.GONE
        // A freshly loaded list starts with saving disabled until the user changes something.
        btn_yellow.isEnabled = false
        // The adapter is only assigned in onCreateView, so this check guards a call made before
        // the view exists.
        if (::adapter.isInitialized) {
            adapter.data = items
        }
        communications_recyclerview.visibility = View.VISIBLE
    }

    private fun handleCommunicationPreferences(communicationPreferencesList: List<CommunicationPreference>) {
        // If every item is inactive, an empty list is shown with no error message.
        communicationPreferences = communicationPreferencesList.filter { it.isActive }
        showRecyclerView(communicationPreferences)
    }

    private fun showErrorMsg(errorMsg: String) {
        btn_yellow.isEnabled = false
        communications_recyclerview.visibility = View.GONE
        communications_text_error.text = WordingUtils.getOrKey(wording, errorMsg)
        communications_text_error.visibility = View.VISIBLE
    }

    // Disables saving in both cases; hiding the loader leaves the list INVISIBLE, keeping its
    // space, and callers then set it VISIBLE or GONE.
    private fun showLoader(show: Boolean) {
        btn_yellow.isEnabled = false
        loader.visibility = if (show) View.VISIBLE else View.GONE
        communications_recyclerview.visibility = if (show) View.GONE else View.INVISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Returns isFullScreen as is: true only for the full-screen form.
    override fun onBackPressed(): Boolean {
        return if (isFullScreen) {
            true
        } else {
            false
        }
    }
}
