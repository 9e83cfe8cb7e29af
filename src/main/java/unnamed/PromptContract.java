/*
 * Declares the screenshot prompt's view: a Fragment-based view that shows or hides options and
 * cancels pending callbacks.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

interface PromptContract {
    interface PromptView extends BaseContract.View<Fragment> {
        void showOptions();

        void hideOptions();

        void cancelPendingCallbacks();
    }
}
