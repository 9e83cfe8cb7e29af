/*
 * Concrete binding for a layout whose views only need to be looked up: it maps the inflated tree
 * into the eight fields of ButtonItemBindingBase and binds no data. invalidateAll sets bit 1 and
 * asks for a rebind, and executeBindings only clears the flags. hasPendingBindings is therefore
 * true only between those two calls.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class ImageItemBinding extends ButtonItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from this id table, which draws ids from two R classes; mapBindings
        // finds slot 0, the root container, through its binding tag.
        sViewsWithIds.put(R.id.textInfo, 1);
        ImageItemBinding.sViewsWithIds.put(R.id.imageView2, 2);
        ImageItemBinding.sViewsWithIds.put(R.id.txv_ze_warning, 3);
        ImageItemBinding.sViewsWithIds.put(R.id.txv_ze_example, 4);
        ImageItemBinding.sViewsWithIds.put(com.instabug.all.R.id.separator, 5);
        ImageItemBinding.sViewsWithIds.put(R.id.txv_ze_need_help, 6);
        ImageItemBinding.sViewsWithIds.put(R.id.btn_ze_display_code, 7);
    }

    private long mDirtyFlags = -1;

    public ImageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, sViewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order is not argument order: the button is slot 7, the separator slot 5, and the
        // four texts are slots 1, 4, 6 and 3.
        super(bindingComponent, view, (Button)objects[7], (ConstraintLayout) objects[0], (ImageView) objects[2], (View) objects[5], (TextView) objects[1], (TextView) objects[4], (TextView) objects[6], (TextView) objects[3]);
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
        // Every variable id is reported as handled, and nothing is stored.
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
