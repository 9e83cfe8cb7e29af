/*
 * Binds a two-line status row from a StatusLabel, putting its label in the title text and its
 * status value in the subtitle. The item is registered as an observable in slot 0. A property
 * change inside the item therefore reaches onFieldChange, which sets the bit for just the text
 * that changed, and the next pass updates only that view. setItem and setVariable both lead to the
 * same registration and dirty-bit path.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class StatusItemBinding extends TwoLineItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StatusItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xb and 0xd, so the first pass writes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            // Routes through setItem so the observable registration is updated as well, not just
            // the field.
            setItem((StatusLabel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setItem(StatusLabel item) {
        // Moves the slot 0 listener from the old item to the new one. With null, the old
        // registration is dropped and no new listener is added.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            // 0x1 lies in both masks, so a new item refreshes both the title and the subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChange0(fieldId);
    }
    private boolean onFieldChange0(int fieldId) {
        // Field id 0 sets 0x1 and refreshes both texts. Id 10 sets 0x2, which is read only under
        // the title mask 0xb, and id 4 sets 0x4, which is read only under the subtitle mask 0xd.
        // Any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        java.lang.String itemStatusValue = null;
        java.lang.String itemLabel = null;
        StatusLabel item = this.item;

        // For example, a change on id 10 alone gives 0x2. 0x2 & 0xf is non-zero, 0x2 & 0xd is zero
        // so the status value is not read, and 0x2 & 0xb is non-zero so only the label is read and
        // written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // A null item writes null to both texts.
                    if (item != null) {
                        // read item.statusValue
                        itemStatusValue = item.getStatusValue();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.label
                        itemLabel = item.getLabel();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemStatusValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.label
        flag 2 (0x4L): item.statusValue
        flag 3 (0x8L): null
    flag mapping end*/
}
