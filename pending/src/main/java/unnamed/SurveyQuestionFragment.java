/*
 * Base fragment for a survey question page whose survey comes from a SurveyActivity host in
 * onCreate. initViews binds the shadow, close button, question text and dialog container, and
 * makes this fragment their click and touch listener. Close-button clicks hand the survey to the
 * activity. Container clicks, swipes up and onExpand all go through showSurvey, which picks an
 * activity mode from the survey's type and question types and then replaces the fragment
 * container. Swipes down reach onDismiss.
 */
package unnamed;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.LocaleHelper;
import com.instabug.library.util.OrientationUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;

/**
 * Base class of survey fragments.
 */
public abstract class SurveyQuestionFragment extends InstabugBaseFragment
        implements View.OnClickListener, View.OnTouchListener, TouchResizer.ResizeListener {
    /**
     * Set only in onCreate under a SurveyActivity host, otherwise null; onClick, onResume and
     * onDismiss dereference it without a check.
     */
    public Survey survey;
    protected com.instabug.survey.models.b question;
    protected com.instabug.survey.ui.j.c presenter;
    protected View shadowView;
    public TextView questionTextView;
    protected ImageView partialCloseButton;
    protected RelativeLayout dialogContainer;

    /**
     * Returns the title of this survey page.
     *
     * @return the title.
     */
    public abstract String getTitle();

    /**
     * Sets the presenter of this fragment.
     *
     * @param presenter the presenter of this fragment.
     */
    public final void setPresenter(com.instabug.survey.ui.j.c presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getActivity() instanceof SurveyActivity)
            survey = ((SurveyActivity) getActivity()).g();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {

        if (getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).d(false);
        }
        shadowView = findViewById(R.id.survey_shadow);
        partialCloseButton = (ImageView) findViewById(R.id.survey_partial_close_btn);

        // Only this view is looked up on rootView directly; the others go through the base class's
        // findViewById.
        questionTextView = rootView.findViewById(R.id.instabug_text_view_question);
        dialogContainer = (RelativeLayout) findViewById(R.id.instabug_survey_dialog_container);
        // onTouch returns true for every event, so touches on the container take the resize and
        // swipe path instead of View's own click detection.
        dialogContainer.setOnTouchListener(this);
        dialogContainer.setOnClickListener(this);
        partialCloseButton.setOnClickListener(this);

        // Special types are never rotated. Any other page in a right-to-left locale has its whole
        // root view turned 180 degrees.
        if (!isSpecialType() && LocaleHelper.isRTL(getContext())) {
            rootView.setRotation(180f);
        }
    }

    protected final void limitLinesInLandscape() {
        // In portrait, or before questionTextView is bound, the line limit is left unchanged.
        if (questionTextView != null && OrientationUtils.isInLandscape(getActivity())) {
            questionTextView.setMaxLines(3);
        }
    }

    public final boolean isSpecialType() {
        // These four subclasses are the special types; the flag controls RTL rotation and is
        // passed to TouchResizer.onTouchNested.
        return this instanceof StoreRatingFragment || this instanceof ChoiceSurveyFragment
                || this instanceof FeedbackSurveyFragment || this instanceof ThankYouSurveyFragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.survey_partial_close_btn) {
            // An NPS survey shown in a fragment other than NpsSurveyFragment takes the h branch.
            if (survey.isNPSSurvey() && this instanceof NpsSurveyFragment)
                ((SurveyActivity) getActivity()).f(survey);
            else
                ((SurveyActivity) getActivity()).h(survey);
        } else if ((id == R.id.instabug_survey_dialog_container || id == R.id.instabug_text_view_question)
                && ((SurveyActivity) getActivity()).f()
                != com.instabug.survey.ui.g.SECONDARY) {
            // Runs only for clicks on the container or question text when the activity's f() is
            // not SECONDARY, so such clicks do nothing in SECONDARY.
            showSurvey(survey, false);
        }
    }

    public final void showSurvey(Survey survey, boolean deepLinkFlag) {

        if (survey != null) {
            if (survey.getQuestions() != null && survey.getQuestions().size() > 0) {
                // Type 2 surveys and surveys whose first question is type 3 get PRIMARY and skip
                // the checks below. Example: a type 1 survey with first question type 1 gets
                // SECONDARY.
                if (survey.getType() == 2 || survey.getQuestions().get(0).f() == 3) {
                    ((SurveyActivity) getActivity()).a(com.instabug.survey.ui.g.PRIMARY, true);
                } else {
                    if (survey.getQuestions().get(0).f() == 2) {
                        ((SurveyActivity) getActivity()).a(com.instabug.survey.ui.g.PRIMARY, true);
                        // Example: question types [2, 2] stay all partial, so the container is
                        // replaced and the method returns without SECONDARY. Types [2, 1] fall
                        // through, so PRIMARY is followed by SECONDARY.
                        boolean allPartial = true;
                        for (com.instabug.survey.models.b questionModel : survey.getQuestions()) {
                            if (questionModel.f() != 2) {
                                allPartial = false;
                                break;
                            }
                        }
                        if (allPartial) {
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(0, 0)
                                    .replace(R.id.instabug_fragment_container, com.instabug.survey.ui.j.b.a(survey, deepLinkFlag))
                                    .commit();
                            return;
                        }
                    }

                    ((SurveyActivity) getActivity()).a(com.instabug.survey.ui.g.SECONDARY, true);
                }
            }
        }

        // A null survey or an empty question list changes no mode, yet this replacement still runs
        // with that survey.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(0, 0)
                .replace(R.id.instabug_fragment_container, com.instabug.survey.ui.j.b.a(survey, deepLinkFlag))
                .commit();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The keyboard is hidden and TouchResizer sees the event before the swipe detector does,
        // on every touch.
        KeyboardUtils2.hideKeyboard(getActivity());
        TouchResizer.onTouchNested(v, event, isSpecialType(), false, this);

        // Created on the first touch and reused afterwards. Swipe up calls onExpand and swipe down
        // calls onDismiss; right, left and tap are ignored.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(), new SwipeGestureListener(new SwipeGestureListener.GestureCallbacks() {
                @Override
                public void onSwipeUp() {
                    onExpand();
                }

                @Override
                public void onSwipeDown() {
                    onDismiss();
                }

                @Override
                public void onSwipeRight() {
                }

                @Override
                public void onSwipeLeft() {
                }

                @Override
                public void onTap() {
                }
            }));

        }
        gestureDetector.onTouchEvent(event);
        // Returning true on the down event keeps the rest of the gesture coming to this listener,
        // so swipes can be detected.
        return true;
    }

    private GestureDetector gestureDetector;

    @Override
    public void onResume() {
        super.onResume();
        // Only store rating pages set a mode on resume: PRIMARY with true for store rating
        // surveys, otherwise PARTIAL with false.
        if (this instanceof StoreRatingFragment) {
            if (survey.isStoreRatingSurvey()) {
                ((SurveyActivity) getActivity()).a(com.instabug.survey.ui.g.PRIMARY, true);
            } else {
                ((SurveyActivity) getActivity()).a(com.instabug.survey.ui.g.PARTIAL, false);
            }
        }
        // Runs on every resume for every subclass, after any mode change above.
        TouchResizer.reset();

    }

    @Override
    public final void onExpand() {
        showSurvey(survey, false);
    }

    @Override
    public final void onDismiss() {

        // NPS surveys shown in an NPS fragment and type 2 surveys are dismissed
        if ((survey.isNPSSurvey() && this instanceof NpsSurveyFragment) ||
                survey.getType() == 2) {
            // Under a host that is not com.instabug.survey.ui.a, neither branch does anything.
            if (getActivity() instanceof com.instabug.survey.ui.a) {
                ((com.instabug.survey.ui.a) getActivity()).f(survey);
            }
        }

        else {
            // Every other survey goes to g, including an NPS survey shown in a fragment that is
            // not NpsSurveyFragment.
            if (getActivity() instanceof com.instabug.survey.ui.a) {
                ((com.instabug.survey.ui.a) getActivity()).g(survey);
            }
        }
    }
}
