/*
 * Deferred action that, when run, asks the given presenter's onboarding view to hide onboarding.
 */
package unnamed;

public final class HideOnboardingRunnable
        implements Runnable {

    final OnboardingPresenter presenter;

    public HideOnboardingRunnable(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.onboardingView.hideOnboarding();
    }
}
