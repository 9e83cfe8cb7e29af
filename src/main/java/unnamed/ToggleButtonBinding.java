/*
 * Binds an equipment toggle row. The item's label fills the text, its optional flag picks which of
 * two icons is visible, and its electric flag picks a blue or yellow button background for both.
 * executeBindings snapshots the dirty bits, then ORs branch bits into its local copy to record
 * which case each nullable flag fell into. Those bits steer later steps in the same pass and are
 * never written back to the field.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelderio.shared.R;

public final class ToggleButtonBinding extends ToggleButtonBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No IDs or includes; the container, label and both icons fill slots 0 to 3.
    sViewsWithIds = null;
  }

  // 0x1: item, 0x2: invalidate all, higher bits: branches taken in the last binding pass
  private long dirtyFlags = -1;
  private final LinearLayout container;

  public ToggleButtonBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
  }

  private ToggleButtonBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        );
    this.label.setTag(null);
    this.primaryIcon.setTag(null);
    this.secondaryIcon.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(_root);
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
    // ID 50 stores the item and sets bit 0x1; other IDs return false.
    if (50 == variableId) {
      this.mItem = (EquipmentItem) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(50);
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
    EquipmentItem item = mItem;
    boolean electricIcons = true;
    int primaryVisibility = View.VISIBLE;
    long itemDirty = dirtyFlags & 0x3L;
    String itemLabel;
    Boolean itemOptional;
    Boolean itemIsElectric;
    boolean hasOptional;
    boolean hasElectric;

    if (itemDirty != 0) {
      if (item != null) {
        // Both flags are boxed and may be null; hasOptional and hasElectric record whether a value
        // is present.
        itemLabel = item.getLabel();
        itemOptional = item.getOptional();
        itemIsElectric = item.isElectric();
      } else {
        itemIsElectric = null;
        itemLabel = null;
        itemOptional = null;
      }
      hasOptional = itemOptional != null;
      hasElectric = itemIsElectric != null;
      if (itemDirty != 0) {
        // 0x20 and 0x8000 record a present optional flag, 0x10 and 0x4000 an absent one.
        if (hasOptional) {
          dirtyFlags = dirtyFlags | 0x20L | 0x8000L;
        } else {
          dirtyFlags = dirtyFlags | 0x10L | 0x4000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (hasElectric) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
    } else {
      itemIsElectric = null;
      itemLabel = null;
      itemOptional = null;
      hasOptional = false;
      hasElectric = false;
    }

    // the primary icon shows for non-optional items, the secondary one for optional items
    boolean showPrimary;
    boolean showSecondary;
    // safeUnbox turns null into false. E.g. optional true gives showSecondary true and showPrimary
    // false, and optional false gives the reverse.
    if ((dirtyFlags & 0x8020L) != 0) {
      boolean optional = ViewDataBinding.safeUnbox(itemOptional);
      showPrimary = (dirtyFlags & 0x8000L) != 0 && !optional;
      showSecondary = (dirtyFlags & 0x20L) != 0 && optional;
    } else {
      showSecondary = false;
      showPrimary = false;
    }
    // electricIcons stays true only when the electric flag was present (bit 0x8) and unboxes to
    // true.
    if ((dirtyFlags & 0x8L) == 0 || !ViewDataBinding.safeUnbox(itemIsElectric)) {
      electricIcons = false;
    }

    long bindDirty = dirtyFlags & 0x3L;
    Drawable primaryDrawable;
    int secondaryVisibility;
    Drawable secondaryDrawable;
    if (bindDirty != 0) {
      // A missing flag forces the matching outcome off: a null optional hides both icons, and a
      // null electric flag selects the yellow background.
      if (!hasElectric) {
        electricIcons = false;
      }
      if (!hasOptional) {
        showSecondary = false;
      }
      if (!hasOptional) {
        showPrimary = false;
      }
      if (bindDirty != 0) {
        if (electricIcons) {
          dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
        } else {
          dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= showSecondary ? 0x80L : 0x40L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= showPrimary ? 0x200L : 0x100L;
      }
      // electric items get the blue button background, the others the yellow one
      secondaryDrawable = electricIcons
          ? getDrawableFromResource(secondaryIcon, R.drawable.button_fill_blue_w_ripple_effect)
          : getDrawableFromResource(secondaryIcon, R.drawable.button_fill_yellow_w_ripple_effect);
      primaryDrawable = electricIcons
          ? getDrawableFromResource(primaryIcon, R.drawable.button_fill_blue_w_ripple_effect)
          : getDrawableFromResource(primaryIcon, R.drawable.button_fill_yellow_w_ripple_effect);
      // INVISIBLE rather than GONE, so a hidden icon still takes up its space in the layout.
      secondaryVisibility = showSecondary ? View.VISIBLE : View.INVISIBLE;
      if (!showPrimary) {
        primaryVisibility = View.INVISIBLE;
      }
    } else {
      primaryDrawable = null;
      secondaryDrawable = null;
      secondaryVisibility = View.VISIBLE;
    }

    // Label, visibility and drawable for both icons are written together whenever the item changed
    // or all was invalidated. E.g. optional false with isElectric true shows the primary icon,
    // hides the secondary one, and gives both the blue background.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.label, itemLabel);
      this.primaryIcon.setVisibility(primaryVisibility);
      this.primaryIcon.setImageDrawable(primaryDrawable);
      this.secondaryIcon.setVisibility(secondaryVisibility);
      this.secondaryIcon.setImageDrawable(secondaryDrawable);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // Nothing is observed, so this always reports no change.
    return false;
  }
}
