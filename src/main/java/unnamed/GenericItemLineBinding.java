/*
 * Binds one item line layout: a label sent in through setVariable is written onto the title view
 * at the next rebind, and the other views are only looked up. mDirtyFlags records what changed,
 * with bit 2 for the label and bit 4 for a full invalidation. executeBindings reads and clears
 * these bits under the same lock the setters use.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class GenericItemLineBinding
        extends GenericItemLineBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views without bound expressions are found by id at slots 2 to 5; mapBindings fills slots
        // 0 and 1 from the layout's binding tags.
        GenericItemLineBinding.sViewsWithIds.put(R.id.ic_generic_item_line, 2);
        GenericItemLineBinding.sViewsWithIds.put(R.id.pdf_size, 3);
        GenericItemLineBinding.sViewsWithIds.put(R.id.ic_generic_item_line_chevron, 4);
        GenericItemLineBinding.sViewsWithIds.put(R.id.ic_generic_item_line_download_icon, 5);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1;

    public GenericItemLineBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, sViewsWithIds));
    }

    private GenericItemLineBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The casts follow the slot table: 0 is the container, 1 the title, 3 the size text, and
        // 2, 4 and 5 the three images.
        super(bindingComponent, view, (LinearLayout) objects[0], (ImageView) objects[2], (ImageView) objects[4], (ImageView) objects[5], (TextView) objects[3], (TextView) objects[1]);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
        boolean handled = true;
        // Id 52 only stores the drawable, with no dirty bit and no rebind. Id 77 stores the label
        // and schedules a rebind. Any other id returns false.
        if (52 == idx) {
            drawable = (Drawable) obj;
        } else {
            if (77 != idx){
                handled = false;
            } else {
                label = (String)obj;
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                notifyPropertyChanged(77);
                super.requestRebind();
            }
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.label;
        // Mask 6 is 2 | 4. After the constructor the flags are 4, and 4 & 6 is nonzero, so the
        // title gets the label as its tag, even when the label is null.
        if ((dirtyFlags & 6) != 0) {
            this.titleText.setTag(title);
        }
    }
}
