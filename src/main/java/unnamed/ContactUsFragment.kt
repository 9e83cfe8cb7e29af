/*
 * Shows the help contact page: a swiper of contact channels built from the injected configuration,
 * plus a call button for the assistance number. Dependencies are injected in onAttach.
 * onCreateView builds the binding and fills the adapter. onActivityCreated runs after the view
 * exists, wires the call button and styles it from the current car.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.accenture.myrenault.R
import com.bradeza.configurator.central.model.configuration.ChannelsItem
import com.bradeza.configurator.central.model.configuration.Konfig
import javax.inject.Inject

class ContactUsFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ContactUsFragment {
            return ContactUsFragment()
        }
    }

    @Inject
    lateinit var konfig: Konfig
    @Inject
    lateinit var carListCache: CarListViewModel
    private lateinit var binding: HelpContentBindingBase
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var tradMap: Map<String, String>

    private val adapter by lazy { ContactAdapter() }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = DataBindingUtil.inflate<HelpContentBindingBase>(
            inflater,
            R.layout.content_kontact_us_page,
            container,
            false
        ).also { binding = it }
        binding.contactUsSwiper.adapter = adapter

        // Channels whose type the factory does not handle map to null, and mapNotNull drops them.
        // A missing contact, call center or channel list gives an empty list.
        val contactList = konfig.contact?.callCenter
            ?.let { center ->
                center.channels?.mapNotNull { item ->
                    item.toItemContact(tradMap)
                }
            }
            ?: emptyList()

        // The lazy adapter outlives the view, so clearing first stops entries from doubling when
        // the view is recreated.
        adapter.items.clear()
        adapter.items.addAll(contactList)
        adapter.notifyDataSetChanged()

        return inflated?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.helpRenaultAssistanceCall.setOnClickListener {
            context?.trackEvent("Contact Northwind", "Call center")
            callRenaultAssistance()
        }
        // With no current car the button keeps its layout styling. For an electric car, the white
        // phone icon is set in the end position.
        carListCache.currentCarData.value?.let {
            binding.helpRenaultAssistanceCall.setElectric(it.isElectric)
            val drawableId =
                if (it.isElectric) R.drawable.ic_phone_white else R.drawable.ic_phone

            binding.helpRenaultAssistanceCall.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ResourcesCompat.getDrawable(resources, drawableId, null),
                null
            )

        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun callRenaultAssistance() {
        with(requireActivity()) {
            dial(konfig.contact.renaultAssistance.phoneNumber)
        }
    }

    /**
     * requireActivity throws if the fragment is not attached, so this extension is only used from
     * onCreateView.
     */
    private fun ChannelsItem.toItemContact(tradMap: Map<String, String>): ItemContact? =
        requireActivity().let { activity ->
            ItemContactFactory.makeItemContact(this, tradMap, activity)
        }

}
