/*
 * Welcome dialog shown before a survey. newInstance stores the survey as an argument that onCreate
 * reads back. initViews wires the take-survey and close buttons, routes container touches to
 * TouchResizer and sets texts from PlaceHolderUtils with string-resource defaults. Take survey
 * removes the fragment in the fragment container and opens the survey through SurveyNavigator;
 * close calls onDismiss, which hands the survey to the hosting SurveyActivity. onViewCreated shows
 * or hides the powered-by footer per white labeling, and onResume sizes the title by its length on
 * phones.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.util.DrawableUtils;
import com.instabug.library.util.InstabugLogoProvider;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;

public final class WelcomeFragment extends InstabugBaseFragment<WelcomeSurveyPresenter>
        implements View.OnClickListener, View.OnTouchListener, TouchResizer.ResizeListener,
        WelcomeContract.WelcomeView {

    private Survey survey;
    private LinearLayout dialogContainer;
    private Button takeSurveyButton;
    private ImageView closeButton;
    private TextView titleView;
    private TextView subtitleView;

    /**
     * Fragment arguments are kept across recreation, so onCreate can always read the survey back
     * from this bundle.
     */
    public static WelcomeFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        WelcomeFragment welcomeFragment = new WelcomeFragment();
        welcomeFragment.setArguments(bundle);
        return welcomeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // newInstance.
        survey = (Survey) getArguments().getSerializable("survey");
        presenter = new WelcomeSurveyPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_survey_fragment_welcome_dialog;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        takeSurveyButton = findViewById(R.id.ib_welcome_survey_take_survey);
        closeButton = findViewById(R.id.survey_partial_close_btn);
        dialogContainer = findViewById(R.id.instabug_dialog_survey_container);
        titleView = findViewById(R.id.ib_welcome_survey_title);
        subtitleView = findViewById(R.id.ib_welcome_survey_text);
        // Touches on the dialog container go to onTouch, which feeds them to TouchResizer with
        // this fragment as the resize listener.
        dialogContainer.setOnTouchListener(this);
        takeSurveyButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // White text is set here because the next line fills the button background with the
        // primary colour.
        takeSurveyButton.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        DrawableUtils.setColor(takeSurveyButton, Instabug.getPrimaryColor());
        titleView.setText(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_TITLE,
                getString(R.string.instabug_survey_welcome_feedback)));
        subtitleView.setText(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_SUBTITLE,
                getString(R.string.instabug_survey_welcome_feedback_msg)));
        takeSurveyButton.setText(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_BUTTON,
                getString(R.string.instabug_survey_welcome_button)));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // the powered-by footer is hidden when white labeling is enabled
        if (presenter.view != null) {
            WelcomeContract.WelcomeView welcomeView = presenter.view.get();
            if (welcomeView != null) {
                if (InstabugCore.getFeatureState(Feature.WHITE_LABELING) == Feature.State.ENABLED) {
                    welcomeView.hidePoweredBy();
                } else {
                    welcomeView.showPoweredBy();
                }
            }
        }
    }

    @Override
    public void hidePoweredBy() {
        // Reaches the footer through rootView directly, while showPoweredBy uses findViewById;
        // both target the same container.
        rootView.findViewById(R.id.instabug_pbi_container).setVisibility(View.GONE);
    }

    @Override
    public void showPoweredBy() {
        findViewById(R.id.instabug_pbi_container).setVisibility(View.VISIBLE);

        final TextView poweredByText = findViewById(R.id.text_view_pb);
        final ImageView logoImageView = findViewById(R.id.image_instabug_logo);
        // In the dark theme the logo is tinted white and the text is white. In any other theme
        // both use the powered-by colour resource. SRC_ATOP keeps the logo's shape and replaces
        // only its colour.
        if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeDark) {
            logoImageView.setImageBitmap(InstabugLogoProvider.getInstabugLogo());
            logoImageView.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            poweredByText.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        } else {
            logoImageView.setImageBitmap(InstabugLogoProvider.getInstabugLogo());
            logoImageView.setColorFilter(ContextCompat.getColor(getActivity(), R.color.instabug_survey_pbi_color), PorterDuff.Mode.SRC_ATOP);
            poweredByText.setTextColor(ContextCompat.getColor(getActivity(), R.color.instabug_survey_pbi_color));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_welcome_survey_take_survey) {
            // remove the fragment currently shown in the container, if any
            Fragment fr = getActivity().getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container);
            if (fr != null) {
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(0, 0).remove(fr).commit();
            }
            SurveyNavigator.showSurvey(getFragmentManager(), survey, 0, 0);
        } else if (id == R.id.survey_partial_close_btn) {
            onDismiss();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        TouchResizer.onTouchNested(view, motionEvent, true, true, this);
        // Returning true consumes the event, so the container keeps receiving the rest of the
        // gesture for TouchResizer.
        return true;
    }

    @Override
    public void onExpand() {
    }

    /**
     * Adjusts the title text size to the title length on phones.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On phones, a title longer than 150 characters gets 15sp and 5 lines, and one of 101 to
        // 150 characters gets 16sp and 4 lines. For example, a 120-character title ends up at
        // 16sp.
        if (!InstabugDeviceProperties.isTablet(titleView.getContext())) {
            if (this.titleView.getText().toString().length() > 150) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                titleView.setLineSpacing(1f, 1.1f);
                titleView.setMaxLines(5);
                return;
            } else if (this.titleView.getText().toString().length() > 100) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleView.setLineSpacing(1f, 1.2f);
                titleView.setMaxLines(4);
                return;
            } else if (this.titleView.getText().toString().length() < 150) {
                this.titleView.post(new TitleTextSizeRunnable(titleView));
                return;
            }
        }
        // Only tablets reach these lines, because on phones every length matches one of the
        // branches above.
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setLineSpacing(1f, 1.2f);
        titleView.setMaxLines(4);

    }

    /**
     * Passes the survey to SurveyActivity's g(); the cast requires this fragment to be hosted by a
     * SurveyActivity.
     */
    @Override
    public void onDismiss() {
        ((SurveyActivity) getActivity()).g(survey);
    }
}
