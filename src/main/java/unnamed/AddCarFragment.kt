/*
 * Injection in onAttach fills wording and viewModelFactory. onCreateView inflates the form and
 * wires the submit button to addCar. addCar reaches the CarStatusViewModel shared at activity
 * scope and starts the add. It then observes the returned LiveData against the view's lifecycle,
 * so results that arrive after the view is destroyed are not delivered. A SUCCESS goes to the
 * listener, an ERROR becomes a message under the VIN field, and any other status changes nothing.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.pelderio.shared.facades.Status
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The car tab while no car is stored (FragmentType "new-car"): the form to add a car by VIN. The
 * VIN typed is added through CarStatusViewModel.addCar; an error is shown on the VIN field, and the
 * resulting car list is reported to the hosting AddCarListener.
 */
class AddCarFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): AddCarFragment = AddCarFragment()
    }

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: AddCarBaseBinding

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the lateinit members before any lifecycle code can
        // touch them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_car, container, false)
        // The text is trimmed, so " ABC " is sent as "ABC". An empty field is still submitted.
        binding.submitButton.setOnClickListener { addCar(binding.secondInput.text.toString().trim()) }
        return binding.root
    }

    private fun addCar(vin: String) {
        // Clears the previous attempt's message before the new request runs.
        binding.secondInputLayout.error = null
        // Scoped to the activity, so the hosting activity and its other fragments see the same
        // view model instance.
        val viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CarStatusViewModel::class.java)
        val result = viewModel.addCar(vin)
        // One observer per submitted VIN: an earlier attempt's observer is dropped.
        result.removeObservers(viewLifecycleOwner)
        result.observe(viewLifecycleOwner, Observer { resource ->
            if (resource?.status == Status.SUCCESS) {
                ((parentFragment ?: activity) as? AddCarListener)?.onAddCarResult(vin, resource.data.orEmpty())
            } else if (resource?.status == Status.ERROR) {
                val error = resource.error?.error.orEmpty()
                // The key is chosen by substring, checked in order. An error holding both
                // "invalid-vin" and "already-linked" shows the VIN message; an empty or unknown
                // error falls to banner_title_oups.
                binding.secondInputLayout.error = wording.getOrKey(when {
                    error.contains("invalid-vin") -> "add_car_error_vin"
                    error.contains("already-linked") -> "add_car_error_already_linked"
                    else -> "banner_title_oups"
                })
            }
        })
    }
}
