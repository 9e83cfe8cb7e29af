package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List view utils class.
 */
public final class ListViewUtils {

    /**
     * Calculates the measured height of the list view according to its list items and their dividers.<br>
     * Also sets the calculated height into the list view.
     *
     * @param listView The list view to customize its height.
     */
    public static void setListViewHeightToContent(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there are no items to measure, so the height is left as it is.
        if (listAdapter == null)
            // pre-condition
            return;

        int height = 0;
        // AT_MOST caps each item at the list's current width; if the list has not been laid out
        // yet that width is 0.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);

        for (int i = 0; i < listAdapter.getCount(); i++) {
            // A fresh view is inflated for each position (no convert view), so this costs one
            // inflation per item.
            View listItem = listAdapter.getView(i, null, listView);
            // An UNSPECIFIED height lets each item report its full natural height.
            listItem.measure(desiredWidth, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers only sit between items, so n items add n-1 dividers; e.g. 3 items of 50px with
        // 2px dividers give 154. An empty adapter gives 0.
        params.height = height + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
