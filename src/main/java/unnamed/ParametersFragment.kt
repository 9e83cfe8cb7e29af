package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * The settings page of the profile tab (TabRegistry, "profile_menu_settings").
 */
class ParametersFragment : Fragment() {

    companion object {
        @JvmStatic
        fun create(): ParametersFragment = ParametersFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_parameters, container, false)
}
