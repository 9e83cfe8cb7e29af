/*
 * Shows one list of offers. onAttach injects the factory and wording, and onCreateView inflates
 * the list layout. onViewCreated binds an OfferAdapter and observes the car and user offer results
 * of a fragment-scoped OfferViewModel. Each observer keeps its latest list and resubmits the
 * joined pair.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R
import com.bradeza.torvaza.models.Offer
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The offers page of the car tab (TabRegistry, "car_offers_tab_title"): the offers of the current
 * car and of the user; a row click opens the offer details (OfferClickHelper).
 */
class OffersFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var wording: Map<String, String>

    companion object {
        @JvmStatic
        fun newInstance(): OffersFragment = OffersFragment()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_offers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = OfferAdapter(wording)
        view.findViewById<RecyclerView>(R.id.offers_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[OfferViewModel::class.java]
        // The configuration's pages.offers flags say which lists the page shows: the car's, the
        // user's, or both (car offers first).
        val pages = KonfigRepository.getInstance(requireContext()).konfig?.pages?.offers
        // Each observer overwrites only its own half. Example: user offers arrive first with 2
        // items, so 2 rows show. Car offers then arrive with 3, and the list becomes those 3
        // followed by the 2.
        var carOffers: List<Offer> = emptyList()
        var userOffers: List<Offer> = emptyList()
        // "!= false" is true when the configuration, its pages or the flag is missing, so car
        // offers show by default. User offers need an explicit true.
        if (pages?.car != false) {
            // Null data gives an empty half, so a result without data clears that part of the
            // list. Both observers follow the view's lifecycle and stop with it.
            viewModel.retrieveCarOffersResult(PreferencesManager.getInstance().currentCarVin)
                    .observe(viewLifecycleOwner, Observer { carOffers = it.data.orEmpty(); adapter.submitList(carOffers + userOffers) })
        }
        if (pages?.user == true) {
            viewModel.retrieveUserOffersResult()
                    .observe(viewLifecycleOwner, Observer { userOffers = it.data.orEmpty(); adapter.submitList(carOffers + userOffers) })
        }
    }
}
