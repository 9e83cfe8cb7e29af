/*
 * Shows or hides one button from the nullable flag variable. setVariable with id 58 forwards to
 * setFlag, which stores the value, sets dirty bit 1, notifies observers and requests a rebind;
 * invalidateAll sets bit 2. executeBindings copies and clears the bits under the monitor and
 * updates the button only when one of the bits is set. The other views are only located once.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MaintenanceBinding
    extends MaintenanceBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.maintenance_scrollview_container, 3);
    sViewsWithIds.put(R.id.past_maintenance_RV, 4);
    sViewsWithIds.put(R.id.future_maintenance_RV, 5);
    sViewsWithIds.put(R.id.filter_fab, 6);
    sViewsWithIds.put(R.id.maintenance_progress_bar, 7);
  }

  public MaintenanceBinding(DataBindingComponent paramBindingComponent, View paramView) {
    // 8 slots: root frame 0, inner LinearLayout 1 and the button 2 come from binding tags, and the
    // rest come from the ids registered above.
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }

  private MaintenanceBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // pastList gets slot 5 (future_maintenance_RV) and futureList gets slot 4
    // (past_maintenance_RV).
    super(paramBindingComponent, paramView, (AppCompatButton)paramArrayOfObject[2], (FloatingActionButton)paramArrayOfObject[6], (RecyclerView)paramArrayOfObject[5], (FrameLayout)paramArrayOfObject[0], (ProgressBar)paramArrayOfObject[7], (NestedScrollView)paramArrayOfObject[3], (RecyclerView)paramArrayOfObject[4]);


    this.button.setTag(null);
    this.frame.setTag(null);
    this.rootLayout = ((LinearLayout)paramArrayOfObject[1]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Boolean localBoolean = this.flag;
    // 0 is View.VISIBLE, the value kept when the flag is true.
    int i = 0;
    if ((l & 0x3) != 0L)
    {
      // safeUnbox turns a null flag into false, so an unset flag hides the button. Example: after
      // construction the flags are 2 and flag is null, so bool is false and i becomes 8
      // (View.GONE).
      boolean bool = ViewDataBinding.safeUnbox(localBoolean);
      if ((l & 0x3) != 0L)
      {
        if (bool)
          l |= 8L;
        else {
          l |= 4L;
        }

      }

      // the button is only shown while the flag is set
      if (!bool) {
        i = 8;
      }
    }
    if ((l & 0x3) != 0L) {
      this.button.setVisibility(i);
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
    if (58 == paramInt) {
      // The Boolean stays boxed, so null is accepted and later read as false.
      setFlag((Boolean)paramObject);
    }
    else {
      bool = false;
    }
    return bool;
  }

  @Override
  public final void setFlag(Boolean paramBoolean) {
    this.flag = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
}
