package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

/**
 * Contract between the feature requests screen and its presenter; the view side is bound to a
 * Fragment.
 */
public interface FeatureRequestsContract {

    /**
     * Input is read through getEmail and getComment, and validation errors go back through
     * showEmailError and showCommentError, so the presenter never touches widgets directly.
     */
    interface FeatureRequestsView extends BaseContract.View<Fragment> {

        /**
         * Shows the feature requests.
         */
        void showFeatureRequests();

        /**
         * Shows the empty state.
         */
        void showEmptyState();

        /**
         * Shows the loading indicator.
         */
        void showLoading();

        /**
         * Hides the loading indicator.
         */
        void hideLoading();

        /**
         * Shows the submit success state.
         */
        void showSubmitSuccess();

        /**
         * Finishes the view.
         */
        void finishView();

        /**
         * Sets the given email error message on the view.
         *
         * @param error The error to display.
         */
        void showEmailError(String error);

        /**
         * Gets the email that is entered by the user.
         *
         * @return The entered email.
         */
        String getEmail();

        /**
         * Sets the given comment error message on the view.
         *
         * @param error The error to display.
         */
        void showCommentError(String error);

        /**
         * Gets the comment that is entered by the user.
         *
         * @return The entered comment.
         */
        String getComment();

        /**
         * Enables or disables submitting based on the given parameter.
         *
         * @param enabled true to enable submitting, false to disable it.
         */
        void setSubmitEnabled(boolean enabled);
    }
}
