/*
 * Binds step 3 of the ivi check layout, which has no binding expressions. One tree walk finds
 * eight views by id and the root FrameLayout in slot 0. executeBindings then only clears the dirty
 * flag, and setVariable accepts any id without storing it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

public final class IviCheckStep3Binding
    extends IviCheckBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;


  static {
    sViewsWithIds.put(R.id.fragment_ivi_check_step3, 1);
    sViewsWithIds.put(R.id.textInfo, 2);
    sViewsWithIds.put(R.id.imageView2, 3);
    sViewsWithIds.put(R.id.txv_ivi_warning, 4);
    sViewsWithIds.put(R.id.txv_ivi_example, 5);
    sViewsWithIds.put(R.id.btn_ivi_display_code, 6);
    sViewsWithIds.put(R.id.progress_bar_container, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
  }

  public IviCheckStep3Binding(DataBindingComponent paramBindingComponent, View paramView) {
    // 9 slots: the root plus the eight ids registered above.
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }

  private IviCheckStep3Binding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Field to slot: actionButton 6, rootLayout 1 (the inner ConstraintLayout), imageView 3,
    // progressBar 8, frameOne 7 (the progress bar container), frameTwo 0 (the root), textOne 2,
    // textTwo 5 (txv_ivi_example) and textThree 4 (txv_ivi_warning).
    super(paramBindingComponent, paramView, (MyrRoundedButton)paramArrayOfObject[6], (ConstraintLayout)paramArrayOfObject[1], (ImageView)paramArrayOfObject[3], (ProgressBar)paramArrayOfObject[8], (FrameLayout)paramArrayOfObject[7], (FrameLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[4]);


    // frameTwo is the root view; its layout tag is cleared before setRootTag attaches this binding
    // to it.
    this.frameTwo.setTag(null);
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
