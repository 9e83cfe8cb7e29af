/*
 * MVP contract for the survey thanks screen: a marker presenter and a fragment view that shows or
 * hides the powered-by footer.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface SurveyThanksContract {


    interface ThanksPresenter extends BaseContract.Presenter {

    }

    interface ThanksView extends BaseContract.View<Fragment> {
        void showPoweredBy();

        void hidePoweredBy();
    }
}
