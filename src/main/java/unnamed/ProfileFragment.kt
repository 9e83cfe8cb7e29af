/*
 * Hosts ProfileInfosFragment in its profile_container through the child fragment manager, so the
 * child's life follows this fragment's.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R

/**
 * The profile page of the profile tab (TabRegistry, "profile_menu_infos"): it shows
 * ProfileInfosFragment.
 */
class ProfileFragment : Fragment() {

    companion object {
        @JvmStatic
        fun create(): ProfileFragment = ProfileFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the child fragment manager restores the child itself; replacing it
        // again would build a new child and throw away the restored one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.profile_container, ProfileInfosFragment.newInstance())
                    .commit()
        }
    }
}
