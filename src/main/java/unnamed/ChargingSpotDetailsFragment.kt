/*
 * Shows one charging spot in a layout of two texts. newInstance passes the spot in as a parcelable
 * argument. The fragment keeps no other state, so a recreated fragment rebuilds its card from its
 * arguments.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R
import renault.glue.kamareon.models.chargingspot.ChargingSpot

/**
 * Card of one charging spot in the ChargingSpotActivity pager: its name and its availability
 * ("usable", "not usable" or unknown, as the service sends it).
 */
class ChargingSpotDetailsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.charging_spot_details, container, false)
        // With no arguments or no spot, both texts are set to the empty string.
        val spot = arguments?.getParcelable<ChargingSpot>(ARG_SPOT)
        layout.findViewById<TextView>(R.id.charging_spot_name).text = spot?.name ?: ""
        // The status is shown as the raw usabilityStatus string, with no translation.
        layout.findViewById<TextView>(R.id.charging_spot_status).text = spot?.availabilityStatus?.usabilityStatus ?: ""
        return layout
    }

    companion object {
        /**
         * Key of the spot in the arguments bundle; newInstance and onCreateView must use the same
         * key.
         */
        private const val ARG_SPOT = "charging_spot"

        @JvmStatic
        fun newInstance(spot: ChargingSpot): ChargingSpotDetailsFragment {
            return ChargingSpotDetailsFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_SPOT, spot) }
            }
        }
    }
}
