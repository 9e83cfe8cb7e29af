package unnamed;

import java.util.List;

/**
 * FeatureRequestsAdapter doesn't hold any data on its own, instead it acts as a proxy to the
 * feature requests held by a FeatureRequestsRepository.
 */
public final class FeatureRequestsAdapter {

    public boolean enabled = true;

    private FeatureRequestsRepository source;

    public FeatureRequestsAdapter(FeatureRequestsRepository requestSource) {
        this.source = requestSource;
    }

    public final List<com.instabug.featuresrequest.d.b> getRequests() {
        return source.getRequests();
    }

    public final int getRequestCount() {
        return source.getRequestCount();
    }

    public final com.instabug.featuresrequest.d.b getRequest(int position) {
        return source.getRequest(position);
    }

    public final void setRequests(List<com.instabug.featuresrequest.d.b> requests) {
        source.setRequests(requests);
    }

    public final int getCurrentPage() {
        return source.currentPage;
    }

    public final void refreshView() {
        source.refresh();
    }

    /**
     * Clears the repository before rewinding, so the list is empty when paging restarts. Pages
     * count from 1.
     */
    public final void resetPaging() {
        source.clear();
        source.currentPage = 1;
    }
}
