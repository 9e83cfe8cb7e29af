/*
 * Binds a small layout with a title text and a done button: one tree walk finds both by id, and
 * the root ConstraintLayout sits in slot 0. There are no binding expressions, so executeBindings
 * only clears the dirty flag and setVariable accepts any id without effect.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ButtonTitleBinding extends ButtonTitleBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * -1 keeps hasPendingBindings true until the first executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;


  static {
    sViewsWithIds.put(com.accenture.myrenault.R.id.textInfo, 1);
    sViewsWithIds.put(com.accenture.myrenault.R.id.btn_ivi_done, 2);
  }

  public ButtonTitleBinding(DataBindingComponent paramBindingComponent, View paramView) {
    // 3 slots: the root at 0, textInfo at 1 and btn_ivi_done at 2.
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }

  private ButtonTitleBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramBindingComponent, paramView, (Button)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[1]);


    // rootLayout is slot 0, the root view; its layout tag is cleared before setRootTag attaches
    // this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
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
    return true;
  }
}
