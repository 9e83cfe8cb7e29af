package unnamed;

import com.instabug.library.core.ui.BasePresenter;

import java.lang.ref.WeakReference;

/**
 * Presenter that only holds the thanks view. It adds no behaviour beyond BasePresenter; it keeps
 * its own reference to the view, since BasePresenter's is protected and the fragment reads it.
 */
final class SurveyThanksPresenter extends BasePresenter<SurveyThanksContract.ThanksView> implements SurveyThanksContract.ThanksPresenter {

    final WeakReference<SurveyThanksContract.ThanksView> view;

    public SurveyThanksPresenter(SurveyThanksContract.ThanksView view) {
        super(view);
        this.view = new WeakReference<>(view);
    }
}
