package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * The e-guides page of the help tab (TabRegistry, "help_notice_title").
 */
class NoticesFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): NoticesFragment = NoticesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_notices, container, false)
}
