package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * The offers page of the car tab (TabRegistry, "car_offers_tab_title").
 */
class OffersFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): OffersFragment = OffersFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_offers, container, false)
}
