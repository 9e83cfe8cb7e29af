/*
 * Fetches one feature request's comments through a shared repository and routes the result to the
 * view. A null or empty comment list shows the empty state; otherwise the comments are shown and
 * the comment button is updated. It also starts the vote sync service for the fragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.instabug.featuresrequest.network.service.FeaturesRequestVoteService;
import com.instabug.library.core.ui.BasePresenter;

public final class FeatureRequestDetailsPresenter extends BasePresenter<FeatureRequestDetailsContract.View2> implements FeatureRequestDetailsContract.Presenter, ResultCallback {
    /**
     * The fragment reads this field directly to reach its own callbacks.
     */
    final FeatureRequestDetailsContract.View2 view;
    private FeatureRequestRepository featureService;

    @Override
    public final void onSuccess(Object res) {
        com.instabug.featuresrequest.d.g result = (com.instabug.featuresrequest.d.g) res;
        if (result.b() == null || result.b().size() <= 0) {
            view.showNoComments();
        } else {
            view.showComments(result);
            // Must run after showComments, because it inspects the list that showComments fills.
            view.updateCommentButtonState();
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Errors are only logged, and the view keeps showing the cached feature.
        e.printStackTrace();
    }

    public FeatureRequestDetailsPresenter(FeatureRequestDetailsContract.View2 view) {
        super(view);
        this.view = view;
        // The view must already supply a context when the presenter is constructed.
        this.featureService = FeatureRequestRepository.getInstance(view.getViewContext().getContext());
    }

    final void startVoteService() {
        Context context = view.getViewContext().getContext();
        if (context != null) {
            // The service gets an empty explicit intent, with no feature data in it.
            FeaturesRequestVoteService.a(context, new Intent(context, FeaturesRequestVoteService.class));
        }
    }

    public final void fetchFeature(long featureId) {
        featureService.fetchFeatureRequest(featureId, this);
    }
}
