/*
 * Lists filter buttons, one per pair of data type and label, with at most one type selected.
 * Tapping a button selects its type, or clears the selection if that type is already selected. The
 * adapter then rebinds every button and reports the new filter, which may be null, to the
 * listener. An electric flag styles each button and can be changed later.
 */
package unnamed;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;
import com.accenture.myrenault.fragments.maintenance.MaintenanceItem;

import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter {

    private final List<Pair<MaintenanceItem.DataType, String>> items;
    private final OnFilterSetListener listener;
    /**
     * null means that no filter is selected.
     */
    private MaintenanceItem.DataType selectedFilter = null;
    private boolean electric;


   public FilterAdapter(List<Pair<MaintenanceItem.DataType, String>> items, OnFilterSetListener onFilterSetListener, boolean electric) {
         this.items = items;
         listener = onFilterSetListener;
      this.electric = electric;
      }

   @Override
   public int getItemViewType(int position) {
         return 0;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      switch (type) {
         default:
         case 0:
            return new FilterViewHolder(inflater.inflate(R.layout.filter_item_layout, parent, false), electric);
      }
   }

   public MaintenanceItem.DataType getSelectedFilter() {
      return selectedFilter;
   }

   /**
    * Clears the selection and redraws the buttons without calling the listener.
    */
   public void clearFilter() {
      selectedFilter = null;
      notifyDataSetChanged();
   }

   private void onItemClicked(Pair item, View view) {
      // Example: with types A and B and A selected, tapping A sets null and tapping B sets B. In
      // both cases the listener receives the new value.
      selectedFilter = ((MaintenanceItem.DataType) item.first).equals(selectedFilter) ? null : (MaintenanceItem.DataType) item.first;
      notifyDataSetChanged();
      listener.onFilterSet(selectedFilter);
   }

   public interface OnFilterSetListener {

      void onFilterSet(MaintenanceItem.DataType filter);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      FilterViewHolder filterViewHolder = (FilterViewHolder) holder;

      Pair item = items.get(position);
      filterViewHolder.filterButton.setText((String) item.second);

      // A pair with a null type would fail here, because equals is called on it.
      boolean filterSet = item.first.equals(selectedFilter);
      filterViewHolder.filterButton.setLight(!filterSet);
      filterViewHolder.filterButton.setOnClickListener(view -> onItemClicked(item, view));
      // The flag is reapplied on every bind so that setElectric reaches buttons already created,
      // which received it only in their constructor.
      filterViewHolder.filterButton.setElectric(electric);
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   public final void setElectric(boolean electric){
      this.electric = electric;
      notifyDataSetChanged();
   }
}
