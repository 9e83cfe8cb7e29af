/*
 * Feeds a fragment pager from a list of onboarding pages, returning the page at each position and
 * using the list size as the page count.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Contains the onboarding pager's pages.
 */
public final class OnboardingPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so later changes to the caller's list show up in the adapter.
     */
    List<OnboardingPageFragment> fragments;

    public OnboardingPagerAdapter(FragmentManager fragmentHost, List<OnboardingPageFragment> fragments) {
        super(fragmentHost);
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
