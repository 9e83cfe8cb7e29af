/*
 * Binds two drawables and two strings to a status row. Each setter stores its value, sets one bit
 * in mDirtyFlags and schedules executeBindings, which clears the bits and updates only the
 * matching views. The bits are 0x1 for trailing text, 0x2 for leading text, 0x4 for the first
 * drawable, 0x8 for the second drawable, and 0x10 for everything. The drawables become the two
 * icons' images, and the strings are stored as tags on the two text views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class StatusLabelsBinding extends StatusLabelsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.iv_red_dot, 6);
        sViewsWithIds.put(R.id.tv_additional_status, 7);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public StatusLabelsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots: slots 0 to 4 come from tagged views, and slots 5 to 7 from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StatusLabelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same slot layout as StatusBinding: slot 4 becomes statusIcon, slot 1 actionIcon, and
        // slots 2 and 3 the two text views.
        super(bindingComponent, root, (LinearLayout) bindings[0]
                , (Guideline) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 54, 70, 69 and 66 select trailing text, leading text, first drawable and second
        // drawable. A value of the wrong type throws ClassCastException at the cast, and any other
        // id returns false.
        if (54 == variableId) {
            setTrailingText((String) variable);
        }
        else if (70 == variableId) {
            setLeadingText((String) variable);
        }
        else if (69 == variableId) {
            setFirstDrawable((Drawable) variable);
        }
        else if (66 == variableId) {
            setSecondDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTrailingText(String trailingText) {
        // Nothing is registered, because the values are plain strings and drawables; the dirty bit
        // alone drives the update.
        this.trailingText = trailingText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public final void setLeadingText(String leadingText) {
        this.leadingText = leadingText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public final void setFirstDrawable(Drawable firstDrawable) {
        this.firstDrawable = firstDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public final void setSecondDrawable(Drawable secondDrawable) {
        this.secondDrawable = secondDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // The base reserves no local fields and none are registered, so every call returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trailingText = this.trailingText;
        java.lang.String leadingText = this.leadingText;
        Drawable firstDrawable = this.firstDrawable;
        Drawable secondDrawable = this.secondDrawable;

        // The mapping crosses over: secondDrawable goes to statusIcon and firstDrawable to
        // actionIcon.
        if ((dirtyFlags & 0x18L) != 0) {
            this.statusIcon.setImageDrawable(secondDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionIcon.setImageDrawable(firstDrawable);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The strings are written with setTag, so this pass leaves the text shown by
            // primaryText and secondaryText unchanged.
            this.primaryText.setTag(leadingText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.secondaryText.setTag(trailingText);
        }
    }
}
