/*
 * Switches between a bar chart and a progress bar from one boolean variable. setVariable stores
 * the value, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the monitor and applies visibility only when
 * either bit is set. Every view is located by its binding tag rather than by id.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public final class ChartBinding
    extends ChartBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;

  public ChartBinding(DataBindingComponent paramBindingComponent, View paramView) {
    // sViewsWithIds is null, so all three slots come from binding tags: root 0, chart 1 and
    // progress bar 2.
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }

  private ChartBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramBindingComponent, paramView, (ConstraintLayout)paramArrayOfObject[0], (BarChart)paramArrayOfObject[1], (ProgressBar)paramArrayOfObject[2]);



    this.rootLayout.setTag(null);
    this.chart.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this)
    {
      // Copying and clearing the flags in one locked step means a setVariable that runs after the
      // clear leaves a fresh bit and its own rebind request, so the change is not lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    boolean bool = this.visible;
    int j = View.VISIBLE;
    int k;
    // Example: right after construction the flags are 2 and visible is false, so k becomes GONE
    // and j stays VISIBLE. The chart hides and the progress bar shows.
    if ((l & 0x3) != 0L)
    {
      if ((l & 0x3) != 0L) {
        if (bool)
          l |= 8L | 32L;
        else {
          l |= 4L | 16L;
        }
      }
      // the chart and the progress bar are never shown together
      k = bool ? View.VISIBLE : View.GONE;
      // When visible is true the progress bar is gone and the chart is shown.
      if (bool) {
        j = View.GONE;
      }
    }
    else {
      k = View.VISIBLE;
    }
    if ((l & 0x3) != 0L) {
      this.chart.setVisibility(k);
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
    // The value is unboxed, so it must be a non-null Boolean; 84 is also the property id reported
    // to observers.
    if (84 == paramInt) {
      this.visible = ((Boolean)paramObject);
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(84);
      super.requestRebind();
    }
    else {
      bool = false;
    }
    return bool;
  }
}
