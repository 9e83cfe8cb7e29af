/*
 * Nested RecyclerView adapters: the outer one binds one family per row and hands that family's
 * item list to an inner ItemsAdapter owned by the row's holder. Callers fill the public items list
 * and set electric, then call notifyDataSetChanged themselves, since neither field notifies on
 * change. Each bind pushes electric into every item of the bound family, so a new flag value
 * reaches items only when their family is bound again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Equipment of the characteristics screen: one block per family, with its title, the two column
 * headings (standard / optional) from the wording and the family's equipment items below. The
 * electric flag picks the icon colour of the items bound after it is set.
 */
public final class CharacteristicsAdapter extends RecyclerView.Adapter<CharacteristicsAdapter.FamilyViewHolder> {

    /** Variable id of the family in EquipmentItemBinding (equipment_header_bis). */
    private static final int FAMILY_VARIABLE = 56;
    /** Variable id of the item in ToggleButtonBinding (equipment_item). */
    private static final int ITEM_VARIABLE = 50;

    /**
     * Public and mutable: callers edit this list directly, and the adapter keeps no copy of it.
     */
    public final List<EquipmentsFamily> items = new ArrayList<>();
    /**
     * Read only in onBindViewHolder, so changing it affects rows bound afterwards.
     */
    public boolean electric;
    private final Map<String, String> wording;

    public CharacteristicsAdapter(Map<String, String> wording) {
        this.wording = wording;
    }

    @Override
    public FamilyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EquipmentItemBinding binding = BindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.equipment_header_bis, parent);
        return new FamilyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FamilyViewHolder holder, int position) {
        EquipmentsFamily family = items.get(position);
        holder.binding.setVariable(FAMILY_VARIABLE, family);
        // Both heading texts are the same on every row and are set again on each bind.
        holder.binding.subtitle.setText(WordingUtils.getOrKey(wording, "characteristics_equipments_serie"));
        holder.binding.headerTitle.setText(WordingUtils.getOrKey(wording, "characteristics_equipments_option"));
        for (EquipmentItem item : family.getItems()) {
            // setElectric changes the EquipmentItem objects themselves, so the flag stays on them
            // after this row is recycled.
            item.setElectric(electric);
        }
        // The inner adapter uses the family's own list rather than a copy.
        holder.itemsAdapter.items = family.getItems();
        // A full inner refresh is needed because a recycled holder may last have shown a different
        // family with a different number of items.
        holder.itemsAdapter.notifyDataSetChanged();
        // Applies the bindings now rather than on the next frame, so the row is measured with its
        // new content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class FamilyViewHolder extends RecyclerView.ViewHolder {
        final EquipmentItemBinding binding;
        /**
         * Each holder creates one inner adapter and reuses it for every family it binds.
         */
        final ItemsAdapter itemsAdapter = new ItemsAdapter();

        FamilyViewHolder(EquipmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.list.setLayoutManager(new LinearLayoutManager(binding.list.getContext()));
            // With nested scrolling off, the inner list does not scroll by itself inside the outer
            // list.
            binding.list.setNestedScrollingEnabled(false);
            binding.list.setAdapter(itemsAdapter);
        }
    }

    /** The equipment items of one family. */
    static final class ItemsAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        List<EquipmentItem> items = new ArrayList<>();

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ToggleButtonBinding binding = BindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.equipment_item, parent);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // Each equipment row binds one EquipmentItem through ITEM_VARIABLE and applies it at
            // once, so the row is measured with its new content.
            holder.binding.setVariable(ITEM_VARIABLE, items.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        final ToggleButtonBinding binding;

        ItemViewHolder(ToggleButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
