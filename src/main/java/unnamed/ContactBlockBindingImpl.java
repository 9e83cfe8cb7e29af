/*
 * Concrete binding for the contact block layout, which has no variables or expressions. It only
 * maps the three views and keeps the dirty-flag bookkeeping the base class expects.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class ContactBlockBindingImpl extends ContactBlockBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The two text views take slots 1 and 2; slot 0 is the root container.
        VIEW_IDS.put(R.id.tv_contact_1, 1);
        VIEW_IDS.put(R.id.tv_contact_2, 2);
    }

    private long mDirtyFlags;

    public ContactBlockBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private ContactBlockBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (LinearLayout) array[0], (TextView) array[1], (TextView) array[2]);
        this.mDirtyFlags = -1L;
        // The container keeps a fixed string tag, unlike bound views elsewhere, whose tags are
        // cleared to null.
        this.blockLayout.setTag("help_faq_contact_us_block");
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // This returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        // This only clears the flags. There is no expression to evaluate, so hasPendingBindings
        // turns false after one pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }
}
