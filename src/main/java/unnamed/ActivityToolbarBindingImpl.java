/*
 * Binds an activity toolbar layout that has no variables or expressions: the constructor locates
 * the root app bar and the toolbar, and the dirty flag then only records whether a pending rebind
 * has run yet.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityToolbarBindingImpl extends ActivityToolbarBinding  {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps the toolbar's view id to slot 1 of the array that mapBindings fills; slot 0 is the tagged
   * root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.activity_toolbar, 1);
  }

  private final AppBarLayout appBar;

  private long mDirtyFlags = -1L;

  public ActivityToolbarBindingImpl(DataBindingComponent bindings, View root) {
    // Two slots: the root app bar and the toolbar.
    this(bindings, root, mapBindings(bindings, root, 2, includes, sViewsWithIds));
  }
  private ActivityToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Toolbar) bindings[1]
        );
    this.appBar = (AppBarLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the app bar.
    this.appBar.setTag(null);

    // Lets the binding be looked up from its root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
