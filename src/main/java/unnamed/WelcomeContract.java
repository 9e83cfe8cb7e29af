/*
 * MVP contract for the survey welcome screen: a marker presenter and a fragment view that shows or
 * hides the powered-by footer.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface WelcomeContract {

    interface WelcomePresenter extends BaseContract.Presenter {
    }

    interface WelcomeView extends BaseContract.View<Fragment> {
        void hidePoweredBy();

        void showPoweredBy();
    }
}
