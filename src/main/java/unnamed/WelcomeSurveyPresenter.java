package unnamed;

import com.instabug.library.core.ui.BasePresenter;

import java.lang.ref.WeakReference;

/**
 * Presenter that only holds the welcome view. It adds no behaviour beyond BasePresenter; it keeps
 * its own reference to the view, since BasePresenter's is protected and the fragment reads it.
 */
final class WelcomeSurveyPresenter extends BasePresenter<WelcomeContract.WelcomeView> implements WelcomeContract.WelcomePresenter {

    final WeakReference<WelcomeContract.WelcomeView> view;

    public WelcomeSurveyPresenter(WelcomeContract.WelcomeView welcomeView) {
        super(welcomeView);
        this.view = new WeakReference<>(welcomeView);
    }
}
