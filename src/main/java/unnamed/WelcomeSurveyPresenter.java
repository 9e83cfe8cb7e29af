package unnamed;

import com.instabug.library.core.ui.BasePresenter;

/**
 * Presenter that only holds the welcome view. It adds no behaviour beyond BasePresenter.
 */
final class WelcomeSurveyPresenter extends BasePresenter<WelcomeContract.WelcomeView> implements WelcomeContract.WelcomePresenter {

    public WelcomeSurveyPresenter(WelcomeContract.WelcomeView welcomeView) {
        super(welcomeView);
    }
}
