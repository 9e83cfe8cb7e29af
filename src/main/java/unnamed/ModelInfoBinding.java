/*
 * Binds a PDF guide row: the bound item supplies the model name and the size string from toKB, and
 * taps on the container run the item's exec function. setVariable sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings writes both texts when either bit is set, but attaches the click
 * listener only under 0x2.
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

public final class ModelInfoBinding extends ModelInfoBindingBase implements PositionClickListener.OnItemClickListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The icon found by ID goes to slot 3; the container, name and size text are slots 0 to 2.
    sViewsWithIds.put(R.id.iv_manual_enotice_icon, 3);
  }

  private final View.OnClickListener clickListener;
  // 0x1: model, 0x2: invalidate all
  private long dirtyFlags = -1;

  public ModelInfoBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
  }

  private ModelInfoBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        );
    this.modelName.setTag(null);
    this.container.setTag(null);
    this.modelSize.setTag(null);
    setRootTag(_root);
    // Clicks reach onItemClick with id 1; neither the id nor the position is used.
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
      this.mModel = (PdfGuideItem) variable;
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
    PdfGuideItem model = mModel;
    String modelToKB = null;

    // Name and size are read together, so a null item blanks both texts.
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        modelModel = model.getModel();
        modelToKB = model.toKB();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.modelName, modelModel);
      TextViewBindingAdapter.setText(this.modelSize, modelToKB);
    }
    // One listener instance serves the whole binding and looks up mModel on each tap.
    if ((dirtyFlags & 0x2L) != 0) {
      this.container.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View __view) {
      PdfGuideItem model = mModel;
      // Tapping before an item is set, or on an item without exec, does nothing.
      if (model != null) {
          Function0<Unit> exec = model.getExec();
          if (exec != null) {
              exec.invoke();
          }
      }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    return false;
  }
}
