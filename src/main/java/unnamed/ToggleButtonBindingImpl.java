/*
 * Binds a toggle button layout: setToggled, called directly or through setVariable with id 51,
 * stores the flag, raises bit 0x2 and requests a rebind, and executeBindings then shows or hides
 * the detail text. Id 60 only stores an OfferDetails view model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class ToggleButtonBindingImpl extends ToggleButtonLayoutBinding  {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Ids for the button layout, title and icon map to slots 2, 3 and 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.button_layout, 2);
    sViewsWithIds.put(R.id.toggle_button_title, 3);
    sViewsWithIds.put(R.id.toggle_button_icon, 4);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ToggleButtonBindingImpl(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 5, includes, sViewsWithIds));
  }
  private ToggleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the only non-root slot filled from a tag rather than an id.
    super(bindingComponent, root, (LinearLayout) bindings[2], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.detailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4L;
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
    if (51 == variableId) {
      // The cast unboxes into a boolean, so a null value for id 51 throws a NullPointerException.
      setToggled((Boolean) variable);
    }
    else if (60 == variableId) {
      this.viewModel = (OfferDetails) variable;
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final void setToggled(boolean Toggled) {
    this.toggled = Toggled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    switch (localFieldId) {
      // Only observed field 0 is handled; others report no change.
      case 0 :
        return onToggleChanged(fieldId);
    }
    return false;
  }
  private boolean onToggleChanged(int fieldId) {
    switch (fieldId) {
      // Marks bit 0x1 and returns true so the framework schedules a rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean toggled = this.toggled;

    int detailTextAndroidVisibilityVisibleAndroidVisibilityGone = View.VISIBLE;

    // 0x6 is a toggle change (0x2) or a full invalidation (0x4). Example: setToggled(false) leaves
    // bits 0x2, so the detail text becomes GONE; setToggled(true) makes it VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {
      if((dirtyFlags & 0x6L) != 0) {
        if(toggled) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // the detail text is only shown while toggled
        detailTextAndroidVisibilityVisibleAndroidVisibilityGone = (toggled) ? View.VISIBLE : View.GONE;
    }
    // Without either bit the view keeps its current visibility, and the VISIBLE default above is
    // not applied.
    if ((dirtyFlags & 0x6L) != 0) {
      this.detailText.setVisibility(detailTextAndroidVisibilityVisibleAndroidVisibilityGone);
    }
  }
}
