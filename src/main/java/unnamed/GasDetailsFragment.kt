/*
 * Renders the card from the in-memory place when there is one, and falls back to the arguments
 * bundle for the texts that can be rebuilt from it. The wording map, injected in onAttach, is
 * needed only for the opening-hours line that MappableItem builds from the place. Cards must be
 * created through newInstance so that both the place and the arguments are set.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R
import com.bradeza.googleservices.models.findplace.Result
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Card of one gas station in the GasActivity pager: its name, its address (vicinity) and whether
 * it is open now. The place is not parcelable, so it is handed over in memory by newInstance; a
 * card recreated by the system shows the name and address saved in its arguments.
 */
class GasDetailsFragment : Fragment() {

    @Inject
    lateinit var wording: Map<String, String>

    /**
     * Null after the system recreates the card, since only the arguments survive.
     */
    private var place: Result? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so wording is set before any later lifecycle step
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.gas_station_details, container, false)
        layout.findViewById<TextView>(R.id.gas_name).text = place?.name ?: arguments?.getString(ARG_NAME)
        layout.findViewById<TextView>(R.id.gas_address).text = place?.let { MappableItem.toAddress(it) } ?: arguments?.getString(ARG_ADDRESS)
        // Without a place the opening line is empty, because the opening hours are not saved in
        // the arguments.
        layout.findViewById<TextView>(R.id.gas_opening).text = place?.let { MappableItem.toOpeningHours(it, wording) } ?: ""
        return layout
    }

    companion object {
        private const val ARG_NAME = "gas_name"
        private const val ARG_ADDRESS = "gas_address"

        @JvmStatic
        fun newInstance(place: Result): GasDetailsFragment {
            return GasDetailsFragment().apply {
                this.place = place
                arguments = Bundle().apply {
                    putString(ARG_NAME, place.name)
                    putString(ARG_ADDRESS, MappableItem.toAddress(place))
                }
            }
        }
    }
}
