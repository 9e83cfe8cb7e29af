/*
 * Binds a ChargeCalendarItem to a day cell: setItem, called directly or through setVariable with
 * id 78, stores the item, raises bit 0x1 and requests a rebind. executeBindings later reads the
 * day of week and unscheduled title and writes them to the two text views.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class DayItemBindingImpl extends DayItemBinding  {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Null: every view is located through its tag rather than by id.
   */
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;

  public DayItemBindingImpl(DataBindingComponent bindings, View root) {
    // Three slots: container at 0, day-of-week text at 1, unscheduled text at 2.
    this(bindings, root, mapBindings(bindings, root, 3, includes, sViewsWithIds));
  }
  private DayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]
        );
    this.dayOfWeekText.setTag(null);

    this.unscheduledText.setTag(null);
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the rebind-all bit, kept apart from the item's 0x1.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves the binding as it is.
    if (78 == variableId) {
      setItem((ChargeCalendarItem) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final void setItem(ChargeCalendarItem Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding that property 78 now holds a new item.
    this.notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    return false;
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemGetUnscheduledTitle = null;
    ChargeCalendarItem item = this.item;
    java.lang.String itemGetDayOfWeek = null;

    // 0x3 covers both a new item and a full invalidation; either way both texts are read again.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves both strings null, so both texts are cleared.
      if (item != null) {
        // read item.getDayOfWeek()
        itemGetDayOfWeek = item.getDayOfWeek();
        // read item.getUnscheduledTitle()
        itemGetUnscheduledTitle = item.getUnscheduledTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.dayOfWeekText, itemGetDayOfWeek);
      TextViewBindingAdapter.setText(this.unscheduledText, itemGetUnscheduledTitle);
    }
  }
}
