package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.instabug.library.core.ui.BaseContract;

import java.util.List;

/**
 * Defines what an onboarding screen hosted in an AppCompatActivity must let its presenter do: show
 * page fragments, move between them, and close.
 */
public interface OnboardingContract {

    interface OnboardingView
            extends BaseContract.View<AppCompatActivity> {

        void showPages(List<OnboardingPageFragment> pages);

        void hideOnboarding();

        void showInvocationIcon();

        void navigateToNextPage();

        void dismiss();
    }
}
