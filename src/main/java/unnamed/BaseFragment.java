package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Root of the app's fragments. Injection is left to each fragment (AndroidSupportInjection.inject
 * in onAttach, before super.onAttach).
 */
public abstract class BaseFragment extends Fragment {
}
