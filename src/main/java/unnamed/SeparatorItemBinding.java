/*
 * Concrete binding for a layout with a rounded button, a separator and three texts, and it binds
 * no data. The constructor maps the view tree into the base class's six fields and schedules one
 * pass, which executeBindings ends by clearing the flag. setVariable accepts every id without
 * storing anything, and onFieldChange never reports a change.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.instabug.all.R;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

public final class SeparatorItemBinding
        extends ButtonTextsBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from ids in the imported R class; slot 0, the container, is found by
        // its binding tag.
        sViewsWithIds.put(R.id.textInfo, 1);
        SeparatorItemBinding.sViewsWithIds.put(R.id.txv_ze_example, 2);
        SeparatorItemBinding.sViewsWithIds.put(R.id.separator, 3);
        SeparatorItemBinding.sViewsWithIds.put(R.id.txv_ze_need_help, 4);
        SeparatorItemBinding.sViewsWithIds.put(R.id.btn_ze_done, 5);
    }

    private long mDirtyFlags = -1;

    public SeparatorItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, sViewsWithIds));
    }

    private SeparatorItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order is not argument order: the button is slot 5 and the separator slot 3.
        super(bindingComponent, view, (MyrRoundedButton) objects[5], (ConstraintLayout) objects[0], (View) objects[3], (TextView) objects[1], (TextView) objects[2], (TextView)objects[4]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int idx, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
