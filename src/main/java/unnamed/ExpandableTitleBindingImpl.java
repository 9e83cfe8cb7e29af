/*
 * Binds an expandable section title: the title string becomes the text of the single view, and the
 * expanded flag picks an up or down chevron shown at the text's end. Setters set one bit each (0x1
 * expanded, 0x2 title) and request a rebind. invalidateAll sets 0x4, which both masks in
 * executeBindings include.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class ExpandableTitleBindingImpl extends ExpandableTitleBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private long mDirtyFlags;

    public ExpandableTitleBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, ExpandableTitleBindingImpl.INCLUDES, ExpandableTitleBindingImpl.VIEW_IDS));
    }

    private ExpandableTitleBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (TextView) array[0]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full refresh and is part of both masks, so the first pass sets
            // both the text and the icon.
            this.mDirtyFlags = 4L;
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
        boolean b = true;
        // Variable id 51 is the expanded flag and 25 is the title; other ids return false.
        if (51 == n) {
            this.setExpanded((Boolean) o);
        } else if (25 == n) {
            this.setTitle((String) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setExpanded(final Boolean mExpanded) {
        this.mExpanded = mExpanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final void setTitle(final String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean mExpanded = this.mExpanded;
        Drawable drawable = null;
        final String mTitle = this.mTitle;
        // 0x5 means the expanded flag changed or a full refresh is pending. A lone setTitle gives
        // flags 0x2, so the drawable is neither looked up nor reapplied.
        final long expandedFlags = mDirtyFlags & 0x5L;
        if (expandedFlags != 0x0L) {
            // safeUnbox turns a null flag into false, so an unset flag shows the down chevron.
            final boolean expanded = ViewDataBinding.safeUnbox(mExpanded);
            if (expandedFlags != 0x0L) {
                // Bits 16 and 8 only record which branch was taken; nothing later reads them.
                mDirtyFlags |= (expanded ? 16L : 8L);
            }
            if (expanded) {
                drawable = this.getDrawableFromResource(this.titleView, R.drawable.ic_chevron_up_black_24dp);
            } else {
                drawable = this.getDrawableFromResource(this.titleView, R.drawable.ic_chevron_down_black_24dp);
            }
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewDrawablesKt.setDrawableEnd(this.titleView, drawable);
        }
        // 0x6 covers a title change or a full refresh. A null title is passed through to the
        // adapter as is.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }
}
