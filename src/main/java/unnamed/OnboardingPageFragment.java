/*
 * Shows one onboarding page: an image, a title and a subtitle, with optional extra padding. The
 * factory methods store these values in the fragment's arguments bundle, onCreate copies them into
 * fields, and initViews later binds them to the views found in the page layout. Right-to-left
 * locales rotate the whole page.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.library.Instabug;
import com.instabug.library.R;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.view.ViewUtils;

public final class OnboardingPageFragment
        extends InstabugBaseFragment {

    private String title;
    private String subtitle;
    private int    imageRes;
    private boolean livePadding = false;

    private TextView     titleView;
    private TextView     subtitleView;
    private ImageView    imageView;
    private RelativeLayout rootLayout;

    /**
     * The "img", "title" and "subtitle" keys here must match the ones onCreate reads.
     */
    public static OnboardingPageFragment newInstance(
            int imgRes,
            String title,
            String subtitle) {

        Bundle b = new Bundle();
        b.putInt("img", imgRes);
        b.putString("title", title);
        b.putString("subtitle", subtitle);

        OnboardingPageFragment fragment = new OnboardingPageFragment();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the fields keep their defaults: null texts, image resource 0 and no
        // padding; a missing "setLivePadding" key also reads as false.
        if (getArguments() != null) {
            this.title = getArguments().getString("title");
            this.subtitle = getArguments().getString("subtitle");
            this.imageRes = getArguments().getInt("img");
            this.livePadding = getArguments().getBoolean("setLivePadding");

        }
    }

    @Override
    public final int getLayout() {
        return R.layout.ib_core_lyt_onboarding_pager_fragment;
    }

    @Override
    public final void initViews(View rootView, Bundle savedInstanceState) {

        titleView = (TextView) findViewById(R.id.ib_core_tv_title);
        subtitleView = (TextView) findViewById(R.id.ib_core_tv_subtitle);
        imageView = (ImageView) findViewById(R.id.ib_core_img_onboarding);
        rootLayout = (RelativeLayout) findViewById(R.id.ib_core_lyt_onboarding_pager_fragment);
        // The rotation is applied to the root, so every child, text included, turns with it.
        if (LocaleUtils.isRTL(Instabug.getLocale(getContext()))) {
            rootLayout.setRotation(180);
        }

        titleView.setText(title);
        subtitleView.setText(subtitle);
        imageView.setImageResource(imageRes);

        if (livePadding) {
            // Left, right and bottom get 16dp and top gets 24dp; at a density of 2 that is 32px
            // and 48px.
            rootLayout.setPadding(
                    ViewUtils.convertDpToPx(getContext(), 16),
                    ViewUtils.convertDpToPx(getContext(), 24),
                    ViewUtils.convertDpToPx(getContext(), 16),
                    ViewUtils.convertDpToPx(getContext(), 16)
            );
        }

        // Background color behind the onboarding image, with a 1dp negative padding around it
        imageView.setBackgroundColor(Instabug.getPrimaryColor());
        // At a density of 3, 1dp gives 3px, so the image gets -3px padding on every side.
        int borderSize = ViewUtils.convertDpToPx(getContext(), 1f);
        imageView.setPadding(-borderSize, -borderSize, -borderSize, -borderSize);
    }

    /**
     * The flag is added to the arguments bundle that newInstance created, so onCreate reads it; it
     * must be set before the fragment is created to take effect.
     */
    public static OnboardingPageFragment newInstanceWithLivePadding(int imgRes, String title, String subtitle) {
        final OnboardingPageFragment onboardingPageFragment = OnboardingPageFragment.newInstance(imgRes, title, subtitle);
        onboardingPageFragment.getArguments().putBoolean("setLivePadding", true);
        return onboardingPageFragment;
    }

}
