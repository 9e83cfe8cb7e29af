package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface FeatureRequestDetailsContract {
    /**
     * Callbacks the details presenter uses to drive the feature request screen.
     */
    interface View2 extends BaseContract.View<Fragment> {
        void goBack();

        void showNoComments();

        void showComments(com.instabug.featuresrequest.b.g featureRequest);

        void updateCommentButtonState();

        void updateFeature(com.instabug.featuresrequest.b.b feature);

        void refreshComments();
    }

    interface Presenter extends BaseContract.Presenter {}
}
