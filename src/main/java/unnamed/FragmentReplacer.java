/*
 * Puts the fragment into instabug_fragment_container, using i and i2 as the enter and exit
 * animations, and commits the transaction.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.survey.R;

public final class FragmentReplacer {
    public static void replaceFragment(FragmentManager fragmentHost, Fragment fragment, int i, int i2) {
        fragmentHost.beginTransaction().setCustomAnimations(i, i2).replace(R.id.instabug_fragment_container, fragment).commit();
    }
}
