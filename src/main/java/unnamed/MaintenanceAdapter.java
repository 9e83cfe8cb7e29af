/*
 * Shows maintenance items as a timeline in a RecyclerView. Each position's view type adds 100 for
 * a reference point and then 1 when alone, 2 when first, 4 when last or 0 in between. That value
 * picks the layout in onCreateViewHolder and, through applyTimelineState, which timeline lines and
 * background appear. New lists are inserted directly when the adapter is empty and diffed
 * otherwise. The adapter passes itself to each point holder as its MaintenanceListener and tracks
 * a single expanded position.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;
import com.accenture.myrenault.fragments.maintenance.MaintenanceDeadline;
import com.accenture.myrenault.fragments.maintenance.MaintenanceItem;
import com.accenture.myrenault.widget.TimeLineMarker;
import com.bradeza.configurator.central.model.configuration.Konfig;

import java.util.ArrayList;
import java.util.List;

public final class MaintenanceAdapter extends RecyclerView.Adapter implements MaintenanceListener {
    /**
     * Replaced wholesale by setData; adapter positions index into it.
     */
    final List<MaintenanceItem> items = new ArrayList<>();
    /**
     * -1 means no row is expanded.
     */
    private int expandedPosition = -1;
    private Konfig konfig;

    public MaintenanceAdapter(Konfig konfig) {
        setHasStableIds(true);
        this.konfig = konfig;
    }

    @Override
    public int getItemViewType(int position) {
        // Worked example: with three items whose first is a reference point, position 0 gives 100
        // + 2 = 102, position 1 gives 0 and position 2 gives 4. A single reference item gives 101.
        int reference = MaintenanceItem.DataType.REFERENCE.priority == items.get(position).type.priority ? 100 : 0;

        int lastItemOffset;
        if (getItemCount() == 1) {
            return reference + 1;
        } else {
            lastItemOffset = position == getItemCount() - 1 ? 4 : 0;
        }
        return reference + (position == 0 ? 2 : lastItemOffset);
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are each item's hashCode.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DataViewHolder) holder).setData(items.get(position));
    }

    public final void setData(List<MaintenanceItem> data) {

        // An empty adapter gets a plain insert of the whole range; otherwise the old and new lists
        // are compared by id and content.
        if (items.isEmpty()) {
            items.addAll(data);
            notifyItemRangeInserted(0, data.size());
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return items.size();
                }

                @Override
                public int getNewListSize() {
                    return data.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return items.get(oldItemPosition).hasSameId(data.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return items.get(oldItemPosition).hasSameContent(data.get(newItemPosition));
                }
            });
            // items is replaced after calculateDiff has read both lists and before dispatch, so
            // the adapter already reports the new list when the notifications arrive.
            items.clear();
            items.addAll(data);
            result.dispatchUpdatesTo(this);
        }
    }

    public final void setFirstItemHighlighted(boolean value) {
        if (getItemCount() > 0) {
            int referencePoint = 100;
            // Only a reference point in first place can be flagged, and the flag is set on the
            // item itself.
            if (getItemViewType(0) >= referencePoint) {
                items.get(0).flag = value;
                notifyItemChanged(0);
            }
        }
    }

    /**
     * Uses state % 100, so reference points and plain points share the cases: 102 and 2 both hide
     * the background and the begin line. A single item (1) loses both lines, the last (4) loses
     * its end line, a middle one (0) keeps both, and any other value hides the marker.
     */
    static void applyTimelineState(@NonNull TimeLineMarker marker, @NonNull View background, int state) {
        switch (state % 100) {
            case 4:
                background.setVisibility(View.VISIBLE);
                marker.setEndLine(null);
                break;
            case 2:
                background.setVisibility(View.GONE);
                marker.setBeginLine(null);
                break;
            case 1:
                background.setVisibility(View.GONE);
                marker.setBeginLine(null);
                marker.setEndLine(null);
                break;
            case 0:
                background.setVisibility(View.VISIBLE);
                break;
            default:
                marker.setBeginLine(null);
                marker.setEndLine(null);
                marker.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the row, its divider and its marker from the deadline's resource ids, resolved with
     * the root view's context.
     */
    static void bindDeadline(@NonNull View root, @NonNull TimeLineMarker marker, @NonNull View divider, @NonNull MaintenanceDeadline deadline) {
        marker.setMarker(ContextCompat.getDrawable(root.getContext(), deadline.mMarkerRes));
        root.setBackgroundColor(ContextCompat.getColor(root.getContext(), deadline.mBackgroundColorRes));
        divider.setBackgroundColor(ContextCompat.getColor(root.getContext(), deadline.mDividerColorRes));
    }

    @Override
    public final void onItemClick(int position) {
        // A click on another row moves the expansion and refreshes both rows; any other click
        // toggles. For example, with 3 expanded, a click on 5 notifies rows 3 and 5, and a second
        // click on 5 sets -1.
        if (expandedPosition != -1 && expandedPosition != position) {
            int formerPosition = expandedPosition;
            expandedPosition = position;
            notifyItemChanged(formerPosition);
            notifyItemChanged(position);
        } else {
            expandedPosition = expandedPosition == -1 ? position : -1;
            notifyItemChanged(position);
        }
    }

    @Override
    public final int getExpandedPosition() {
        return expandedPosition;
    }

    @NonNull @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Any view type of 100 or more is a reference point; point rows also get the booking URL
        // from the configuration.
        if (viewType - 100 >= 0) {
            view = inflater.inflate(R.layout.maintenance_reference_point_layout, parent, false);
            return new ServiceBookViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.maintenance_point_layout, parent, false);
            return new MaintenanceItemViewHolder(view, this, konfig.getBooking().getUrl());
        }
    }
}
