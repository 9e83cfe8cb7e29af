/*
 * Shows either the item list or a progress bar, depending on the loading variable. setVariable
 * with id 74 forwards to setLoading, which stores the value, sets dirty bit 1, notifies observers
 * and requests a rebind; invalidateAll sets bit 2. executeBindings copies and clears the bits
 * under the monitor and touches the two views only when one of the bits is set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;

public final class EguideNoticeBinding
    extends EguideNoticeBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  private final CoordinatorLayout coordinatorLayout;

  static {
    sViewsWithIds.put(R.id.eguide_notice_nested_scroll, 3);
    sViewsWithIds.put(R.id.eguide_notice_top_image, 4);
  }

  public EguideNoticeBinding(DataBindingComponent paramBindingComponent, View paramView) {
    // 5 slots: root 0, progress bar 1 and item list 2 come from binding tags, while the scroll
    // view (3) and top image (4) come from the ids registered above.
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }

  private EguideNoticeBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramBindingComponent, paramView, (NestedScrollView)paramArrayOfObject[3], (ImageView)paramArrayOfObject[4], (RecyclerView)paramArrayOfObject[2], (ProgressBar)paramArrayOfObject[1]);


    // Clears the binding tags of the list, root and progress bar before setRootTag attaches this
    // binding to the root.
    this.itemList.setTag(null);
    this.coordinatorLayout = ((CoordinatorLayout)paramArrayOfObject[0]);
    this.coordinatorLayout.setTag(null);
    this.progressBar.setTag(null);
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
    boolean bool = this.loading;
    int j = View.VISIBLE;
    int k;
    // Example: after construction the flags are 2 and loading is false, so k stays VISIBLE and j
    // becomes GONE. The list shows and the progress bar hides.
    if ((l & 0x3) != 0L)
    {
      if ((l & 0x3) != 0L) {
        if (bool)
          l |= 8L | 32L;
        else {
          l |= 4L | 16L;
        }
      }
      // the list and the progress bar are never shown together
      k = bool ? View.GONE : View.VISIBLE;
      if (!bool) {
        // While loading, the list is gone and the progress bar is visible.
        j = View.GONE;
      }
    }
    else {
      k = View.VISIBLE;
    }
    if ((l & 0x3) != 0L) {
      this.itemList.setVisibility(k);
      this.progressBar.setVisibility(j);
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
    if (74 == paramInt) {
      // The cast value is unboxed for setLoading, so null throws NullPointerException.
      setLoading((Boolean)paramObject);
    }
    else {
      bool = false;
    }
    return bool;
  }

  @Override
  public final void setLoading(boolean paramBoolean) {
    this.loading = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
}
