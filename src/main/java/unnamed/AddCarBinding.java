/*
 * Binds the add-car layout by finding the root scroll view and thirteen id-marked views in one
 * tree walk and handing them to the base class. The layout has no binding expressions, so
 * executeBindings only clears the dirty state and no variable changes anything on screen. The
 * dirty state is one long guarded by this object's monitor; construction marks it dirty and
 * requests a rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.accenture.myrenault.ui.PoweredEdit;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

public final class AddCarBinding
    extends AddCarBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each layout id to the array slot it fills in mapBindings; slot 0 holds the root, so ids
   * start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 (every bit set), so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  private final ScrollView rootScrollView;

  static {
    sViewsWithIds.put(R.id.iv_header_profil_add_car, 1);
    sViewsWithIds.put(R.id.add_car_section_title, 2);
    sViewsWithIds.put(R.id.add_car_section_text, 3);
    sViewsWithIds.put(R.id.add_car_type_layout, 4);
    sViewsWithIds.put(R.id.add_car_type, 5);
    sViewsWithIds.put(R.id.toggleButton, 6);
    sViewsWithIds.put(R.id.input_layout_add_var_vin, 7);
    sViewsWithIds.put(R.id.add_car_vin, 8);
    sViewsWithIds.put(R.id.add_car_vin_helptext, 9);
    sViewsWithIds.put(R.id.input_layout_add_car_reg, 10);
    sViewsWithIds.put(R.id.add_car_reg, 11);
    sViewsWithIds.put(R.id.add_car_registration_number_helptext, 12);
    sViewsWithIds.put(R.id.add_car_button_add, 13);
  }

  public AddCarBinding(DataBindingComponent paramBindingComponent, View paramView) {
    // 14 is the array size: the root plus the thirteen ids registered above.
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 14, sIncludes, sViewsWithIds));
  }

  private AddCarBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slots follow the ids. firstInput and firstInputLayout get the add_car_reg views (11, 10),
    // and secondInput and secondInputLayout get the add_car_vin views (8, 7). titleText gets the
    // registration help text (12) and helpText the add_car_vin help text (9).
    super(paramBindingComponent, paramView, (MyrRoundedButton)paramArrayOfObject[13], (PoweredEdit)paramArrayOfObject[11], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[4], (PoweredEdit)paramArrayOfObject[8], (TextView)paramArrayOfObject[9], (TextInputLayout)paramArrayOfObject[10], (TextInputLayout)paramArrayOfObject[7], (ImageView)paramArrayOfObject[1], (SwitchButton)paramArrayOfObject[6]);


    this.rootScrollView = ((ScrollView)paramArrayOfObject[0]);
    // Clears the root's layout tag before setRootTag attaches this binding to the root view.
    this.rootScrollView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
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
    // Accepts any id and stores nothing, since executeBindings reads no variables.
    return true;
  }
}
