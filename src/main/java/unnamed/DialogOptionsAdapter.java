/*
 * Supplies InstabugDialogItem rows to a list, inflating ib_dialog_list_item for each new row and
 * caching its icon and title views in a ViewHolder kept as the row's tag. Each adapter method
 * reads the items list by position. Each row shows the item's title and either a tinted icon or no
 * icon.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.library.Instabug;
import com.instabug.library.R;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;

import java.util.ArrayList;

public final class DialogOptionsAdapter extends BaseAdapter {
    /**
     * Nothing in this class adds to it, so it stays empty until it is filled through package
     * access.
     */
    ArrayList<InstabugDialogItem> items = new ArrayList<>();

    @Override
    public final Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position is also the id, so an item's id changes when items before it are added or
        // removed.
        return (long) i;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    private InstabugDialogItem getItemAt(int i) {
        return this.items.get(i);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no row is being recycled. A new row is inflated without attaching it
        // to the parent, and its holder is saved as the tag so reuse skips findViewById.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ib_dialog_list_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        InstabugDialogItem itemAt = getItemAt(i);
        viewHolder.titleView.setText(itemAt.getTitle());
        int resDrawable = itemAt.getResDrawable();
        // A resource id of 0 means the item has no icon.
        if (resDrawable != 0) {
            viewHolder.iconView.setImageResource(resDrawable);
            viewHolder.iconView.setVisibility(View.VISIBLE);
            // The tint is set after setImageResource because it acts on the drawable just loaded,
            // so every bind of a recycled row applies it again.
            viewHolder.iconView.getDrawable().setColorFilter(Instabug.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        } else {
            // GONE both hides the icon and frees its space in the row.
            viewHolder.iconView.setVisibility(View.GONE);
            // Without an icon, the title takes the full row
            View titleView = viewHolder.titleView;
            if (titleView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) titleView.getLayoutParams()).setMargins(0, 0, 0, 0);
                titleView.requestLayout();
            }
        }
        return view;
    }

    /**
     * Holds the two child views, looked up once per inflated row.
     */
    static final class ViewHolder {
        public ImageView iconView;
        public TextView titleView;

        ViewHolder(View view) {
            iconView = (ImageView) view.findViewById(R.id.instabug_prompt_option_icon);
            titleView = (TextView) view.findViewById(R.id.instabug_prompt_option_title);
        }
    }
}
