package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * The car tab while no car is stored (FragmentType "new-car"): the form to add a car by VIN. The
 * add button is reported to the hosting AddCarListener.
 */
class AddCarFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): AddCarFragment = AddCarFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_add_car, container, false)
        view.findViewById<View>(R.id.add_car_button_add).setOnClickListener {
            ((parentFragment ?: activity) as? AddCarListener)?.onAddButtonClicked()
        }
        return view
    }
}
