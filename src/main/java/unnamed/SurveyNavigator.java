package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

/**
 * Navigates to the right survey fragment based on the type of its first question.
 */
public final class SurveyNavigator {

    /**
     * Shows the survey according to the type of its first question.
     *
     * @param fragmentHost the fragment host to add the survey fragment to.
     * @param survey       the survey to be displayed.
     * @param enterAnim    the animation to run while entering the survey.
     * @param exitAnim     the animation to run while exiting the survey.
     */
    public static void showSurvey(FragmentManager fragmentHost, Survey survey, int enterAnim, int exitAnim) {
        // Dispatch depends only on the first question's type; a survey with no questions throws
        // here, and values other than 0, 1, 2, 3 and 5 show nothing.
        if (survey.getQuestions().get(0).f() == 0) {
            showStoreRatingSurvey(fragmentHost, survey, enterAnim, exitAnim);
        }
        else if (survey.getQuestions().get(0).f() == 1) {
            showTypeOneSurvey(fragmentHost, survey, enterAnim, exitAnim);
        }
        else if (survey.getQuestions().get(0).f() == 2) {
            showTypeTwoSurvey(fragmentHost, survey, enterAnim, exitAnim);
        }
        else if (survey.getQuestions().get(0).f() == 3) {
            showTypeThreeSurvey(fragmentHost, survey, enterAnim, exitAnim);
        }
        else if (survey.getQuestions().get(0).f() == 5) {
            showTypeFiveSurvey(fragmentHost, survey, enterAnim, exitAnim);
        }
    }

    /**
     * Question type 3 (NPS) opens the partial NPS question page.
     */
    private static void showTypeThreeSurvey(FragmentManager fragmentHost, Survey survey, int enterAnim, int exitAnim) {
        showFragment(fragmentHost, com.instabug.survey.ui.j.i.b.a.g(survey), enterAnim, exitAnim);
    }

    private static void showTypeTwoSurvey(FragmentManager fragmentHost, Survey survey, int enterAnim, int exitAnim) {
        showFragment(fragmentHost, com.instabug.survey.ui.j.k.b.a.g(survey), enterAnim, exitAnim);
    }

    private static void showTypeOneSurvey(FragmentManager fragmentHost, Survey survey, int enterAnim, int exitAnim) {
        showFragment(fragmentHost, com.instabug.survey.ui.j.h.c.a.g(survey), enterAnim, exitAnim);
    }

    private static void showStoreRatingSurvey(FragmentManager fragmentHost, Survey survey, int enterAnim, int exitAnim) {
        showFragment(fragmentHost, com.instabug.survey.ui.j.l.b.a.g(survey), enterAnim, exitAnim);
    }

    /**
     * Question type 5 is the only type routed to the popup question fragment.
     */
    private static void showTypeFiveSurvey(FragmentManager fragmentHost, Survey survey, int enterAnim, int exitAnim) {
        showFragment(fragmentHost, com.instabug.survey.ui.i.c.f(survey), enterAnim, exitAnim);
    }

    /**
     * Shows survey fragment.
     *
     * @param fragmentHost the fragment host to add the survey fragment to.
     * @param fragment     the fragment to be displayed.
     * @param enterAnim    the animation to run while entering the fragment.
     * @param exitAnim     the animation to run while exiting the fragment.
     */
    public static void showFragment(FragmentManager fragmentHost, Fragment fragment, int enterAnim, int exitAnim) {
        // replace, not add, so at most one survey fragment sits in the container; the given
        // animations apply to this transaction only.
        fragmentHost.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim)
                .replace(R.id.instabug_fragment_container, fragment)
                .commit();
    }
}
