/*
 * Abstract presenter that passes view, adapter and more-items flag to FeatureRequestsListPresenter
 * unchanged.
 */
package unnamed;

public abstract class BaseFeatureRequestsPresenter extends FeatureRequestsListPresenter {

    public BaseFeatureRequestsPresenter(FeatureRequestsContract2.View2 view, FeatureRequestsAdapter adapter, boolean hasMore) {
        super(view, adapter, hasMore);
    }
}
