/*
 * Groups the presenter and view interfaces of the feature requests list; View2 is the set of UI
 * operations that can be called on a Fragment-backed screen.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

/**
 * Contract for the feature requests list.
 */
public final class FeatureRequestsContract2 {

    interface Presenter extends BaseContract.Presenter {
    }


    public interface View2 extends BaseContract.View<Fragment> {
        void showProgress();

        void hideProgress();

        void showList();

        void hideList();

        void showLoadingMore();

        void hideLoadingMore();

        void showMessage(String message);

        void scrollToTop();

        void showRequest(com.instabug.featuresrequest.d.b request);

        /**
         * Lets a caller ask the view whether more items may still be loaded.
         */
        boolean hasMoreItems();

        void showEmptyState();

        void hideEmptyState();

        void showRetry();

        void clearList();

        void showVoteError();

        void showCommentsDialog();

        void openDetails();

        void setRefreshing(boolean refreshing);
    }
}
