/*
 * Hands survey question fragments to a view pager by position. getItem goes through getFragmentAt,
 * which indexes the list given to the constructor, and getCount reports that list's size, so both
 * read the same list.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of survey fragments.
 */
public final class SurveyPagerAdapter extends FragmentPagerAdapter {

    private List<SurveyQuestionFragment> fragments;

    public SurveyPagerAdapter(FragmentManager fragmentHost, List<SurveyQuestionFragment> fragments) {
        super(fragmentHost);
        // The list is kept as passed and not copied, so changes the caller makes to it later
        // change what the pager sees.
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
        return fragments.get(position);
    }
}
