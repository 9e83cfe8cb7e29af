/*
 * Shows a dynamic mileage value in a subtitle TextView, and swaps in wording texts while data is
 * loading or has failed. Dependencies are injected in onAttach, and onCreate then takes the
 * DynamicMileageViewModel from the injected factory and observes its dynamicMileage stream. Every
 * Resource that arrives is turned into one text for the same subtitle. As a Refreshable it hands
 * the refresh manager a connectable observable from the view model. It keeps that manager through
 * a weak reference once registered and unregisters itself in onDestroy.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import io.reactivex.observables.ConnectableObservable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.accenture.myrenault.R
import com.accenture.myrenault.ui.refresh.RefreshManager
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import java.lang.ref.WeakReference
import javax.inject.Inject
import renault.glue.kamareon.models.mileage.DynamicMileage

class MileageFragment : BaseFragment(), SecurityHost, RefreshManager.Refreshable<DynamicMileage> {
    @Inject
    override lateinit var renaultSecurity: ErrorDialogs

    @Inject
    override lateinit var konfig: Konfig

    @Inject
    override lateinit var appCleaner: DatabaseHolder

    @Inject
    override lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var mileageConvector: DistanceConverter
    private lateinit var mileageViewModel: DynamicMileageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dynamic_mileage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleMileage: TextView = requireView().findViewById(R.id.tv_title_mileage)
        titleMileage.text = wording.getOrKey("carpage_mileage")

        val subtitle: TextView = requireView().findViewById(R.id.tv_subtitle_mileage)
        // The subtitle reads as retrieving until the first resource or refresh callback replaces
        // it.
        subtitle.text = wording.getOrKey("generic_retrieving_data")
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so viewModelFactory and the other fields are set
        // before onCreate uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mileageViewModel = getProviderResource(viewModelFactory).provider
            .get(DynamicMileageViewModel::class.java)
        // The fragment itself is the lifecycle owner, so updates stop once it is destroyed rather
        // than when its view is.
        mileageViewModel.dynamicMileage.observe(this, Observer {
            handleDynamicMileageInfo(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because onRegistered may never have run; the weak reference may also
        // already be cleared, in which case nothing is unregistered.
        when {
            ::refreshManagerRef.isInitialized -> refreshManagerRef.get()?.unregister(this)
        }
    }

    /**
     * Held weakly so that this fragment does not keep the refresh manager reachable.
     */
    private lateinit var refreshManagerRef: WeakReference<RefreshManager>

    /**
     * The force flag is passed through unchanged to the view model.
     */
    override fun refresh(force: Boolean): ConnectableObservable<DynamicMileage> =
        mileageViewModel.getDynamicMileageConnectable(force)

    override fun onRegistered(refreshManager: RefreshManager) {
        refreshManagerRef = WeakReference(refreshManager)
    }

    override fun onRefreshStarted() {
        requireView().findViewById<TextView>(R.id.tv_subtitle_mileage).text =
            wording.getOrKey("generic_retrieving_data")

    }

    override fun onRefreshError(e: Throwable) {
        requireView().findViewById<TextView>(R.id.tv_subtitle_mileage).text =
            wording.getOrKey("alert_data_not_available")
    }

    private fun handleDynamicMileageInfo(resource: Resource<DynamicMileage>?) {
        // On success, a missing resource data or mileage value yields null, which empties the
        // subtitle instead of showing an error text.
        val mileageText: CharSequence? = when (resource?.status) {
            Status.SUCCESS -> {
                resource.data?.dynamicMileageValue?.toInt()?.run {
                    mileageConvector.convertToMileAndFormatIfNeeded(this)
                }
            }

            Status.LOADING -> wording.getOrKey("generic_retrieving_data")

            Status.ERROR -> {
                // The throwable's localized message may be null when the resource carries no
                // throwable.
                handleSslError(
                    activity = requireActivity(),
                    errorMessage = resource.throwable?.localizedMessage
                )
                wording.getOrKey("alert_data_not_available")
            }
            else -> wording.getOrKey("alert_data_not_available")
        }
        requireView().findViewById<TextView>(R.id.tv_subtitle_mileage).text = mileageText
    }

}
