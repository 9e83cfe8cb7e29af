/*
 * Callback contract for a request being selected or updated, and for changes to the integer sort
 * choice.
 */
package unnamed;

public interface FeatureRequestsView {

    void onRequestSelected(com.instabug.featuresrequest.d.b request);

    void onRequestUpdated(com.instabug.featuresrequest.d.b request);

    void onSortByChanged(int sortByActions);
}
