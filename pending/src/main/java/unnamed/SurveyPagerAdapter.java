package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Pager adapter over a fixed list of survey fragments.
 */
public final class SurveyPagerAdapter extends FragmentPagerBase {

    private List<SurveyQuestionFragment> fragments;

    public SurveyPagerAdapter(FragmentHost fragmentHost, List<SurveyQuestionFragment> fragments) {
        super(fragmentHost);
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return getFragmentAt(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    public final SurveyQuestionFragment getFragmentAt(int position) {
        // Throws for positions outside the list; the list is kept as passed, not copied.
        return fragments.get(position);
    }
}
