/*
 * Shows the selected car's image and mileage in a header and lets the user edit the mileage
 * through an input dialog followed by a confirmation dialog. The activity-scoped
 * CarSelectionViewModel feeds the header, and the "manual_mileage" remote flag decides whether the
 * mileage text and edit icon become visible and clickable. A confirmed value is converted to
 * kilometres and sent through PatchMileageViewModel with the VIN from prefs. The patch result
 * comes back through an observer registered in onCreate, which hides the progress dialog and shows
 * a success or error snackbar.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CarHeaderFragment : Fragment(), SecurityHost {

    @Inject
    lateinit var customUiUtils: DialogBuilder

    @Inject
    lateinit var mileageConvector: DistanceConverter

    @Inject
    override lateinit var konfig: Konfig

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var remoteConfig: RemoteFlags

    @Inject
    lateinit var carListCache: CarListViewModel

    @Inject
    override lateinit var renaultSecurity: ErrorDialogs

    @Inject
    override lateinit var appCleaner: DatabaseHolder

    private var progressDialog: WideProgressDialogFragment? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var wording: Map<String, String>

    private lateinit var carSelectionViewModel: CarSelectionViewModel

    private lateinit var viewModel: PatchMileageViewModel


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field, including viewModelFactory
        // used in onCreate, is set before any later lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // progressDialog stays null until this point, which is why every use of it goes through a
        // safe call.
        progressDialog = WideProgressDialogFragment.newInstance(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This ViewModel is scoped to the fragment, while the next one is scoped to the activity,
        // so the car selection is the same instance that other fragments of that activity get.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PatchMileageViewModel::class.java)
        carSelectionViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(CarSelectionViewModel::class.java)
        // The observer is tied to the fragment lifecycle rather than the view lifecycle, so it
        // stays registered from onCreate until the fragment is destroyed.
        viewModel.patchMileageResult.observe(this, mileageObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ara_fragment_car_header, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header is rebuilt on each emission. For any status other than SUCCESS, mileage stays
        // null, so the text falls back to the no-value wording.
        carSelectionViewModel.currentVehicle.observe(viewLifecycleOwner, Observer {
            var mileage: String? = null
            when (it.status) {
                Status.SUCCESS -> {
                    val car = it.data
                    setCarImage(car?.imageCar)
                    // Only electric cars get the blue backgrounds and the white mileage text and
                    // icon. Other cars keep whatever the layout or an earlier emission set.
                    if (car?.isElectric == true) {
                        view.findViewById<ImageView>(R.id.image_background_top).setImageResource(R.drawable.background_carpage_top_unpaired_blue)
                        view.findViewById<ImageView>(R.id.image_background_bottom).setImageResource(R.drawable.background_carpage_bottom_unpaired_blue)
                        view.findViewById<TextView>(R.id.textview_mileage).setTextColor(ContextCompat.getColor(requireContext(), com.pelderio.shared.R.color.white))
                        view.findViewById<ImageView>(R.id.icon_mileage).setColorFilter(ContextCompat.getColor(requireContext(), com.pelderio.shared.R.color.white))
                    }
                    mileage = car?.mileage
                }
                else -> {
                }
            }

            // When the flag is false, the mileage views are never made visible or clickable here.
            if (remoteConfig.getBoolean("manual_mileage")) {
                setMileageText(mileage)
                setupMileageButton()
            }
        })
    }

    private fun setCarImage(imageUrl : String?){
        // The placeholder drawable is shown until Glide delivers the image for imageUrl.
        Glide.with(this).load(imageUrl).apply(RequestOptions().placeholder(R.drawable.placeholder_no_car)).into(
            requireView().findViewById<ImageView>(R.id.image_view_car)
        )
    }

    /**
     * Displays mileage car
     */
    private fun setMileageText(newValue: String?) {
        with(requireView().findViewById<TextView>(R.id.textview_mileage)) {
            visibility = View.VISIBLE
            setOnClickListener { onClickMileage() }
            // A null or empty value shows the no-value wording. Any other value is parsed with
            // toInt, which throws NumberFormatException for non-numeric text, and is then passed
            // to the converter for display.
            text = if (newValue.isNullOrEmpty())
                wording.getOrKey("carpage_mileage_no_value")
            else
                mileageConvector.convertToMileAndFormatIfNeeded(newValue.toInt()).toString()

        }
    }

    /**
     * Displays mileage edition button
     */
    private fun setupMileageButton() {
        with(requireView().findViewById<ImageView>(R.id.icon_mileage)) {
            visibility = View.VISIBLE
            // The icon and the mileage text share onClickMileage, so tapping either one opens the
            // same dialog flow.
            setOnClickListener { onClickMileage() }
        }
    }

    /**
     * On click on edit mileage button
     */
    private fun onClickMileage() {
        // The event is tracked only while an activity is attached. The dialog opens either way.
        activity?.applicationContext?.let {
            it.trackEvent("Car data", "Edit Mileage")
        }
        showEditMileageDialog()
    }

    /**
     * Shows first dialog (sets new mileage)
     */
    private fun showEditMileageDialog() {
        val mileageEdition = MileageDialogFragment.newInstance(false).apply {
            setMileageDialogListener(object : MileageDialogFragment.MileageDialogListener {
                override fun onSuccess(newMileageInput: String) {
                    // The confirmation step opens only when the input is non-empty and the
                    // converted value is non-null. Otherwise this listener does nothing more.
                    val newMileageLong = newMileageInput?.toLongOrZero()
                    if (!TextUtils.isEmpty(newMileageInput) && newMileageLong != null)
                        showConfirmMileageEditionDialog(newMileageLong)
                }
            })
        }
        // The dialog is shown with childFragmentManager under the tag "mileage", so its lifetime
        // is bound to this fragment.
        mileageEdition.show(childFragmentManager, "mileage")
    }

    /**
     * Shows second dialog (displays new mileage information and validation if connexion)
     */
    private fun showConfirmMileageEditionDialog(newMileage: Long) {
        val context = requireContext()
        val dialog = customUiUtils.buildDialog(
            context,
            R.layout.dialog_edit_mileage_validation,
            wording.getOrKey("edit_mileage_validation_title"),
            wording.getOrKey("edit_mileage_validation_confirm"),
            wording.getOrKey("edit_mileage_validation_cancel"),
            false
        )
        dialog.findViewById<TextView>(R.id.dialog_edit_mileage_validation_message)?.text =
            wording["edit_mileage_validation_message"]
        val buttonYesListener: View.OnClickListener = View.OnClickListener {
            // Without active connectivity, Yes does nothing and the dialog stays open, so no
            // request is sent.
            if (this@CarHeaderFragment.context.isConnectivityActive()) {
                sendNewMileage(newMileage)
                dialog.dismiss()
            }
        }
        val buttonNoListener: View.OnClickListener =
            View.OnClickListener {
                // No closes the confirmation and reopens the input dialog. The user can keep
                // looping between the two dialogs until they confirm.
                dialog.dismiss()
                showEditMileageDialog()
            }

        customUiUtils.setYesNoDialog(
            dialog,
            null,
            null,
            buttonYesListener,
            buttonNoListener
        )
    }

    /**
     * Sends new mileage
     */
    private fun sendNewMileage(newMileage: Long) {
        // The progress dialog is hidden again in showSnackBar, which every non-loading outcome of
        // handleMileageResponse reaches, except the path where handleSslError returns true.
        progressDialog?.show()
        // The entry is in the user's display unit; it is converted so the request always carries
        // kilometres, for the current car.
        val newMileageInKm = mileageConvector.convertToKilometerIfNeeded(newMileage)
        viewModel.patchMileage(newMileageInKm, false, prefs.currentCarVin)
    }


    /**
     * The observer is created during construction, so it already exists when onCreate registers
     * it.
     */
    private var mileageObserver = Observer<Resource<Car>> { handleMileageResponse(it) }

    /**
     * Receives response for patch mileage (success or failure)
     */
    private fun handleMileageResponse(requestResult: Resource<Car>?) {
        // A missing result or status counts as a failure and shows the generic error banner.
        if (requestResult == null || requestResult.status == null) {
            showSnackBar("banner_title_oups", true)
            return
        }
        when (requestResult.status) {
            Status.SUCCESS -> {
                handleData(requestResult)
            }
            Status.ERROR -> handleError(requestResult.throwable)
            else -> {
                // loading: nothing to show yet
            }
        }
    }

    /**
     * If success
     */
    private fun handleData(requestResult: Resource<Car>) {
        // Success requires a non-null mileage in the returned car. The value is shown with a fixed
        // "km" suffix and does not go through mileageConvector.
        requestResult.data?.mileage?.let { mileage ->

            with(requireView().findViewById<TextView>(R.id.textview_mileage)) {
                text = "$mileage km"
            }
            showSnackBar("update_car_banner_success_subtitle", false)
            return
        }
        showSnackBar("banner_title_oups", true)
    }

    /**
     * If error
     */
    private fun handleError(throwable: Throwable?) {
        throwable?.let {
            // When handleSslError returns false, the generic error banner is shown. When it
            // returns true, this method shows nothing further.
            if (!handleSslError(requireActivity(), it.localizedMessage))
                showSnackBar("banner_title_oups", true)
            return
        }
        showSnackBar("banner_title_oups", true)
    }

    /**
     * Displays success and error snackbar
     */
    private fun showSnackBar(msgKey: String, isError: Boolean) {
        // Hiding the progress dialog here ties its dismissal to every success or error banner.
        hideProgressDialog()
        val backgroundColor =
            if (isError)
                com.pelderio.myrui.R.color.colorError
            else
                com.pelderio.shared.R.color.colorSuccess
        // Once the fragment's view is gone, view is null and no snackbar is shown, although the
        // progress dialog has already been hidden.
        view?.let {
            SnackbarHelper.showSnackbar(
                it,
                wording.getOrKey(msgKey),
                backgroundColor
            )
        }
    }

    private fun hideProgressDialog() {
        // Dismissal happens only while the dialog is visible.
        if (progressDialog?.isVisible == true)
            progressDialog?.dismiss()
    }
}
