/*
 * Holds the rounded filter button of one row and applies the electric style given at creation;
 * FilterAdapter reapplies the style on each bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

final class FilterViewHolder extends RecyclerView.ViewHolder {

   final MyrRoundedButton filterButton;

   FilterViewHolder(View itemView, boolean electric) {
      super(itemView);
      filterButton = itemView.findViewById(R.id.filter_button);
      filterButton.setElectric(electric);
   }
}
