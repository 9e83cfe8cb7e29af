/*
 * Thank-you screen shown for a survey. newInstance stores the survey as a serializable argument,
 * which getSurvey reads back. initViews picks the title and subtitle by survey type and colours
 * the title and image from the theme and primary colour. It then asks the presenter's view to show
 * or hide the powered-by footer according to white labeling, and starts staggered entrance
 * animations from a layout listener. initViews dereferences presenter, which onCreate creates.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.instabug.library.util.Colorizer;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;

public final class SurveyThanksFragment extends InstabugBaseFragment<SurveyThanksPresenter> implements SurveyThanksContract.ThanksView {

    /**
     * Bundle key shared by newInstance and getSurvey.
     */
    private static String surveyKey = "key_survey";
    ImageView thanksImage;
    TextView thanksTitle;
    TextView thanksSubtitle;
    private LinearLayout pbiContainer;

    public static SurveyThanksFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(surveyKey, survey);
        SurveyThanksFragment fr = new SurveyThanksFragment();
        fr.setArguments(bundle);

        return fr;
    }

    @Override
    public int getLayout() {
        return R.layout.instabug_survey_fragment_thanks_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SurveyThanksPresenter(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        thanksImage = findViewById(R.id.instabug_img_thanks);
        thanksTitle = findViewById(R.id.txt_thanks_title);
        thanksSubtitle = findViewById(R.id.txtSubTitle);

        // title and subtitle depend on the survey type
        Survey survey = getSurvey();
        // The presenter was built with this fragment, so thanksView is normally this fragment. If
        // the weak reference has been cleared, the title falls back to "".
        SurveyThanksContract.ThanksView thanksView = presenter.view.get();
        String title;
        if (thanksView != null && survey != null) {
            Fragment viewContext = thanksView.getViewContext();
            // Type 0 passes the survey's own thank-you title through PlaceHolderUtils with the
            // custom-thanks key. Type 1 uses that title as is. Type 2 passes the store-rating
            // string resource with the store-rating key. Any other type gives an empty title.
            int type = survey.getType();
            if (type == 0) {
                title = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_CUSTOM_THANKS_TITLE,
                        survey.getThankYouTitle());
            } else if (type == 1) {
                title = survey.getThankYouTitle();
            } else if (type == 2) {
                title = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_TITLE,
                        viewContext.getString(R.string.instabug_store_rating_survey_thanks_title));
            } else {
                title = "";
            }
        } else {
            title = "";
        }
        thanksTitle.setText(title);

        // The survey and view are read again for the subtitle with the same type mapping, using
        // the message and the subtitle keys. The subtitle starts as "", so an unknown type or a
        // missing view or survey shows nothing.
        survey = getSurvey();
        thanksView = presenter.view.get();
        String subtitle = "";
        if (thanksView != null && survey != null) {
            Fragment viewContext = thanksView.getViewContext();
            int type = survey.getType();
            if (type == 0) {
                subtitle = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_CUSTOM_THANKS_SUBTITLE,
                        survey.getThankYouMessage());
            } else if (type == 1) {
                subtitle = survey.getThankYouMessage();
            } else if (type == 2) {
                subtitle = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_SUBTITLE,
                        viewContext.getString(R.string.instabug_store_rating_survey_thanks_subtitle));
            }
        }
        thanksSubtitle.setText(subtitle);

        // Must be looked up before the powered-by block below, because showPoweredBy fills this
        // container.
        pbiContainer = findViewById(R.id.instabug_pbi_container);
        // The light theme gets the primary colour on the title; every other theme gets white.
        if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            thanksTitle.setTextColor(Instabug.getPrimaryColor());
        } else {
            thanksTitle.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
        //Set primary color
        thanksImage.setColorFilter(Instabug.getPrimaryColor());
        // The background drawable is tinted with the primary colour too, matching the colour
        // filter on the image itself.
        thanksImage.setBackgroundDrawable(Colorizer.getPrimaryColorTintedDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_thanks_background)));

        // the powered-by footer is hidden when white labeling is enabled
        if (presenter.view != null) {
            thanksView = presenter.view.get();
            if (thanksView != null) {
                if (InstabugCore.getFeatureState(Feature.WHITE_LABELING) == Feature.State.ENABLED) {
                    thanksView.hidePoweredBy();
                } else {
                    thanksView.showPoweredBy();
                }
            }
        }

        final Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
        final Animation translateInTitleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
        final Animation translateInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
        // The offsets stagger the entrance: the image starts at once, the title after 300 ms and
        // the subtitle after 400 ms. The fly-in resource is loaded twice because one Animation
        // object holds a single start offset.
        translateInTitleAnimation.setStartOffset(300L);
        translateInAnimation.setStartOffset(400L);

        // The listener fires on layout passes of the title's view tree and starts all three
        // animations from there.
        thanksTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                thanksImage.startAnimation(fadeInAnimation);
                thanksTitle.startAnimation(translateInTitleAnimation);
                thanksSubtitle.startAnimation(translateInAnimation);
            }
        });

        // When ((SurveyActivity) getActivity()).h() returns PRIMARY, the image gets a bottom
        // margin of 16 raw pixels. The cast requires the host activity to be a SurveyActivity.
        if (getActivity() != null && ((SurveyActivity) getActivity()).h() != null && ((SurveyActivity) getActivity()).h() == com.instabug.survey.ui.g.PRIMARY) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) thanksImage.getLayoutParams();
            params.setMargins(0, 0, 0, 16);
            thanksImage.setLayoutParams(params);
        }
    }

    @Override
    public void showPoweredBy() {
        // Relies on pbiContainer having been set in initViews. hidePoweredBy works from the root
        // view instead.
        PoweredByViewHelper.showPoweredBy(getContext(), pbiContainer);
    }

    @Override
    public void hidePoweredBy() {
        PoweredByViewHelper.hidePoweredBy(getView());
    }

    /**
     * Returns null when the fragment has no arguments, for example if it was created without
     * newInstance.
     */
    private Survey getSurvey() {
        if (getArguments() != null) {
            return (Survey) getArguments().getSerializable(surveyKey);
        }
        return null;

    }
}
