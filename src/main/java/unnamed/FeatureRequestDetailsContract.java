/*
 * Declares the details screen's view and presenter contracts. View2 pairs descriptive callbacks
 * with the letter-named methods it inherits, and its default methods forward each letter-named
 * call to the matching descriptive one. An implementing class therefore only writes the
 * descriptive methods.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface FeatureRequestDetailsContract {
    interface View2 extends BaseContract.View<Fragment>, com.instabug.featuresrequest.ui.c.c {
        void goBack();

        void showNoComments();

        void showComments(com.instabug.featuresrequest.d.g featureRequest);

        void updateCommentButtonState();

        void updateFeature(com.instabug.featuresrequest.d.b feature);

        void refreshComments();

        // The SDK's details view contract (its comments adapter calls w() when a comment is
        // expanded) names the same callbacks with letters.
        @Override
        default void F() {
            goBack();
        }

        @Override
        default void d() {
            showNoComments();
        }

        @Override
        default void a(com.instabug.featuresrequest.d.b feature) {
            updateFeature(feature);
        }

        /**
         * This overload of a() is told apart from the one above only by its parameter type, so it
         * carries the full comment payload rather than a single feature.
         */
        @Override
        default void a(com.instabug.featuresrequest.d.g featureRequest) {
            showComments(featureRequest);
        }

        @Override
        default void u() {
            updateCommentButtonState();
        }

        @Override
        default void w() {
            refreshComments();
        }
    }

    /**
     * Adds nothing beyond BaseContract.Presenter.
     */
    interface Presenter extends BaseContract.Presenter {}
}
