package unnamed;

/**
 * Callbacks for selecting or updating a request and for changing the sort order.
 */
public interface FeatureRequestsView {

    void onRequestSelected(com.instabug.featuresrequest.b.b request);

    void onRequestUpdated(com.instabug.featuresrequest.b.b request);

    void onSortByChanged(int sortByActions);
}
