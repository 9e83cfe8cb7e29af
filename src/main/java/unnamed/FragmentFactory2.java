/*
 * Callback interface whose one method returns a Fragment when called.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentFactory2 {
    Fragment makeFragment();
}
