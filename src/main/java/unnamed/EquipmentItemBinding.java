/*
 * Binds an equipment family header. Only the title text follows the bound item; the list,
 * expansion layout, indicator and other views are exposed as fields for other code to drive.
 * Changes arrive only through setVariable, because nothing is observed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;
import com.github.florent37.expansionpanel.ExpansionLayout;

public final class EquipmentItemBinding extends EquipmentItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No includes; views with these IDs fill slots 2 to 8, while the root and title take slots 0
    // and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerIndicator, 2);
    sViewsWithIds.put(R.id.expansionLayout, 3);
    sViewsWithIds.put(R.id.equipment_status, 4);
    sViewsWithIds.put(R.id.equipment_padding, 5);
    sViewsWithIds.put(R.id.equipment_serie, 6);
    sViewsWithIds.put(R.id.equipment_option, 7);
    sViewsWithIds.put(R.id.characteristics_equipment_list_bis, 8);
  }

  private final LinearLayout root;
  private final TextView titleLabel;
  // 0x1: item, 0x2: invalidate all
  private long dirtyFlags = -1;

  public EquipmentItemBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
  }

  private EquipmentItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root
        , (RecyclerView) bindings[8]
        , (TextView) bindings[7]
        , (View) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[4]
        , (ExpansionLayout) bindings[3]
        , (AppCompatImageView) bindings[2]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.titleLabel = (TextView) bindings[1];
    this.titleLabel.setTag(null);
    setRootTag(_root);
    // Marks invalidate-all, so the first pass writes the title even before an item is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Stays true until the next executeBindings clears the bits.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // ID 56 stores the item and sets bit 0x1; other IDs return false.
    if (56 == variableId) {
      this.mItem = (EquipmentsFamily) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(56);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    EquipmentsFamily item = mItem;
    String itemTitle = null;

    // Mask 0x3 covers a new item or invalidate-all; a null item writes null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemTitle = item.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleLabel, itemTitle);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // Nothing is registered for observation, so no field change can mark work.
    return false;
  }
}
