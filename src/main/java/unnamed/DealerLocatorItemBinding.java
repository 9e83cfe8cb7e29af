/*
 * Binds one dealer row from a dealer item and a wording map set by variable ID. Both feed the name
 * text and an included inner-item binding. Setters and change callbacks OR bits into dirtyFlags
 * under the object lock and request a rebind. executeBindings snapshots and clears the bits, then
 * writes only the views whose bits are set, ending with the inner binding's own pass.
 * invalidateAll and hasPendingBindings cover both this binding and the inner one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.accenture.myrenault.R;
import com.pelderio.carrepo.models.dealers.DataItem;

import java.util.Map;

public final class DealerLocatorItemBinding extends DealerLocatorItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine binding slots; the view in slot 3 includes the inner-item layout, whose binding is
    // stored in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(3, new String[]{"dealer_locator_inner_item"},
        new int[]{5}, new int[]{R.layout.dealer_locator_inner_item});
    sViewsWithIds = new SparseIntArray();
    // Views found by these IDs land in slots 4, 6, 7 and 8, which the constructor casts to
    // divider, mainCard, topPanel and subtitle.
    sViewsWithIds.put(R.id.backgroundImage, 4);
    sViewsWithIds.put(R.id.mainCard, 6);
    sViewsWithIds.put(R.id.topPannel, 7);
    sViewsWithIds.put(R.id.label, 8);
  }

  // 0x1: inner item changed, 0x2: dealer, 0x4: wording, 0x8: invalidate all
  private long dirtyFlags = -1;
  private final LinearLayout contentLayout;

  public DealerLocatorItemBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
  }

  private DealerLocatorItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root
        , (FrameLayout) bindings[0]
        , (TextView) bindings[8]
        , (CardView) bindings[3]
        , (DealerInfoBaseBinding) bindings[5]
        , (CardView) bindings[6]
        , (View) bindings[4]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[7]
        );
    this.container.setTag(null);
    this.card.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.name.setTag(null);
    setRootTag(_root);
    // Sets the invalidate-all bit, so the first pass writes every view even before any variable is
    // set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    innerItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (innerItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // ID 53 stores the dealer and sets bit 0x2, and ID 25 stores the wording and sets 0x4. Any
    // other ID returns false so the caller knows it was not accepted. A wrong-typed value fails
    // the cast.
    if (53 == variableId) {
      this.mDealer = (DataItem) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(53);
      super.requestRebind();
    }
    else if (25 == variableId) {
      this.mWording = (Map<String, String>) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(25);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // Local field 0 is the included inner binding, the only observed field here.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeInnerItem(fieldId);
  }

  private boolean onChangeInnerItem(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String dealerName = null;
    DataItem dealer = mDealer;
    Map<String, String> wording = mWording;

    // Mask 0xa means dealer or invalidate-all, and 0xc means wording or invalidate-all. E.g. after
    // setVariable(25, map) only setWording runs. A null dealer writes a null name and passes null
    // to the inner binding.
    if ((dirtyFlags & 0xaL) != 0) {
      if (dealer != null) {
        dealerName = dealer.getName();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.innerItem.setWording(wording);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.innerItem.setDealerItem(dealer);
      TextViewBindingAdapter.setText(this.name, dealerName);
    }
    // Runs the inner binding's pending work on every pass; the 0x1 bit set by onChangeInnerItem is
    // not tested here.
    executeBindingsOn(this.innerItem);
  }
}
