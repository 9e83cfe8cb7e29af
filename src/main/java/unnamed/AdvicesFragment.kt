package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * The advices page of the help tab (TabRegistry, "help_ADVICES_tab_title").
 */
class AdvicesFragment : Fragment() {

    companion object {
        @JvmStatic
        fun create(): AdvicesFragment = AdvicesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_advices, container, false)
}
