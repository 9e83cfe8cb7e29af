/*
 * Binds a LinearLayout root holding one RecyclerView found by its id, and accepts an EquipmentItem
 * view model under variable id 50. No expression reads the view model, so executeBindings just
 * clears the dirty flag, and storing the model requests no rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;

public final class CharacteristicsEquipmentListBinding
    extends BaseRecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.characteristics_equipment_list_bis, 1);
  }

  public CharacteristicsEquipmentListBinding(DataBindingComponent paramBindingComponent, View paramView) {
    // 2 slots: the root at 0 and the list at 1.
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }

  private CharacteristicsEquipmentListBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramBindingComponent, paramView, (RecyclerView)paramArrayOfObject[1]);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[0]);
    // Clears the root's layout tag before setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2) {
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    // Only id 50 is taken. The value is cast to EquipmentItem, so another type throws
    // ClassCastException, while null is stored as is. Other ids return false.
    if (50 == paramInt) {
      this.viewModel = ((EquipmentItem)paramObject);
    }
    else {
      bool = false;
    }
    return bool;
  }
}
