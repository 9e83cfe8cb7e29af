/*
 * Binds the FAQ layout, which includes a contact layout with its own binding. Apart from its own
 * views, each step is forwarded to that child: invalidateAll invalidates it, hasPendingBindings
 * asks it, and executeBindings runs its pending bindings through executeBindingsOn. The layout has
 * no expressions of its own, so setVariable ignores its input and the local dirty bits only signal
 * pending work.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;

public final class FaqBinding
    extends FaqBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  private final CoordinatorLayout rootLayout;

  private final LinearLayout contentLayout;

  static {
    // Declares that the view in slot 1 (the content LinearLayout) includes contact_layout, whose
    // binding goes into slot 2; 6 is the total slot count.
    sIncludes.setIncludes(1, new String[]{"contact_layout"}, new int[]{2}, new int[]{R.layout.contact_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.faq_nested_scroll, 3);
    sViewsWithIds.put(R.id.faq_top_image, 4);
    sViewsWithIds.put(R.id.fag_items_list, 5);
  }

  public FaqBinding(DataBindingComponent paramBindingComponent, View paramView) {
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }

  private FaqBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slots: contact binding 2, item list 5, scroll view 3 and top image 4; the root and the
    // content layout follow below at 0 and 1.
    super(paramBindingComponent, paramView, (ContactBlockBinding)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[5], (NestedScrollView)paramArrayOfObject[3], (ImageView)paramArrayOfObject[4]);


    this.rootLayout = ((CoordinatorLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    this.contentLayout = ((LinearLayout)paramArrayOfObject[1]);
    this.contentLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.contactInclude);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    this.contactInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }

    }

    // Even with no local bits set, a pending change inside the contact block still counts as
    // pending work here.
    if (this.contactInclude.hasPendingBindings())
    {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2)
  {
    boolean bool = false;
    switch (paramInt1)
    {
      case 0:
        // Local field 0 is the only slot reserved by the 1 passed in the base constructor; other
        // ids fall through and return false.
        bool = onContactChanged(paramInt2);
    }

    return bool;
  }

  private boolean onContactChanged(int paramInt) {
    // Only property id 0 dirties this binding; other ids report no change.
    if (paramInt != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    return true;
  }
}
