/*
 * Shows a vin's notification settings, lets the user edit them and posts them back. onCreate
 * injects the factory, builds the adapter, gets the view model and observes its load and post
 * LiveData. onViewCreated then wires the views, reads the vin and starts the load. Both observers
 * feed handleZeNotifSettingsResponse, which fills the adapter only for a load and passes display
 * to showResult. A load shows either the error text and image or the list label, a post shows a
 * snackbar, and every handled result hides the progress bar.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.kamereonui.R
import com.pelderio.myrui.myr_buttons.MyrRoundedButton
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.notifsettings.ZeNotifSettings
import renault.glue.kamareon.models.notifsettings.ZeNotifSettingsItem

class ZeNotifSettingsFragment : Fragment(), BackPressListener, FragmentController {

	private var vin: String? = null

	lateinit var wording: Map<String, String>

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	lateinit var viewModel: ZeNotifSettingsViewModel

	lateinit var adapter: ZeNotifSettingsAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		AndroidSupportInjection.inject(this)
		super.onCreate(savedInstanceState)

		// When the adapter invokes this callback, the validate button is enabled again, undoing
		// the disable applied after a successful post.
		adapter = ZeNotifSettingsAdapter(wording) {
			view!!.findViewById<MyrRoundedButton>(R.id.btn_validate).isEnabled = true
		}

		viewModel = getProviderResource(viewModelFactory).provider.get(ZeNotifSettingsViewModel::class.java)
		// The observers are registered once, with the fragment as lifecycle owner. The boolean
		// tells the handler whether the result belongs to the load or the post.
		viewModel.zeNotifSettings.observe(this, Observer {
			handleZeNotifSettingsResponse(it, false)
		})

		viewModel.zePostNotifSettings.observe(this, Observer {
			handleZeNotifSettingsResponse(it, true)
		})

	}

	override fun onStart() {
		super.onStart()
		context?.let { it.screenView("notifications ze", "ze".lowercase()) }
	}

	/**
	 * A null resource or status counts as an error. SUCCESS with null data is also an error, and
	 * statuses other than SUCCESS and ERROR are ignored, so the progress bar stays visible.
	 * Example: a SUCCESS load with data sends its settings to the adapter and then shows the
	 * label.
	 */
	private fun handleZeNotifSettingsResponse(resource: ErrorResource<Kamereon2Resource<ZeNotifSettings>>?, isPost: Boolean) {
		if (resource == null || resource.status == null) {
			showResult(true, isPost)
			return
		}
		when (resource.status) {
			Status.SUCCESS -> if (resource.data != null) {
				if (!isPost) {
					// Missing attributes or settings give an empty list rather than an error.
					val list: MutableList<ZeNotifSettingsItem> = resource.data?.attributes?.settings
						?: mutableListOf()
					adapter.setData(list)
				}
				showResult(false, isPost)
			} else {
				showResult(true, isPost)
			}
			Status.ERROR -> showResult(true, isPost)
			else -> {}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.ze_notif_settings_fragment, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()

	}

	private fun setToolbar() {
		ToolbarHelper.setFragmentToolbar(this, view?.findViewById<Toolbar>(R.id.fragment_toolbar), "ZOE")

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setToolbar()

		view.findViewById<MyrRoundedButton>(R.id.btn_validate).setText(WordingUtils.getOrKey(wording, "alerts_channel_register"))
		view.findViewById<TextView>(R.id.notifs_text_error).setText(WordingUtils.getOrKey(wording, "alerts_service_error"))
		view.findViewById<MyrRoundedButton>(R.id.btn_validate).setElectric(true)

		view.findViewById<TextView>(R.id.notifs_label).setText(WordingUtils.getOrKey(wording, "notifs_ze_sms"))

		// Shows progress and posts the adapter's current list; showResult hides the progress bar
		// when the post result arrives.
		view.findViewById<MyrRoundedButton>(R.id.btn_validate).setOnClickListener {
			view.findViewById<ProgressBar>(R.id.notifsProgressBar).visibility = View.VISIBLE
			viewModel.postZeNotifSettings(vin, adapter.getData())
		}

		view.findViewById<RecyclerView>(R.id.notifs_recyclerview).isNestedScrollingEnabled = false
		view.findViewById<RecyclerView>(R.id.notifs_recyclerview).layoutManager = LinearLayoutManager(context)
		view.findViewById<RecyclerView>(R.id.notifs_recyclerview).adapter = adapter

		// The key matches the one written by newInstance. The field is stored here because the
		// click handler reads it later.
		vin = arguments?.getString("ZeNotifSettingsFragmentVin")
		viewModel.loadZeNotifSettings(vin)
	}

	/**
	 * For a post, success shows a snackbar on the button and disables it until the adapter
	 * callback enables it again, while an error shows the generic banner. For a load, the error
	 * text and image are shown exactly when the label is hidden.
	 */
	private fun showResult(isError: Boolean, isPost: Boolean) {
		if (isPost) {
			if (isError) {
				view?.let { SnackbarHelper.showError(it.findViewById(R.id.btn_validate), WordingUtils.getOrKey(wording, "banner_title_oups")) }
			} else {
				view?.let { SnackbarHelper.showSuccess(it.findViewById(R.id.btn_validate), WordingUtils.getOrKey(wording, "alerts_channel_register_success")) }
				view?.findViewById<MyrRoundedButton>(R.id.btn_validate)?.isEnabled = false
			}
		} else {
			view!!.findViewById<TextView>(R.id.notifs_text_error).visibility = if (isError) View.VISIBLE else View.GONE
			view!!.findViewById<ImageView>(R.id.img_error).visibility = if (isError) View.VISIBLE else View.GONE
			view!!.findViewById<TextView>(R.id.notifs_label).visibility = if (isError) View.GONE else View.VISIBLE
		}
		view!!.findViewById<ProgressBar>(R.id.notifsProgressBar).visibility = View.GONE
	}

	override fun onBackPressed(): Boolean {
		return true
	}

	companion object {
		/**
		 * The vin travels in the argument bundle and is read in onViewCreated; a null or empty vin
		 * makes the view model publish a generic error.
		 */
		fun newInstance(vin: String?): ZeNotifSettingsFragment {
			with(ZeNotifSettingsFragment()) {
				arguments = Bundle().apply {
					putString("ZeNotifSettingsFragmentVin", vin)
				}
				return this
			}

		}
	}
}
