/*
 * Binds a guide entry row: the model text comes from the bound UrlGuideItem, and taps on the
 * container run the item's exec function. The click listener is built once and attached on the
 * first pass or after invalidateAll. It reads mModel only at tap time, so swapping the item needs
 * no re-attachment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.accenture.myrenault.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelIconBinding extends ModelIconBindingBase implements PositionClickListener.OnItemClickListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The icon found by ID goes to slot 2; the container and model text take slots 0 and 1.
    sViewsWithIds.put(R.id.iv_manual_enotice_icon, 2);
  }

  private final View.OnClickListener clickListener;
  // 0x1: model, 0x2: invalidate all
  private long dirtyFlags = -1;

  public ModelIconBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
  }

  private ModelIconBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[2]
        );
    this.modelName.setTag(null);
    this.container.setTag(null);
    setRootTag(_root);
    // Forwards clicks to onItemClick with id 1.
    clickListener = new PositionClickListener(this, 1);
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
    // ID 53 stores the item and sets bit 0x1; other IDs return false.
    if (53 == variableId) {
      this.mModel = (UrlGuideItem) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(53);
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
    String modelModel = null;
    UrlGuideItem model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        modelModel = model.getModel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.modelName, modelModel);
    }
    // The listener is attached only when the invalidate-all bit is set, not on every item change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.container.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View __view) {
      // A null item or null exec makes the tap do nothing; the position argument is not read.
      UrlGuideItem model = mModel;
      if (model != null) {
          Function0<Unit> exec = model.getExec();
          if (exec != null) {
              exec.invoke();
          }
      }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // Nothing is observed, so field changes never mark work.
    return false;
  }
}
