/*
 * Contract for supplying a Fragment chosen by an integer direction argument.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    Fragment getFragment(int direction);
}
