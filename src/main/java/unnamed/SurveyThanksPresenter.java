package unnamed;

import com.instabug.library.core.ui.BasePresenter;

/**
 * Presenter that only holds the thanks view. It adds no behaviour beyond BasePresenter.
 */
final class SurveyThanksPresenter extends BasePresenter<SurveyThanksContract.ThanksView> implements SurveyThanksContract.ThanksPresenter {

    public SurveyThanksPresenter(SurveyThanksContract.ThanksView view) {
        super(view);
    }
}
