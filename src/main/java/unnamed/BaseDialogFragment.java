package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Root of the app's dialog fragments. Style and injection are set by each dialog.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
