// Stand-in for the Instabug SDK's feature-request list source (in 9.1.4 the obfuscated
// com.instabug.featuresrequest.ui.b.a, "BaseFeaturesListDao", whose members are all protected and
// so cannot be called from FeatureRequestsAdapter). Holds the loaded requests and the page counter.
package unnamed;

import java.util.List;

public abstract class FeatureRequestsRepository {

    /** The page of requests loaded last; pages count from 1. */
    public int currentPage = 1;

    public abstract List<com.instabug.featuresrequest.d.b> getRequests();

    public abstract int getRequestCount();

    public abstract com.instabug.featuresrequest.d.b getRequest(int position);

    public abstract void setRequests(List<com.instabug.featuresrequest.d.b> requests);

    /** Drops every loaded request. */
    public abstract void clear();

    /** Moves on to the next page, whose requests are loaded next. */
    public void refresh() {
        currentPage++;
    }
}
