/*
 * Binds a fragment toolbar layout with no variables: it finds the root app bar and a platform
 * Toolbar, and its only state is a dirty flag that invalidateAll raises and executeBindings
 * clears.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentToolbarBindingImpl extends FragmentToolbarBinding  {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The toolbar is found by its id and stored in slot 1; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fragment_toolbar, 1);
  }

  private final AppBarLayout appBar;

  private long mDirtyFlags = -1L;

  public FragmentToolbarBindingImpl(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 2, includes, sViewsWithIds));
  }
  private FragmentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Toolbar) bindings[1]
        );
    this.appBar = (AppBarLayout) bindings[0];
    // Clears the tag mapBindings used to find the app bar.
    this.appBar.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there are no variables to track separately.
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
    // With no expressions to evaluate, running the bindings only marks them as done, which turns
    // hasPendingBindings false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
